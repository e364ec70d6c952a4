// Stand-in for GarlandView's HeaderTransformer (library not served here): dims pages away from the
// centre by raising the alpha of their header alpha view (0 on the centred page, 1 a page away).
package com.ramotion.garlandview.header;

import android.view.View;

import com.ramotion.garlandview.TailLayoutManager;

public class HeaderTransformer implements TailLayoutManager.PageTransformer {

    @Override
    public void transformPage(HeaderItem item, float position) {
        View alphaView = item.getHeaderAlphaView();
        if (alphaView != null) {
            alphaView.setAlpha(Math.min(1f, Math.abs(position)));
        }
    }
}
