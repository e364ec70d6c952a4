// Stand-in for CarouselLayoutManager's CarouselZoomPostLayoutListener (library not served here):
// shrinks carousel items the further they are from the centre (full size at the centre, down to
// half size half a list away).
package com.azoft.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener {

    void transformChild(View child, int distanceToCenter, int listSize) {
        if (listSize <= 0) {
            return;
        }
        float ratio = Math.min(1f, Math.abs(distanceToCenter) / (listSize / 2f));
        float scale = 1f - 0.5f * ratio;
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
