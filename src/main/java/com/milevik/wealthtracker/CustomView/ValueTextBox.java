package com.milevik.wealthtracker.CustomView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for the figures of a row (scheme, quantity, value, date). Values are set in the app's
 * semibold face (assets/fonts/SourceSansPro-Semibold.ttf) so they stand out from their labels.
 */
public class ValueTextBox extends TextView {

    /**
     * Static, so the face is read from assets once and shared by every instance for the life of
     * the process.
     */
    private static Typeface sValueFace;

    public ValueTextBox(Context context) {
        super(context);
        init(context);
    }

    public ValueTextBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Only the first instance loads the file; later ones reuse sValueFace.
        if (sValueFace == null) {
            sValueFace = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Semibold.ttf");
        }
        setTypeface(sValueFace);
    }
}
