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

import com.milevik.wealthtracker.Models.MFHolding;
import com.milevik.wealthtracker.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Sticky section headers for the MF holding list. Each classification gets a header (layout
 * row_header_mf_holding): its name in txtHeader and, from the totals list (one row per asset class
 * and classification, as MFHoldingDAO.getTotalByAssetNClassification gives), its summed purchase
 * value in txtCostValue and summed market value in txtMarketValue.
 */
public class SectionItemDecorationForMFHolding extends RecyclerView.ItemDecoration {

    public interface SectionCallback {
        boolean isSection(int position);

        MFHolding getSectionHeader(int position);
    }

    private final int headerOffset;
    private final boolean sticky;
    private final SectionCallback sectionCallback;
    private final List<MFHolding> totals;
    private View headerView;
    private TextView txtHeader;
    private TextView txtCostValue;
    private TextView txtMarketValue;

    /**
     * totals may be null. Headers then show the classification only, with blank values.
     */
    public SectionItemDecorationForMFHolding(int headerHeight, boolean sticky, SectionCallback sectionCallback, List<MFHolding> totals) {
        this.headerOffset = headerHeight;
        this.sticky = sticky;
        this.sectionCallback = sectionCallback;
        this.totals = totals;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
            outRect.top = headerOffset;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (headerView == null) {
            headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_header_mf_holding, parent, false);
            if (headerView.getBackground() == null) {
                headerView.setBackgroundColor(Color.WHITE);
            }
            txtHeader = headerView.findViewById(R.id.txtHeader);
            txtCostValue = headerView.findViewById(R.id.txtCostValue);
            txtMarketValue = headerView.findViewById(R.id.txtMarketValue);
        }
        fixLayoutSize(headerView, parent);

        // equalsIgnoreCase(null) is false, so the first visible child always draws a header, which
        // is the pinned one when sticky.
        String previousHeader = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            MFHolding holding = sectionCallback.getSectionHeader(position);
            // A null classification becomes "null", both on screen and in the comparison.
            String classification = String.valueOf(holding.getClassification());
            if (!classification.equalsIgnoreCase(previousHeader) || sectionCallback.isSection(position)) {
                // The total must match both the classification and the asset class of the holding
                // at this position.
                MFHolding total = getTotal(holding);
                txtHeader.setText(classification);
                // With no matching total the values are cleared. The header view is shared, so
                // otherwise the previous section's numbers would show.
                txtCostValue.setText(total == null ? "" : inCrores(parent.getContext(), total.getPurchaseValue()));
                txtMarketValue.setText(total == null ? "" : inCrores(parent.getContext(), total.getMarketValue()));
                drawHeader(c, child, headerView);
                previousHeader = classification;
            }
        }
    }

    private MFHolding getTotal(MFHolding holding) {
        if (totals == null) {
            return null;
        }
        for (MFHolding total : totals) {
            // Both fields are compared through String.valueOf and without case, so null matches
            // null as "null".
            if (String.valueOf(total.getClassification()).equalsIgnoreCase(String.valueOf(holding.getClassification()))
                    && String.valueOf(total.getAssetClass()).equalsIgnoreCase(String.valueOf(holding.getAssetClass()))) {
                return total;
            }
        }
        return null;
    }

    /**
     * Rupees as " ₹ 1.25 Cr" (2 decimals at most, negatives in brackets); "" for no value.
     */
    private String inCrores(Context context, String rupees) {
        if (rupees == null || rupees.trim().isEmpty()) {
            return "";
        }
        // Indian grouping commas are stripped first, so "1,25,00,000" gives 12500000 / 10000000 =
        // 1.25. The text must otherwise be a number.
        double crores = Double.parseDouble(rupees.replace(",", "")) / 10000000;
        // The pattern gives at least one decimal, so 3 shows as "3.0" and 1.256 as "1.26". The
        // sign is dropped here and shown by brackets instead.
        String value = new DecimalFormat("####0.0#").format(Math.abs(crores));
        return " " + context.getString(R.string.rs) + (crores < 0 ? " (" + value + ")" : " " + value) + " Cr";
    }

    private void drawHeader(Canvas c, View child, View headerView) {
        c.save();
        if (sticky) {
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
