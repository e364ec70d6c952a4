/*
 * Shows a list of order status reports as folding cells, grouped under sticky headers that show
 * the client code and name. The constructor and setFilterData fill two lists: originalReports
 * keeps the full data set, and orderStatuslst holds the rows currently shown. filter rebuilds the
 * shown list from the full one, and every adapter callback reads positions from the shown list.
 * getView fills both faces of each cell from one report, choosing redemption or allotment labels
 * and a color from its buy/sell code. The register methods record which positions the caller
 * treats as unfolded.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.OrderStatusReport;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class OrderStatusReportAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Used for inflating layouts, resolving resources and formatting the rupee prefix during
     * binding.
     */
    private Context context;
    /**
     * Rows currently displayed; getCount, getItem, getHeaderView and getView all index into this
     * list, so it must change only together with notifyDataSetChanged.
     */
    private ArrayList<OrderStatusReport> orderStatuslst = new ArrayList<OrderStatusReport>();
    /**
     * Unfiltered copy of the data that filter always searches, so narrowing a query and then
     * widening it brings rows back.
     */
    ArrayList<OrderStatusReport> originalReports = new ArrayList<>();
    /**
     * Positions marked unfolded by the register methods; positions are indexes into the displayed
     * list, not report identities.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();

    /**
     * Reassigned on every getView call; each cell keeps its own holder in its tag, so this field
     * only names the holder for the row being bound.
     */
    private ViewHolder holder;
    private LayoutInflater mInflater;

    /**
     * Passed with the other two fold settings and a color to FoldingCell.initialize on every bind.
     */
    int foldAnimationDuration = 1500;
    int foldCameraHeight = 3;
    int foldShadowAlpha = 30;

    /**
     * Copies the caller's items into both lists so later clears and filters never touch the
     * caller's ArrayList object.
     */
    public OrderStatusReportAdapter(Context context, ArrayList<OrderStatusReport> orderStatuslst) {
        this.context = context;
        this.orderStatuslst.addAll(orderStatuslst);
        originalReports= new ArrayList<>();
        this.originalReports.addAll(orderStatuslst);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Lowercases the query with the default locale and checks it against six report fields. An
     * empty query restores every original row, and otherwise a row is kept if any field contains
     * the query as a substring. Kept rows stay in original order. For example, "abc" keeps a row
     * whose client name is "ABC Traders".
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        orderStatuslst.clear();
        if (charText.length() == 0) {
            orderStatuslst.addAll(originalReports);
        } else {
            for (OrderStatusReport wp : originalReports) {
                // String.valueOf lets non-string or possibly null fields be searched as text; the
                // client name is lowercased directly.
                if (String.valueOf(wp.getClientCode()).toLowerCase(Locale.getDefault()).contains(charText) ||
                        wp.getClientName().toLowerCase(Locale.getDefault()).contains(charText)             ||
                        String.valueOf(wp.getSchemeName()).toLowerCase(Locale.getDefault()).contains(charText)       ||
                        String.valueOf(wp.getDPFolioNo()).toLowerCase(Locale.getDefault()).contains(charText)            ||
                        String.valueOf(wp.getOrderRemark()).toLowerCase(Locale.getDefault()).contains(charText)  ||
                        String.valueOf(wp.getOrderType()).toLowerCase(Locale.getDefault()).contains(charText)
                        ) {
                    orderStatuslst.add(wp);
                }
            }
        }
        // Needed so the list view re-reads getCount and rebinds rows after the shown list was
        // replaced.
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return orderStatuslst.size();
    }

    @Override
    public Object getItem(int i) {
        return orderStatuslst.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids are not stable across filtering.
        return i;
    }

    @Override
    public View getHeaderView(final int position, View view, final ViewGroup viewGroup) {
        HeaderViewHolder holderHeader = null;
        if (view == null){
            holderHeader = new HeaderViewHolder();
            view = mInflater.inflate(R.layout.row_header, viewGroup, false);
            holderHeader.headerText = (TextView)view.findViewById(R.id.txtHeader);
            view.setTag(holderHeader);
        }else{
            holderHeader = (HeaderViewHolder)view.getTag();
        }
        String strHeader = orderStatuslst.get(position).getClientCode() + " - " + orderStatuslst.get(position).getClientName();
        holderHeader.headerText.setText(strHeader);

        return view;
    }

    class  HeaderViewHolder {
        TextView headerText;
    }

    @Override
    public long getHeaderId(int position) {
        // The client code parsed as an int serves as the group id, so consecutive rows with the
        // same code share one sticky header; a code that is not an integer makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(orderStatuslst.get(position).getClientCode());
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        Log.v("ConvertView", String.valueOf(position));

        // The recycled view must be a FoldingCell inflated from row_orderstatus_list, or this cast
        // fails.
        FoldingCell cell = (FoldingCell) view;

        if (cell == null) {
            cell = (FoldingCell) mInflater.inflate(R.layout.row_orderstatus_list, parent, false);
            holder = new ViewHolder();

            holder.schemeName = (TextView) cell.findViewById(R.id.schemeName);
            holder.buysell = (TextView) cell.findViewById(R.id.buysell);
            holder.orderType = (TextView) cell.findViewById(R.id.orderType);
            holder.txnDate = (TextView) cell.findViewById(R.id.txnDate);
            holder.amount = (TextView) cell.findViewById(R.id.amount);
            holder.status = (TextView) cell.findViewById(R.id.status);

            holder.schemeNameMore = (TextView) cell.findViewById(R.id.schemeNameMore);
            holder.buysellMore = (TextView) cell.findViewById(R.id.buysellmore);
            holder.orderTypeMore = (TextView) cell.findViewById(R.id.orderTypeMore);
            holder.txnDateMore = (TextView) cell.findViewById(R.id.txnDatemore);
            holder.statusMore = (TextView) cell.findViewById(R.id.statusMore);
            holder.folioNo = (TextView) cell.findViewById(R.id.folioNo);
            holder.orderRemark = (TextView) cell.findViewById(R.id.orderRemark);

            holder.allotedUnit = (TextView) cell.findViewById(R.id.allotedUnits);
            holder.allotedVal = (TextView) cell.findViewById(R.id.allotedValue);
            holder.allotedNav = (TextView) cell.findViewById(R.id.allotedNav);
            holder.allotedDate = (TextView) cell.findViewById(R.id.allotedDate);

            holder.allotedUnitLbl = (TextView) cell.findViewById(R.id.allotedUnitsLbl);
            holder.allotedValLbl = (TextView) cell.findViewById(R.id.allotedValueLbl);
            holder.allotedNavLbl = (TextView) cell.findViewById(R.id.allotedNavLbl);
            holder.allotedDateLbl = (TextView) cell.findViewById(R.id.allotedDateLbl);
            holder.exchangeNo = (TextView) cell.findViewById(R.id.exchangeNo);
            holder.isin = (TextView) cell.findViewById(R.id.isin);

            holder.typeLayout = (LinearLayout) cell.findViewById(R.id.typeLayout);
            holder.layoutColor = (LinearLayout) cell.findViewById(R.id.layoutColor);
            // Stored on the cell so the else branch below can skip every findViewById on reuse.
            cell.setTag(holder);

        } else {

            // a reused cell is always shown folded, without animation
            if (unfoldedIndexes.contains(position)) {
                cell.fold(true);
            } else {
                cell.fold(true);
            }

            holder = (ViewHolder) cell.getTag();
        }

        OrderStatusReport report = orderStatuslst.get(position);
        // Lowercasing before WordUtils.capitalize turns an all-caps name into title case, so
        // "LIQUID FUND" becomes "Liquid Fund".
        holder.schemeName.setText(WordUtils.capitalize(report.getSchemeName().toLowerCase()));
        holder.schemeNameMore.setText(WordUtils.capitalize(report.getSchemeName().toLowerCase()));
        holder.buysell.setText(report.getBuySell());
        holder.orderType.setText(report.getOrderType());

        // Converts the report date from month/day/year to a "dd MMM yyyy" display form; a parse
        // failure is only logged, so the date views keep whatever text they held before.
        try{
            holder.txnDate.setText(Common.formatDate(report.getDate(), "MM/dd/yyyy", "dd MMM yyyy"));
            holder.txnDateMore.setText(Common.formatDate(report.getDate(), "MM/dd/yyyy", "dd MMM yyyy"));
        }catch (Exception e){
            e.printStackTrace();
        }
        // A positive amount is shown with the rupee symbol prepended; an amount of zero or less
        // shows the unit count instead, as in unit-based orders.
        if(report.getAmount() > 0 ) {
            holder.amount.setText(context.getResources().getString(R.string.rupee_symbol) + report.getAmount());
        }else{
            holder.amount.setText(String.valueOf(report.getUnits()));
        }

        holder.status.setText(report.getOrderRemark());
        holder.buysellMore.setText(report.getBuySell());
        holder.orderTypeMore.setText(report.getOrderType());
        holder.statusMore.setText(report.getOrderRemark());

        // The DP folio is preferred unless it is null, empty, or the literal text "null" or "0";
        // then the plain folio number is used, and "NA" if that is missing too.
        if(report.getDPFolioNo() == null || report.getDPFolioNo().isEmpty() || report.getDPFolioNo().equalsIgnoreCase("null") || report.getDPFolioNo().equalsIgnoreCase("0")){
            if(report.getFolioNo() == null || report.getFolioNo().isEmpty()){
                holder.folioNo.setText("NA");
            }else{
                holder.folioNo.setText(report.getFolioNo());
            }
        }else{
            holder.folioNo.setText(report.getDPFolioNo());
        }
        holder.orderRemark.setText(report.getOrderStatus());
        holder.exchangeNo.setText(report.getOrderNo());
        holder.isin.setText(report.getISIN());

        // Codes "R" and "SO" (any case) switch the detail section to redemption labels and
        // redemption fields; every other code uses allotment labels and fields.
        if(report.getBuySell().equalsIgnoreCase("R") || report.getBuySell().equalsIgnoreCase("SO")){
            holder.allotedUnitLbl.setText("Redeemed Units");
            holder.allotedValLbl.setText("Redeemed Value");
            holder.allotedNavLbl.setText("Redeemed NAV");
            holder.allotedDateLbl.setText("Redeemed Date");

            // Each numeric string is parsed as a double and formatted with
            // Common.decimal_format_amount; null or empty values show "0.00", while a non-numeric
            // string would throw NumberFormatException.
            if(report.getRedempitionUNIT()!=null && !report.getRedempitionUNIT().isEmpty())
                holder.allotedUnit.setText(Common.decimal_format_amount.format(Double.parseDouble(report.getRedempitionUNIT())));
            else
                holder.allotedUnit.setText("0.00");
            if(report.getRedempitionAMT()!=null && !report.getRedempitionAMT().isEmpty())
                holder.allotedVal.setText(Common.decimal_format_amount.format(Double.parseDouble(report.getRedempitionAMT())));
            else
                holder.allotedVal.setText("0.00");
            if(report.getRedempitionNAV()!=null && !report.getRedempitionNAV().isEmpty())
                holder.allotedNav.setText(Common.decimal_format_amount.format(Double.parseDouble(report.getRedempitionNAV())));
            else
                holder.allotedNav.setText("0.00");
            // A null redemption date shows "N.A."; otherwise it is formatted with the dd_MM_yyyy
            // pattern from Common.
            if(report.getRedemptionDate()!=null) {
                holder.allotedDate.setText(Common.convertDate(report.getRedemptionDate(), Common.dateFormat_dd_MM_yyyy));
            }
            else
                holder.allotedDate.setText("N.A.");
        }else{

            // Labels are set on every bind because a recycled cell may still show redemption
            // labels from its previous row.
            holder.allotedUnitLbl.setText("Alloted Units");
            holder.allotedValLbl.setText("Alloted Val");
            holder.allotedNavLbl.setText("Alloted NAV");
            holder.allotedDateLbl.setText("Allotment Date");

            if(report.getALLOTTEDUNIT() != null && !report.getALLOTTEDUNIT().isEmpty())
                holder.allotedUnit.setText(Common.decimal_format_amount.format(Double.parseDouble(report.getALLOTTEDUNIT())));
            else
                holder.allotedUnit.setText("0.00");
            if(report.getALLOTMENTAMT() != null && !report.getALLOTMENTAMT().isEmpty())
                holder.allotedVal.setText(Common.decimal_format_amount.format(Double.parseDouble(report.getALLOTMENTAMT())));
            else
                holder.allotedVal.setText("0.00");
            if(report.getALLOTTEDNAV() != null && !report.getALLOTTEDNAV().isEmpty())
                holder.allotedNav.setText(Common.decimal_format_amount.format(Double.parseDouble(report.getALLOTTEDNAV())));
            else
                holder.allotedNav.setText("0.00");
            // The allotment date uses a different Common pattern than the redemption date, and a
            // null value shows "NA".
            if(report.getAllotmentDate() != null) {
                holder.allotedDate.setText(Common.convertDate(report.getAllotmentDate(), Common.dateFormat_ddMMyyyy_FD));
            }
            else
                holder.allotedDate.setText("NA");
        }
        // Picks one color per buy/sell code: soft_red for "R", jm_blue for "SO", freq_monthly
        // otherwise. The color is applied to both layouts, the code and type texts on both faces,
        // and the cell initialization, and is reset on each bind so recycled cells don't keep an
        // old color.
        if(report.getBuySell().equalsIgnoreCase("R")){
            holder.layoutColor.setBackgroundColor(context.getResources().getColor(R.color.soft_red));
            holder.typeLayout.setBackgroundColor(context.getResources().getColor(R.color.soft_red));
            holder.buysell.setTextColor(context.getResources().getColor(R.color.soft_red));
            holder.buysellMore.setTextColor(context.getResources().getColor(R.color.soft_red));
            holder.orderType.setTextColor(context.getResources().getColor(R.color.soft_red));
            holder.orderTypeMore.setTextColor(context.getResources().getColor(R.color.soft_red));
            cell.initialize(foldShadowAlpha, foldAnimationDuration, context.getResources().getColor(R.color.soft_red), foldCameraHeight);
        }else if(report.getBuySell().equalsIgnoreCase("SO")){
            holder.layoutColor.setBackgroundColor(context.getResources().getColor(R.color.jm_blue));
            holder.typeLayout.setBackgroundColor(context.getResources().getColor(R.color.jm_blue));
            holder.buysell.setTextColor(context.getResources().getColor(R.color.jm_blue));
            holder.buysellMore.setTextColor(context.getResources().getColor(R.color.jm_blue));
            holder.orderType.setTextColor(context.getResources().getColor(R.color.jm_blue));
            holder.orderTypeMore.setTextColor(context.getResources().getColor(R.color.jm_blue));
            cell.initialize(foldShadowAlpha, foldAnimationDuration, context.getResources().getColor(R.color.jm_blue), foldCameraHeight);
        }else{
            holder.layoutColor.setBackgroundColor(context.getResources().getColor(R.color.freq_monthly));
            holder.typeLayout.setBackgroundColor(context.getResources().getColor(R.color.freq_monthly));
            holder.buysell.setTextColor(context.getResources().getColor(R.color.freq_monthly));
            holder.buysellMore.setTextColor(context.getResources().getColor(R.color.freq_monthly));
            holder.orderType.setTextColor(context.getResources().getColor(R.color.freq_monthly));
            holder.orderTypeMore.setTextColor(context.getResources().getColor(R.color.freq_monthly));
            cell.initialize(foldShadowAlpha, foldAnimationDuration, context.getResources().getColor(R.color.freq_monthly), foldCameraHeight);
        }

        return cell;
    }

    // simple methods for register cell state changes
    public void registerToggle(int position) {
        if (unfoldedIndexes.contains(position))
            registerFold(position);
        else
            registerUnfold(position);
    }

    public void registerFold(int position) {
        // Removing a position that is not present leaves the set unchanged.
        unfoldedIndexes.remove(position);
    }

    public void registerUnfold(int position) {
        // HashSet ignores a duplicate add, so registering the same position twice leaves one
        // entry.
        unfoldedIndexes.add(position);
    }

    /**
     * Caches each view of a folding cell; the "More" fields are the unfolded face's copies of the
     * folded face's texts.
     */
    private class ViewHolder {
        public TextView schemeName;
        public TextView buysell;
        public TextView orderType;
        public TextView txnDate;
        public TextView amount;
        public TextView status;
        public TextView schemeNameMore;
        public TextView buysellMore;
        public TextView orderTypeMore;
        public TextView txnDateMore;
        public TextView statusMore;
        public TextView folioNo;
        public TextView orderRemark;
        public TextView allotedUnit;
        public TextView allotedVal;
        public TextView allotedNav;
        public TextView allotedDate;
        public TextView allotedUnitLbl;
        public TextView allotedValLbl;
        public TextView allotedNavLbl;
        public TextView allotedDateLbl;
        public TextView exchangeNo;
        public TextView isin;
        public LinearLayout typeLayout;
        public LinearLayout layoutColor;
    }

    /**
     * Replaces both lists with the new data and shows all of it; any earlier filter query is not
     * reapplied, and unfoldedIndexes is left as it was.
     */
    public void setFilterData(ArrayList<OrderStatusReport> ordBookLst) {
        orderStatuslst.clear();
        originalReports.clear();
        orderStatuslst.addAll(ordBookLst);
        // Copies from the just-filled shown list, so both lists hold the same reports in the same
        // order.
        originalReports.addAll(orderStatuslst);
        notifyDataSetChanged();
    }
}
