package com.milevik.wealthtracker.Utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;

/**
 * Section headers for a vertical RecyclerView. Space of headerOffset pixels is left above every
 * item that starts a section, and the header (layout row_header, text in txtHeader) is drawn in
 * it. When sticky, the header of the section at the top stays pinned to the top of the list while
 * its rows scroll under it.
 */
public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

    public interface SectionCallback {
        boolean isSection(int position);

        CharSequence getSectionHeader(int position);
    }

    private final int headerOffset;
    private final boolean sticky;
    private final SectionCallback sectionCallback;
    private View headerView;
    private TextView header;

    public RecyclerSectionItemDecoration(int headerHeight, boolean sticky, SectionCallback sectionCallback) {
        this.headerOffset = headerHeight;
        this.sticky = sticky;
        this.sectionCallback = sectionCallback;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position, and isSection must never
        // be asked about NO_POSITION.
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
            outRect.top = headerOffset;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (headerView == null) {
            // Inflated once with the list as parent for its layout params but not attached. It is
            // never part of the view tree and is only drawn onto the canvas.
            headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_header, parent, false);
            if (headerView.getBackground() == null) {
                headerView.setBackgroundColor(Color.WHITE);
            }
            header = headerView.findViewById(R.id.txtHeader);
        }
        // Measured again on every frame so that it follows the list width. The height is forced to
        // headerOffset, so the header fills exactly the space left by getItemOffsets.
        fixLayoutSize(headerView, parent);

        // Starting from "" lets the first visible child draw a header even when it is in the
        // middle of a section. That header is the one pinned at the top.
        CharSequence previousHeader = "";
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            CharSequence title = sectionCallback.getSectionHeader(position);
            // The text is set before the check so that drawHeader draws this child's title.
            header.setText(title);
            if (!previousHeader.toString().equals(String.valueOf(title)) || sectionCallback.isSection(position)) {
                drawHeader(c, child, headerView);
                previousHeader = String.valueOf(title);
            }
        }
    }

    private void drawHeader(Canvas c, View child, View headerView) {
        c.save();
        if (sticky) {
            // Clamped at 0 so the header of a section whose first row has scrolled up stays at the
            // top. For example, a child top of 30 with a 100 px header gives 0, not -70.
            c.translate(0, Math.max(0, child.getTop() - headerView.getHeight()));
        } else {
            // The header sits right above the child, in its offset space. It may start above the
            // list and be cut off.
            c.translate(0, child.getTop() - headerView.getHeight());
        }
        headerView.draw(c);
        c.restore();
    }

    private void fixLayoutSize(View view, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(headerOffset, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        // Laid out at the origin. drawHeader moves it into place by translating the canvas.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
