// Stand-in for WrappingViewPager (library not served here): a ViewPager whose height follows the
// current page's height (the tallest page until onPageChanged names the current one), changing
// height with an animation of the set duration.
package xyz.santeri.wvp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrappingViewPager extends ViewPager {

    private View currentView;
    private long animationDuration = 100;
    private ValueAnimator animator;
    /** Height shown while an animation runs, or -1. */
    private int animatedHeight = -1;
    private int lastHeight = -1;

    public WrappingViewPager(Context context) {
        super(context);
    }

    public WrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    /** Makes the pager take the height of this page. */
    public void onPageChanged(View currentPage) {
        currentView = currentPage;
        if (lastHeight < 0 || animationDuration <= 0) {
            requestLayout();
            return;
        }
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        currentPage.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int target = currentPage.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(lastHeight, target);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(a -> {
            animatedHeight = (Integer) a.getAnimatedValue();
            if (a.getAnimatedFraction() >= 1f) {
                animatedHeight = -1;
            }
            requestLayout();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height;
            if (animatedHeight >= 0) {
                height = animatedHeight;
            } else {
                int childWidthSpec = MeasureSpec.makeMeasureSpec(
                        Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()),
                        MeasureSpec.EXACTLY);
                int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int content = 0;
                if (currentView != null) {
                    currentView.measure(childWidthSpec, childHeightSpec);
                    content = currentView.getMeasuredHeight();
                } else {
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        child.measure(childWidthSpec, childHeightSpec);
                        content = Math.max(content, child.getMeasuredHeight());
                    }
                }
                height = content + getPaddingTop() + getPaddingBottom();
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        lastHeight = getMeasuredHeight();
    }
}
