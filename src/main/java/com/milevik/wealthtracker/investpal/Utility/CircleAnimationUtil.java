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

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * "Add to cart" animation: a round snapshot of the target view flies from where the target is to
 * the destination view (the cart), shrinking to the destination's size, over the move duration;
 * then the snapshot is removed. The target itself is not moved. The animation listener hears of
 * the start and end. Used as a chain:
 * attachActivity(..).setTargetView(..).setMoveDuration(..).setDestView(..).setAnimationListener(..).startAnimation().
 */
public class CircleAnimationUtil {

    private Activity mActivity;
    private View mTargetView;
    private View mDestView;
    /**
     * In milliseconds; used when setMoveDuration is not called.
     */
    private int mMoveDuration = 800;
    private Animator.AnimatorListener mAnimationListener;

    public CircleAnimationUtil attachActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    public CircleAnimationUtil setTargetView(View view) {
        mTargetView = view;
        return this;
    }

    public CircleAnimationUtil setDestView(View view) {
        mDestView = view;
        return this;
    }

    public CircleAnimationUtil setMoveDuration(int duration) {
        mMoveDuration = duration;
        return this;
    }

    public CircleAnimationUtil setAnimationListener(Animator.AnimatorListener listener) {
        mAnimationListener = listener;
        return this;
    }

    /**
     * attachActivity, setTargetView and setDestView must be called first, or this throws. Call it
     * after layout so both views have real sizes and positions.
     */
    public void startAnimation() {
        final ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        // A target not yet laid out is 0 wide or high; it still gets a 1x1 bitmap, because
        // createBitmap rejects zero sizes.
        int width = Math.max(1, mTargetView.getWidth());
        int height = Math.max(1, mTargetView.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mTargetView.draw(new Canvas(bitmap));
        RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(mActivity.getResources(), bitmap);
        round.setCircular(true);

        // The circle's diameter is the shorter side, so a 120x80 target gives an 80x80 copy.
        int size = Math.min(width, height);
        final ImageView copy = new ImageView(mActivity);
        copy.setImageDrawable(round);
        copy.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The copy goes into the decor view so it can fly over every other layout in the window.
        decor.addView(copy, new FrameLayout.LayoutParams(size, size));

        int[] from = new int[2];
        int[] to = new int[2];
        int[] origin = new int[2];
        mTargetView.getLocationInWindow(from);
        mDestView.getLocationInWindow(to);
        decor.getLocationInWindow(origin);
        // Positions are made relative to the decor, and the square is centred on the target. A
        // 120x80 target at (40,300), with the decor at (0,0), starts at (60,300).
        float startX = from[0] - origin[0] + (width - size) / 2f;
        float startY = from[1] - origin[1] + (height - size) / 2f;
        float endX = to[0] - origin[0] + (mDestView.getWidth() - size) / 2f;
        float endY = to[1] - origin[1] + (mDestView.getHeight() - size) / 2f;
        // Scaling works about the view's centre by default, so the centred square also ends
        // centred on the destination. A 40x40 cart with an 80 square gives 0.5.
        float endScale = Math.min(mDestView.getWidth(), mDestView.getHeight()) / (float) size;

        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(copy, View.X, startX, endX),
                ObjectAnimator.ofFloat(copy, View.Y, startY, endY),
                ObjectAnimator.ofFloat(copy, View.SCALE_X, 1f, endScale),
                ObjectAnimator.ofFloat(copy, View.SCALE_Y, 1f, endScale));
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
                // A cancel is also followed by an end, so the copy is removed on either path.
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
}
