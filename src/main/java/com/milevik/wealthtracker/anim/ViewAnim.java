package com.milevik.wealthtracker.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Small view animations for the floating menu.
 */
public class ViewAnim {

    /**
     * Shrinks the view to 80% and lets it spring back to full size, a short "pop" that draws the
     * eye to a menu item as it appears.
     */
    public static void shrinkExpandAnimation(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.8f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        // The 400 ms covers both halves. The three values are spread evenly, about 200 ms down to
        // 0.8 and 200 ms back. The view always ends at scale 1.
        set.setDuration(400);
        set.start();
    }
}
