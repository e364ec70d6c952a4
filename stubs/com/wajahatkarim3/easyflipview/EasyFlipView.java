// Stand-in for EasyFlipView (library not served here): a FrameLayout holding a back side (first
// child) and a front side (second child). The front shows first; flipTheView() turns the view
// edge-on, swaps which side is visible and turns it back, over the flip duration.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {

    private int flipDuration = 400;
    private boolean showingFront = true;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        // XML attributes are not read here, so flipDuration and flipOnTouch set in a layout have
        // no effect.
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }

    public void flipTheView() {
        if (getChildCount() < 2) {
            return;
        }
        animate().cancel();
        setRotationY(0f);
        animate().rotationY(90f).setDuration(flipDuration / 2).withEndAction(() -> {
            showingFront = !showingFront;
            showSide();
            setRotationY(-90f);
            animate().rotationY(0f).setDuration(flipDuration / 2);
        });
    }

    private void showSide() {
        if (getChildCount() < 2) {
            return;
        }
        View back = getChildAt(0);
        View front = getChildAt(1);
        front.setVisibility(showingFront ? VISIBLE : GONE);
        back.setVisibility(showingFront ? GONE : VISIBLE);
    }
}
