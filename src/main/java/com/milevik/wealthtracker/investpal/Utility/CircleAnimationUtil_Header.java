package com.milevik.wealthtracker.investpal.Utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Moves a snapshot of the target view (a tapped tile) up onto the destination view (the header
 * that will show the choice), stretching it to the destination's bounds, then removes the
 * snapshot. The animation starts on the next frame, so setMoveDuration and setAnimationListener
 * called just after startAnimation still apply to it; the listener hears of the start and end.
 */
public class CircleAnimationUtil_Header {

    private Activity mActivity;
    private View mTargetView;
    private View mDestView;
    private int mMoveDuration = 800;
    private Animator.AnimatorListener mAnimationListener;

    public CircleAnimationUtil_Header attachActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    public CircleAnimationUtil_Header setTargetView(View view) {
        mTargetView = view;
        return this;
    }

    public CircleAnimationUtil_Header setDestView(View view) {
        mDestView = view;
        return this;
    }

    public CircleAnimationUtil_Header setMoveDuration(int duration) {
        mMoveDuration = duration;
        return this;
    }

    public CircleAnimationUtil_Header setAnimationListener(Animator.AnimatorListener listener) {
        mAnimationListener = listener;
        return this;
    }

    /**
     * attachActivity, setTargetView and setDestView must be called first, or this throws.
     */
    public void startAnimation() {
        final ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        final int width = Math.max(1, mTargetView.getWidth());
        final int height = Math.max(1, mTargetView.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mTargetView.draw(new Canvas(bitmap));

        final ImageView copy = new ImageView(mActivity);
        copy.setImageBitmap(bitmap);
        // The pivot sits at the top-left corner, so scaling grows from that corner. X and Y stay
        // the copy's top-left, and at the end it covers the destination's bounds exactly.
        copy.setScaleType(ImageView.ScaleType.FIT_XY);
        copy.setPivotX(0);
        copy.setPivotY(0);

        int[] from = new int[2];
        int[] origin = new int[2];
        mTargetView.getLocationInWindow(from);
        decor.getLocationInWindow(origin);
        // The copy is placed on the target's spot before it is added, so its first frame already
        // covers the target.
        copy.setX(from[0] - origin[0]);
        copy.setY(from[1] - origin[1]);
        decor.addView(copy, new FrameLayout.LayoutParams(width, height));

        decor.post(new Runnable() {
            @Override
            public void run() {
                // Positions are read again here, after the layout pass, rather than reused from
                // the ones taken above.
                int[] from = new int[2];
                int[] to = new int[2];
                int[] origin = new int[2];
                mTargetView.getLocationInWindow(from);
                mDestView.getLocationInWindow(to);
                decor.getLocationInWindow(origin);

                AnimatorSet set = new AnimatorSet();
                set.playTogether(
                        ObjectAnimator.ofFloat(copy, View.X, from[0] - origin[0], to[0] - origin[0]),
                        ObjectAnimator.ofFloat(copy, View.Y, from[1] - origin[1], to[1] - origin[1]),
                        ObjectAnimator.ofFloat(copy, View.SCALE_X, 1f, mDestView.getWidth() / (float) width),
                        ObjectAnimator.ofFloat(copy, View.SCALE_Y, 1f, mDestView.getHeight() / (float) height));
                set.setDuration(mMoveDuration);
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (mAnimationListener != null) {
                            mAnimationListener.onAnimationStart(animation);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // A cancel is also followed by an end, so the copy is removed on either
                        // path.
                        decor.removeView(copy);
                        if (mAnimationListener != null) {
                            mAnimationListener.onAnimationEnd(animation);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if (mAnimationListener != null) {
                            mAnimationListener.onAnimationCancel(animation);
                        }
                    }
                });
                set.start();
            }
        });
    }
}
