package com.milevik.wealthtracker.CustomView;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

/**
 * Chart marker that shows the value of the tapped point in the layout's txtContent, centred above
 * the point.
 */
public class CustomMarkerView extends MarkerView {

    private TextView txtContent;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        txtContent = findViewById(R.id.txtContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Set before super.refreshContent, so the marker is measured with the new text.
        txtContent.setText(Utils.formatDouble(e.getY(), 2));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Example: a 120 x 60 marker gets (-60, -60), so its bottom centre sits on the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
