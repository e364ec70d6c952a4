package com.milevik.wealthtracker.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.CashSummary;
import com.milevik.wealthtracker.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Sticky section headers for the cash summary list. Each classification gets a header (layout
 * row_cashsummary_header) with its name in sectionHeader and, in marketValue, the summed market
 * value of that classification taken from lstSection (one row per classification, as
 * CashSummaryDAO.getSectionData gives). setLstSection swaps those totals after a reload.
 */
public class CashSummarySectionItemDecoration extends RecyclerView.ItemDecoration {

    public interface SectionCallback {
        CashSummary getSectionHeader(int position);

        boolean isSection(int position);
    }

    /**
     * Height of each header in pixels. It is both the gap reserved above a section's first row and
     * the exact measured height of the header view.
     */
    private final int headerOffset;
    private final boolean sticky;
    private final SectionCallback sectionCallback;
    /**
     * Not copied: the caller's list is read on every draw, so changes to it show on the next
     * frame.
     */
    private List<CashSummary> lstSection;
    private View headerView;
    private TextView sectionHeader;
    private TextView marketValue;

    public CashSummarySectionItemDecoration(int headerHeight, List<CashSummary> lstSection, boolean sticky, SectionCallback sectionCallback) {
        this.headerOffset = headerHeight;
        this.lstSection = lstSection;
        this.sticky = sticky;
        this.sectionCallback = sectionCallback;
    }

    public void setLstSection(List<CashSummary> lstSection) {
        this.lstSection = lstSection;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
            // Only a section's first row gets room above it. The sticky header drawn at the top of
            // the list lies over ordinary rows.
            outRect.top = headerOffset;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Inflated once and reused: each header is drawn by rebinding this one view, not with a
        // view per section.
        if (headerView == null) {
            headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cashsummary_header, parent, false);
            // Without a background, the header would be see-through over the rows scrolling under
            // it.
            if (headerView.getBackground() == null) {
                headerView.setBackgroundColor(Color.WHITE);
            }
            sectionHeader = headerView.findViewById(R.id.sectionHeader);
            marketValue = headerView.findViewById(R.id.marketValue);
        }
        // The view is never attached to a window, so it must be measured and laid out by hand;
        // doing it every frame follows width changes.
        fixLayoutSize(headerView, parent);

        String previousHeader = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // String.valueOf turns a null classification into the text "null", which is then shown
            // as the header.
            String classification = String.valueOf(sectionCallback.getSectionHeader(position).getClassification());
            // The first visible row always gets a header because previousHeader starts null; that
            // is the sticky header. After it, a header is drawn where the classification changes
            // (ignoring case) or a section starts.
            if (!classification.equalsIgnoreCase(previousHeader) || sectionCallback.isSection(position)) {
                sectionHeader.setText(classification);
                marketValue.setText(getSectionTotal(parent.getContext(), classification));
                drawHeader(c, child, headerView);
                previousHeader = classification;
            }
        }
    }

    /**
     * Total of the classification from lstSection, or "" when it has no row for it.
     */
    private String getSectionTotal(Context context, String classification) {
        if (lstSection == null) {
            return "";
        }
        for (CashSummary section : lstSection) {
            if (classification.equalsIgnoreCase(section.getClassification())) {
                return inCrores(context, section.getMarketValue());
            }
        }
        return "";
    }

    /**
     * Rupees as " ₹ 1.25 Cr" (2 decimals at most, negatives in brackets); "" for no value.
     */
    private String inCrores(Context context, String rupees) {
        if (rupees == null || rupees.trim().isEmpty()) {
            return "";
        }
        // Commas are dropped before parsing: "1,25,00,000" gives 12500000 / 10000000 = 1.25. A
        // non-number throws NumberFormatException.
        double crores = Double.parseDouble(rupees.replace(",", "")) / 10000000;
        // One to two decimals: 1.25 stays 1.25, 3 becomes 3.0, 0.456 becomes 0.46. The sign is
        // added separately.
        String value = new DecimalFormat("####0.0#").format(Math.abs(crores));
        return " " + context.getString(R.string.rs) + (crores < 0 ? " (" + value + ")" : " " + value) + " Cr";
    }

    private void drawHeader(Canvas c, View child, View headerView) {
        c.save();
        if (sticky) {
            // Clamped at 0 so a header whose row has partly scrolled away stays pinned at the top;
            // e.g. top 20 with height 48 gives max(0, -28) = 0.
            c.translate(0, Math.max(0, child.getTop() - headerView.getHeight()));
        } else {
            c.translate(0, child.getTop() - headerView.getHeight());
        }
        headerView.draw(c);
        c.restore();
    }

    private void fixLayoutSize(View view, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(headerOffset, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
