package com.milevik.wealthtracker.investpal.CustomView;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch listeners that react to a tap on one of a text field's compound drawables (an icon set
 * with drawableRight/drawableEnd), leaving taps on the text itself to the field.
 */
public class DrawableClickListener {

    /**
     * Calls onDrawableClick when a tap ends on the field's right-hand drawable; its return value
     * says whether the touch was used. Other touches go on to the field.
     */
    public static abstract class RightDrawableClickListener implements View.OnTouchListener {

        private final TextView view;

        public RightDrawableClickListener(TextView view) {
            this.view = view;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Index 2 is the right drawable. If none is set there, the end drawable from
            // drawableEnd is tried.
            Drawable right = view.getCompoundDrawables()[2];
            if (right == null) {
                right = view.getCompoundDrawablesRelative()[2];
            }
            // The tap zone runs from the icon's left edge to the view's right edge. For example, a
            // width of 300, padding of 16 and an icon of 48 give x ≥ 236.
            if (right != null && event.getX() >= view.getWidth() - view.getPaddingRight() - right.getBounds().width()) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    return onDrawableClick();
                }
                // Other events inside the icon zone are consumed too, so the field does not act on
                // a touch meant for the icon.
                return true;
            }
            return false;
        }

        public abstract boolean onDrawableClick();
    }
}
