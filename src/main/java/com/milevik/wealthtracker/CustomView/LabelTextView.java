package com.milevik.wealthtracker.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for the caption beside a value (see ValueTextBox). It keeps the normal face, so a
 * label reads lighter than the semibold value next to it.
 */
public class LabelTextView extends TextView {

    /**
     * Both constructors only pass through; the AttributeSet one is what layout inflation calls.
     */
    public LabelTextView(Context context) {
        super(context);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
