package com.milevik.wealthtracker.investpal.CustomView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.milevik.wealthtracker.R;

/**
 * One segment of a SegmentedGroup: a RadioButton without the round button, its text centred.
 * The checked segment is filled with the primary colour and white text; the others are outlined.
 */
public class SegmentedTab extends RadioButton {

    public SegmentedTab(Context context) {
        super(context);
        init(context);
    }

    public SegmentedTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        // One density pixel, truncated: 1 px at density 1.5, 3 px at density 3.
        int stroke = (int) getResources().getDisplayMetrics().density;

        GradientDrawable checked = new GradientDrawable();
        checked.setColor(primary);
        checked.setStroke(stroke, primary);
        GradientDrawable unchecked = new GradientDrawable();
        unchecked.setColor(Color.WHITE);
        unchecked.setStroke(stroke, primary);
        StateListDrawable background = new StateListDrawable();
        // The checked state must be added before the empty state set, which matches every state
        // and would otherwise always win.
        background.addState(new int[]{android.R.attr.state_checked}, checked);
        background.addState(new int[]{}, unchecked);

        // Removes the radio circle so only the filled or outlined background shows.
        setButtonDrawable(null);
        setBackground(background);
        setGravity(Gravity.CENTER);
        setTextColor(new android.content.res.ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{Color.WHITE, primary}));
        // 8 dp on every side, for example 24 px at density 3.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }
}
