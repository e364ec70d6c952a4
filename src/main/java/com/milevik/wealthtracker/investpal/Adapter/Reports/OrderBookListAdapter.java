/*
 * Backs a sticky-header list of orders in which each row is a folding cell built from one
 * OrderBook. Two lists share the data: allBooks keeps every record passed in through the
 * constructor or setFilterData, and displayedBooks holds the subset that filter() selects, which
 * every list callback reads. getView fills a row and decides from status, payment status,
 * transaction type and transaction date whether the modify, cancel, payment and sell controls
 * appear. Modify and cancel clicks open a confirmation dialog that can swap in a buy, sell or
 * switch order fragment. Payment and sell clicks hand the order to the two listeners given to the
 * constructor. Row positions are stored as view tags, so the click handlers look up displayedBooks
 * when the click happens.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.BuyOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.SellOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.SwitchOrderFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.OrderBook;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.ramotion.foldingcell.FoldingCell;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class OrderBookListAdapter extends BaseAdapter implements StickyListHeadersAdapter
{
    /**
     * Rows currently shown. getCount, getItem, getView and both header methods index into this
     * list, so every position they receive refers to it and not to allBooks.
     */
    ArrayList<OrderBook> displayedBooks = new ArrayList();
    /**
     * Unfiltered source for filter(). Only the constructor and setFilterData change it.
     */
    ArrayList<OrderBook> allBooks = new ArrayList();
    Context context;
    /**
     * These three values go to FoldingCell.initialize for each transaction type that has its own
     * colour, with that type's colour passed as the third argument.
     */
    int animationDuration = 1500;
    int foldOffset = 4;
    int foldHeight = 30;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on the first bind.
     */
    private int lastPosition = -1;
    private LayoutInflater mInflater;
    /**
     * Positions recorded through registerUnfold, registerFold and registerToggle. They are indices
     * into displayedBooks at the time of the call.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    /**
     * One holder field shared by every getView call and reassigned on each bind. The click
     * handlers read positions from view tags instead of this field.
     */
    OrderBookListAdapter.ViewHolder viewHolder;
    /**
     * listener receives the order when the payment text is tapped. sellListener receives the
     * order, or null, when the sell text is tapped.
     */
    private Interface_methods.setClickObject listener, sellListener;

    /**
     * Rebuilds displayedBooks from allBooks with a case-insensitive substring match in the default
     * locale. A row is kept if any of client code, client name, scheme name, transaction type,
     * folio number or status contains the query. For example "acc" keeps a row whose status is
     * "Accepted". Fields other than client code and client name are null-checked before matching.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        displayedBooks.clear();
        // An empty query restores every record, in allBooks order.
        if (charText.length() == 0) {
            displayedBooks.addAll(allBooks);
        } else {
            for (OrderBook obj : allBooks) {
                if (String.valueOf(obj.getClientCode()).toLowerCase(Locale.getDefault()).contains(charText) || obj.getClientName().toLowerCase(Locale.getDefault())
                        .contains(charText) || obj.getSchemeName() != null && obj.getSchemeName().toLowerCase(Locale.getDefault()).contains(charText)
                        || obj.getTxnType() != null && obj.getTxnType().toLowerCase(Locale.getDefault()).contains(charText) || obj.getFolioNo() != null && obj
                        .getFolioNo().toLowerCase(Locale.getDefault()).contains(charText) || obj.getStatus() != null && obj.getStatus().toLowerCase(Locale
                        .getDefault()).contains(charText)) {
                    displayedBooks.add(obj);
                }
            }
        }
        // Without this call the ListView keeps drawing rows from the old displayedBooks contents.
        notifyDataSetChanged();
    }

    /**
     * Both lists receive their own ArrayList holding the same OrderBook references. Later adds or
     * removes on the caller's list therefore do not reach the adapter, but changes to the order
     * objects themselves do.
     */
    public OrderBookListAdapter(Context context, ArrayList<OrderBook> records, Interface_methods.setClickObject listener,
                                Interface_methods.setClickObject sellListener) {
        displayedBooks.addAll(records);
        allBooks.addAll(displayedBooks);
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.listener = listener;
        this.sellListener = sellListener;
    }

    /**
     * Plays the bottom-up flip only when a row's position is above every position animated before.
     * Scrolling down animates each newly reached row once, and scrolling back up animates nothing.
     * lastPosition is never reset, so after filter or setFilterData, positions already reached are
     * not animated again.
     */
    private void setScaleAnimation(View view, int position) {
        Animation anim;
        if (position > lastPosition) {
            anim = AnimationUtils.loadAnimation(context, R.anim.card_flip_bottom_up);
            anim.setDuration(1000);
            view.startAnimation(anim);
            lastPosition = position;
        }
    }

    /**
     * Cancel and modify both come here and differ only in the message and the isModify flag passed
     * on to the order fragment. The dialog cannot be dismissed by back or an outside touch, so
     * only its two buttons close it.
     */
    void showConfirmDialog(final Context context, String message, final boolean isModify, final OrderBook bookObj) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.order_delete_modify_dialog);
        TextView txtMessage = (TextView) dialog.findViewById(R.id.textMsg);
        Button yes = (Button) dialog.findViewById(R.id.btnYes);
        Button no = (Button) dialog.findViewById(R.id.btnNo);
        txtMessage.setText(message);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Fragment fragment = null;
                GroupMemberUCCAccess bookObjUCC = null;
                // Looks up the first client-access entry whose UCC equals the order's client code.
                // If the list is null, empty or has no match, bookObjUCC stays null and is passed
                // to the fragment that way.
                ArrayList<GroupMemberUCCAccess> fetchedUcc = MainActivity.getReportSelectedClient();
                if (fetchedUcc != null && fetchedUcc.size() > 0) {
                    for (int i = 0; i < fetchedUcc.size(); i++) {
                        if (bookObj.getClientCode().equals(fetchedUcc.get(i).getUCC())) {
                            bookObjUCC = fetchedUcc.get(i);
                            break;
                        }
                    }
                }
                // Navigation happens only for orders in AMO or Accepted status, compared ignoring
                // case. For any other status, Yes just closes the dialog.
                if (bookObj.getStatus().equalsIgnoreCase("AMO") || bookObj.getStatus().equalsIgnoreCase("Accepted")) {
                    // Purchases are matched on the full transaction type, redemptions on the short
                    // type "R", and switches on the full type "SWITCH". A type matching none of
                    // these leaves fragment null, and nothing is opened.
                    if (bookObj.getTxnType().equalsIgnoreCase("Fresh Purchase") || bookObj.getTxnType().equalsIgnoreCase("Add. Purchase")) {
                        fragment = BuyOrderFragment.newInstance(bookObj, isModify, bookObjUCC);
                    } else if (bookObj.getShortTxnType().equalsIgnoreCase("R")) {
                        fragment = SellOrderFragment.newInstance(bookObj, isModify, bookObjUCC);
                    } else if (bookObj.getTxnType().equalsIgnoreCase("SWITCH")) {
                        fragment = SwitchOrderFragment.newInstance(bookObj, isModify, bookObjUCC);
                    }
                    if (fragment != null) {
                        // The cast requires the adapter's context to be an AppCompatActivity. The
                        // fragment's toString() serves as both the transaction tag and the
                        // back-stack name, so Back returns to the report.
                        FragmentTransaction fragmentTransaction = ((AppCompatActivity) OrderBookListAdapter.this.context).getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                        fragmentTransaction.replace(R.id.rlMain, fragment, fragment.toString());
                        fragmentTransaction.addToBackStack(fragment.toString());
                        fragmentTransaction.commit();
                    }
                }
                // The dialog is dismissed whether or not a fragment was opened.
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public Object getItem(int pos) {
        return displayedBooks.get(pos);
    }

    /**
     * The id is just the position, so the same order gets a different id after a filter moves it.
     */
    @Override
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * Binds one folding-cell row. It reuses or inflates the view, fills the text fields, then sets
     * the visibility and click behaviour of modify, cancel, payment and sell. Each field is set on
     * every bind because the view may be recycled from another order.
     */
    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        View renderView = convertView;
        OrderBook book;
        // The whole binding is inside one try. Any exception, such as an amount that does not
        // parse, is printed and the row is returned with only the fields set before the failure.
        try {
            Log.v("ConvertView", String.valueOf(pos));
            // A new row gets a holder with every child view looked up once and stored in the row's
            // tag. Recycled rows skip the findViewById calls.
            if (renderView == null) {
                renderView = this.mInflater.inflate(R.layout.row_orderbookreport, parent, false);
                FoldingCell foldingCell = (FoldingCell) renderView;
                OrderBookListAdapter.this.viewHolder = new OrderBookListAdapter.ViewHolder();
                OrderBookListAdapter.this.viewHolder.schemeName = (TextView) renderView.findViewById(R.id.schemeName);
                OrderBookListAdapter.this.viewHolder.txnType = (VerticalTextView) renderView.findViewById(R.id.txnType);
                OrderBookListAdapter.this.viewHolder.amount = (TextView) renderView.findViewById(R.id.amount);
                OrderBookListAdapter.this.viewHolder.status = (TextView) renderView.findViewById(R.id.status);
                OrderBookListAdapter.this.viewHolder.statusMore = (TextView) renderView.findViewById(R.id.statusMore);
                OrderBookListAdapter.this.viewHolder.schemeNameMore = (TextView) renderView.findViewById(R.id.schemeNameMore);
                OrderBookListAdapter.this.viewHolder.modifyLayout = (LinearLayout) renderView.findViewById(R.id.modifyLayout);
                OrderBookListAdapter.this.viewHolder.amountMore = (TextView) renderView.findViewById(R.id.amountMore);
                OrderBookListAdapter.this.viewHolder.remarkMore = (TextView) renderView.findViewById(R.id.remarkMore);
                OrderBookListAdapter.this.viewHolder.exchangeReferenceNoMore = (TextView) renderView.findViewById(R.id.exchangeReferenceNoMore);
                OrderBookListAdapter.this.viewHolder.isinNoMore = (TextView) renderView.findViewById(R.id.isinNoMore);
                OrderBookListAdapter.this.viewHolder.navDateMore = (TextView) renderView.findViewById(R.id.navDateMore);
                OrderBookListAdapter.this.viewHolder.folioNoMore = (TextView) renderView.findViewById(R.id.folioNoMore);
                OrderBookListAdapter.this.viewHolder.navMore = (TextView) renderView.findViewById(R.id.navMore);
                OrderBookListAdapter.this.viewHolder.txtPayment = (TextView) renderView.findViewById(R.id.txtPayment);
                OrderBookListAdapter.this.viewHolder.txnTypeMore = (TextView) renderView.findViewById(R.id.txtTypeMore);
                OrderBookListAdapter.this.viewHolder.rvModify = (RelativeLayout) renderView.findViewById(R.id.rvModify);
                OrderBookListAdapter.this.viewHolder.rvCancel = (RelativeLayout) renderView.findViewById(R.id.rvCancel);
                OrderBookListAdapter.this.viewHolder.txtSell = (TextView) renderView.findViewById(R.id.txtSell);
                renderView.setTag(OrderBookListAdapter.this.viewHolder);
            } else {
                // A recycled row is folded before it is refilled, so a reused cell does not open
                // showing another order's details.
                OrderBookListAdapter.this.viewHolder = (OrderBookListAdapter.ViewHolder) renderView.getTag();
                if (OrderBookListAdapter.this.unfoldedIndexes.contains(pos)) {
                    ((FoldingCell) renderView).fold(true);
                } else {
                    ((FoldingCell) renderView).fold(true);
                }
            }
            book = this.displayedBooks.get(pos);
            setScaleAnimation(renderView, pos);
            // A null entry returns after the animation and leaves the recycled row's earlier
            // content in place.
            if (book == null) {
                return  renderView;
            }
            // The scheme name is lowercased and then title-cased word by word. For example "ABC
            // EQUITY FUND - GROWTH" becomes "Abc Equity Fund - Growth".
            OrderBookListAdapter.this.viewHolder.schemeName.setText(WordUtils.capitalize(book.getSchemeName().toLowerCase()));
            OrderBookListAdapter.this.viewHolder.schemeNameMore.setText(WordUtils.capitalize(book.getSchemeName().toLowerCase()));
            // A missing, empty or "0" exchange reference is shown as "NA".
            if (book.getExchangeRefNo() != null && !book.getExchangeRefNo().isEmpty() && !book.getExchangeRefNo().equalsIgnoreCase("0")) {
                OrderBookListAdapter.this.viewHolder.exchangeReferenceNoMore.setText(book.getExchangeRefNo());
            } else {
                OrderBookListAdapter.this.viewHolder.exchangeReferenceNoMore.setText("NA");
            }
            OrderBookListAdapter.this.viewHolder.isinNoMore.setText(book.getISIN());
            if (book.getNAVDate() == null || book.getNAVDate().isEmpty()) {
                OrderBookListAdapter.this.viewHolder.navDateMore.setText("NA");
            } else {
                // The NAV date is reformatted through Common.convertDate with the same source
                // pattern used later for the transaction date.
                OrderBookListAdapter.this.viewHolder.navDateMore.setText(Common.convertDate(book.getNAVDate(), Common.dateFormat_yyyyMMdd_HHmmss_SSS));
            }
            if (book.getFolioNo() == null || book.getFolioNo().isEmpty()) {
                OrderBookListAdapter.this.viewHolder.folioNoMore.setText("NA");
            } else {
                OrderBookListAdapter.this.viewHolder.folioNoMore.setText(book.getFolioNo());
            }
            OrderBookListAdapter.this.viewHolder.navMore.setText(context.getResources().getString(R.string.rupee_symbol) + " " + book.getNAV());
            // The amount is a string parsed as a double. A positive amount is shown with the rupee
            // symbol and Common's amount format. Zero or a negative value shows the units instead,
            // so "0" for a units-based order displays getUnits().
            if (Double.parseDouble(book.getAmount())>0) {
                OrderBookListAdapter.this.viewHolder.amount.setText(context.getResources().getString(R.string.rupee_symbol) + " " + Common.decimal_format_amount.format(Double.parseDouble(book.getAmount())));
                OrderBookListAdapter.this.viewHolder.amountMore.setText(context.getResources().getString(R.string.rupee_symbol) + " " +Common.decimal_format_amount.format(Double.parseDouble(book.getAmount()))  );
            } else {
                OrderBookListAdapter.this.viewHolder.amount.setText(String.valueOf(book.getUnits()) );
                OrderBookListAdapter.this.viewHolder.amountMore.setText(String.valueOf(book.getUnits()));
            }
            OrderBookListAdapter.this.viewHolder.status.setText(String.valueOf("" + WordUtils.capitalize(book.getStatus().toLowerCase())));
            OrderBookListAdapter.this.viewHolder.statusMore.setText("" + WordUtils.capitalize(book.getStatus().toLowerCase()));
            // The short transaction type picks the vertical label, its tint, the short code colour
            // and the folding cell's back colour. FP, AP, SWITCH and R are matched ignoring case.
            // Any other type shows its full transaction type text in the cat_stp colour, and
            // initialize is not called for it.
            if (book.getShortTxnType().equalsIgnoreCase("FP")) {
                OrderBookListAdapter.this.viewHolder.txnType.setText("Fresh Purchase");
                OrderBookListAdapter.this.viewHolder.txnType.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.cat_fp)));
                ((FoldingCell) renderView).initialize(this.foldHeight, this.animationDuration, context.getResources().getColor(R.color.cat_fp), this.foldOffset);
                OrderBookListAdapter.this.viewHolder.txnTypeMore.setTextColor(context.getResources().getColor(R.color.cat_fp));
                OrderBookListAdapter.this.viewHolder.txnTypeMore.setText("FP");
            } else if (book.getShortTxnType().equalsIgnoreCase("AP")) {
                OrderBookListAdapter.this.viewHolder.txnType.setText("Additional Purchase");
                OrderBookListAdapter.this.viewHolder.txnType.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.cat_ap)));
                OrderBookListAdapter.this.viewHolder.txnTypeMore.setTextColor(context.getResources().getColor(R.color.cat_ap));
                ((FoldingCell) renderView).initialize(this.foldHeight, this.animationDuration, context.getResources().getColor(R.color.cat_ap), this.foldOffset);
                OrderBookListAdapter.this.viewHolder.txnTypeMore.setText("AP");
            } else if (book.getShortTxnType().equalsIgnoreCase("SWITCH")) {
                // For a switch, the ISIN field is overwritten with the switch ISIN after the
                // regular ISIN was set above.
                OrderBookListAdapter.this.viewHolder.isinNoMore.setText(book.getSwitchISIN());
                OrderBookListAdapter.this.viewHolder.txnType.setText("Switch");
                OrderBookListAdapter.this.viewHolder.txnType.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.cat_switch)));
                OrderBookListAdapter.this.viewHolder.txnTypeMore.setTextColor(context.getResources().getColor(R.color.cat_switch));
                ((FoldingCell) renderView).initialize(this.foldHeight, this.animationDuration, context.getResources().getColor(R.color.cat_switch), this.foldOffset);
                OrderBookListAdapter.this.viewHolder.txnTypeMore.setText("SW");
            } else if (book.getShortTxnType().equalsIgnoreCase("R")) {
                OrderBookListAdapter.this.viewHolder.txnType.setText("Redemption");
                OrderBookListAdapter.this.viewHolder.txnType.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.cat_redemption)));
                OrderBookListAdapter.this.viewHolder.txnTypeMore.setTextColor(context.getResources().getColor(R.color.cat_redemption));
                ((FoldingCell) renderView).initialize(this.foldHeight, this.animationDuration, context.getResources().getColor(R.color.cat_redemption), this.foldOffset);
                OrderBookListAdapter.this.viewHolder.txnTypeMore.setText("R");
            }
            else {
                OrderBookListAdapter.this.viewHolder.txnType.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.cat_stp)));
                OrderBookListAdapter.this.viewHolder.txnTypeMore.setTextColor(context.getResources().getColor(R.color.cat_stp));
                OrderBookListAdapter.this.viewHolder.txnType.setText(book.getTxnType());
                OrderBookListAdapter.this.viewHolder.txnTypeMore.setText(book.getTxnType());
            }
            // Positions are stored as strings here, while txtPayment and txtSell store Integer
            // tags. The two groups of listeners read them back differently: with parseInt here and
            // with a cast further down.
            OrderBookListAdapter.this.viewHolder.rvModify.setTag(pos + "");
            OrderBookListAdapter.this.viewHolder.rvCancel.setTag(pos + "");
            if (book.getOrderRemarks() != null) {
                OrderBookListAdapter.this.viewHolder.remarkMore.setText(WordUtils.capitalize(book.getOrderRemarks().toLowerCase()));
            } else {
                OrderBookListAdapter.this.viewHolder.remarkMore.setText("NA");
            }
            // The modify/cancel area shows for AMO orders, or for Accepted orders whose payment
            // status is present and not "Paid". For example, Accepted with a null payment status
            // hides it, and Accepted with "Pending" shows it.
            if (book.getStatus().equalsIgnoreCase("AMO") || (book.getStatus().equalsIgnoreCase("Accepted") && this.displayedBooks.get(pos).getPaymentStatus() != null && !this.displayedBooks.get(pos).getPaymentStatus().equalsIgnoreCase("Paid"))) {
                OrderBookListAdapter.this.viewHolder.modifyLayout.setVisibility(View.VISIBLE);
            } else {
                OrderBookListAdapter.this.viewHolder.modifyLayout.setVisibility(View.GONE);
            }
            // New listeners are attached on every bind, replacing those from the row's previous
            // order. They look up the order by tag at click time rather than capturing book.
            OrderBookListAdapter.this.viewHolder.rvCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    OrderBook bookObj = OrderBookListAdapter.this.displayedBooks.get(Integer.parseInt(view.getTag().toString()));
                    OrderBookListAdapter.this.showConfirmDialog(OrderBookListAdapter.this.context, "Do you wish to cancel order?", false, bookObj);
                }
            });
            OrderBookListAdapter.this.viewHolder.rvModify.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    OrderBook bookObj = OrderBookListAdapter.this.displayedBooks.get(Integer.parseInt(view.getTag().toString()));
                    OrderBookListAdapter.this.showConfirmDialog(OrderBookListAdapter.this.context, "Do you wish to modify order?", true, bookObj);
                }
            });
            // A null payment status is treated as unpaid here, so both buttons are shown.
            if (this.displayedBooks.get(pos).getPaymentStatus() != null && this.displayedBooks.get(pos).getPaymentStatus().equalsIgnoreCase("Paid")) {
                OrderBookListAdapter.this.viewHolder.rvModify.setVisibility(View.GONE);
                OrderBookListAdapter.this.viewHolder.rvCancel.setVisibility(View.GONE);
            } else {
                OrderBookListAdapter.this.viewHolder.rvModify.setVisibility(View.VISIBLE);
                OrderBookListAdapter.this.viewHolder.rvCancel.setVisibility(View.VISIBLE);
            }
            Log.e("==>", "=>" + !"Paid".equalsIgnoreCase(this.displayedBooks.get(pos).getPaymentStatus()));
            // The condition is !(A || !B || !C), which means the payment text shows only when all
            // three hold. A: payment status is neither Paid nor Processing, with null counting as
            // neither. B: short type is AP or FP, or the full type is XSIP. C: status is Accepted
            // or Ordered. For example, FP, Accepted and "Pending" shows it, while the same order
            // with "Processing" hides it.
            if (!(("Paid".equalsIgnoreCase(this.displayedBooks.get(pos).getPaymentStatus()) || "Processing".equalsIgnoreCase(this.displayedBooks.get(pos).getPaymentStatus())) || !(this.displayedBooks.get(pos).getShortTxnType().equalsIgnoreCase("AP") || this.displayedBooks.get(pos).getShortTxnType().equalsIgnoreCase("FP")|| this.displayedBooks.get(pos).getTxnType().equalsIgnoreCase("XSIP")) || !(this.displayedBooks.get(pos).getStatus().equalsIgnoreCase("ACCEPTED") || this.displayedBooks.get(pos).getStatus().equalsIgnoreCase("Ordered")))) {
                OrderBookListAdapter.this.viewHolder.txtPayment.setVisibility(View.VISIBLE);
            } else {
                OrderBookListAdapter.this.viewHolder.txtPayment.setVisibility(View.GONE);
            }
            OrderBookListAdapter.this.viewHolder.txtPayment.setTag(pos);
            OrderBookListAdapter.this.viewHolder.txtPayment.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The position comes from the tag set just above, so a recycled view reports
                    // the row it is currently bound to.
                    int posClick = (int) v.getTag();
                    listener.setObject(OrderBookListAdapter.this.displayedBooks.get(posClick));
                }
            });
            // This check runs after the payment-status one, so its result is what decides
            // rvModify's final visibility. It compares the full transaction type, while the type
            // branches above use the short one.
            if (book.getTxnType().equalsIgnoreCase("Switch")) {
                OrderBookListAdapter.this.viewHolder.rvModify.setVisibility(View.GONE);
            } else {
                OrderBookListAdapter.this.viewHolder.rvModify.setVisibility(View.VISIBLE);
            }
            boolean sellable = false;

            // Sell is considered only when the exchange reference is non-null, the short type is
            // SWITCH or R, and the status is Accepted or Ordered, all ignoring case. Failing any
            // one of these hides the sell text and marks the row not sellable.
            if (!(this.displayedBooks.get(pos).getExchangeRefNo() == null || !(this.displayedBooks.get(pos).getShortTxnType().equalsIgnoreCase("SWITCH") || this.displayedBooks.get(pos).getShortTxnType().equalsIgnoreCase("R")) || !(this.displayedBooks.get(pos).getStatus().equalsIgnoreCase("Accepted") || this.displayedBooks.get(pos).getStatus().equalsIgnoreCase("Ordered")))) {
                if (this.displayedBooks.get(pos).getTxnDate() == null || this.displayedBooks.get(pos).getTxnDate().isEmpty()) {
                    sellable = false;
                } else {
                    // These are plain string comparisons, so they match only when convertDate,
                    // getCurrentDateTime and getYesterdayDate produce text in the same format.
                    String date = Common.convertDate(this.displayedBooks.get(pos).getTxnDate(), Common.dateFormat_yyyyMMdd_HHmmss_SSS);
                    String nowDate = Common.getCurrentDateTime();
                    String yesterdayDate = Common.getYesterdayDate();
                    // For a same-day order, the raw transaction date is parsed again to get its
                    // time of day. If Common.checktimings rejects that time, the order is
                    // sellable. Otherwise sellability depends on whether Common.isTimeBeyond3Pm
                    // reports true at the moment of binding.
                    if (date.equals(nowDate)) {
                        try {
                            // Parse the date string to a Date object
                            Date originalDate = new SimpleDateFormat(Common.dateFormat_yyyyMMdd_HHmmss_SSS).parse(this.displayedBooks.get(pos).getTxnDate());

                            // Only the time part is used in the decision. The date part is just
                            // printed.
                            DateFormat dateOnlyFormat = new SimpleDateFormat("MM/dd/yyyy"); // Format to extract date
                            DateFormat timeOnlyFormat = new SimpleDateFormat("HH:mm:ss.SSS"); // Format to extract time

                            // extract date and time separately
                            String datePart = dateOnlyFormat.format(originalDate);
                            String timePart = timeOnlyFormat.format(originalDate);

                            // print the date and time separately
                            System.out.println("Date: " + datePart);
                            System.out.println("Time: " + timePart);

                            if (!Common.checktimings(timePart)) {
                                OrderBookListAdapter.this.viewHolder.txtSell.setVisibility(View.VISIBLE);
                                sellable = true;
                            } else {
                                if (Common.isTimeBeyond3Pm()) {
                                    OrderBookListAdapter.this.viewHolder.txtSell.setVisibility(View.GONE);
                                    sellable = false;
                                } else {
                                    OrderBookListAdapter.this.viewHolder.txtSell.setVisibility(View.VISIBLE);
                                    sellable = true;
                                }
                            }
                        } catch (ParseException e) {
                            // A transaction date that does not parse in this pattern makes the
                            // order not sellable.
                            e.printStackTrace(); // Handle parsing exception
                            sellable = false;
                        }
                    } else if (date.equals(yesterdayDate)) {
                        if (Common.isTimeBeyond3Pm()) {
                            OrderBookListAdapter.this.viewHolder.txtSell.setVisibility(View.GONE);
                            sellable = false;
                        } else {
                            OrderBookListAdapter.this.viewHolder.txtSell.setVisibility(View.VISIBLE);
                            sellable = true;
                        }
                    } else {
                        // Orders from any earlier date are not sellable.
                        sellable = false;
                    }
                }
            } else {
                OrderBookListAdapter.this.viewHolder.txtSell.setVisibility(View.GONE);
                sellable = false;
            }

            OrderBookListAdapter.this.viewHolder.txtSell.setTag(pos);
            // The anonymous listener can capture only an effectively final local, and sellable is
            // assigned on several paths, so its final value is copied here.
            boolean finalSellable = sellable;
            OrderBookListAdapter.this.viewHolder.txtSell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int posClick = (int) v.getTag();

                    // Sellability is decided when the row is bound, not when it is clicked.
                    // sellListener must handle a null argument, which it receives for a row that
                    // is not sellable.
                    if (finalSellable) {
                        sellListener.setObject(OrderBookListAdapter.this.displayedBooks.get(posClick));
                    } else
                    {
                        sellListener.setObject(null);

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return renderView;
    }

    /**
     * Removing a position that was never registered does nothing, because HashSet.remove ignores
     * absent elements.
     */
    public void registerFold(int position) {
        this.unfoldedIndexes.remove(position);
    }

    /**
     * Flips the recorded state: a registered position is removed and an unregistered one is added,
     * so two toggles on the same position cancel out.
     */
    public void registerToggle(int position) {
        if (this.unfoldedIndexes.contains(position)) {
            registerFold(position);
        } else {
            registerUnfold(position);
        }
    }

    public void registerUnfold(int position) {
        this.unfoldedIndexes.add(position);
    }

    public int getCount() {
        return displayedBooks.size();
    }

    /**
     * Replaces both lists with the new records. Any active filter is dropped, so every record
     * shows until filter() is called again.
     */
    public void setFilterData(ArrayList<OrderBook> records) {
        this.displayedBooks.clear();
        this.allBooks.clear();
        this.displayedBooks.addAll(records);
        this.allBooks.addAll(this.displayedBooks);
        notifyDataSetChanged();
    }

    /**
     * The header id is the client code parsed as an int. The sticky-headers list groups adjacent
     * rows with equal ids under one header, so the records need to be ordered by client for each
     * client to get a single header. A code that is not numeric, or does not fit in an int, throws
     * NumberFormatException.
     */
    public long getHeaderId(int position) {
        return (long) Integer.parseInt(displayedBooks.get(position).getClientCode());
    }

    /**
     * Header views are recycled the same way as rows, through a holder stored in the view's tag.
     * The text is the code and the name joined by " - ".
     */
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        OrderBookListAdapter.HeaderViewHolder holder;
        if (convertView == null) {
            holder = new OrderBookListAdapter.HeaderViewHolder();
            convertView = this.mInflater.inflate(R.layout.row_header, parent, false);
            holder.headerText = (TextView) convertView.findViewById(R.id.txtHeader);
            convertView.setTag(holder);
        } else {
            holder = (OrderBookListAdapter.HeaderViewHolder) convertView.getTag();
        }
        holder.headerText.setText(displayedBooks.get(position).getClientCode() + " - " + displayedBooks.get(position).getClientName());
        return convertView;
    }

    /**
     * Holds the header's text view so recycled headers avoid a second findViewById.
     */
    class HeaderViewHolder {
        TextView headerText;

        HeaderViewHolder() {
        }
    }

    /**
     * Cached child views of one row. Several fields come in pairs, such as schemeName and
     * schemeNameMore, and getView fills both members of a pair from the same order value.
     */
    private class ViewHolder {
        TextView amount;
        TextView amountMore;
        VerticalTextView txnType;
        TextView exchangeReferenceNoMore;
        TextView folioNoMore;
        TextView isinNoMore;
        TextView navDateMore;
        TextView navMore;
        TextView remarkMore;
        TextView schemeName;
        TextView schemeNameMore;
        TextView status;
        TextView txnTypeMore;
        TextView statusMore;
        LinearLayout modifyLayout;
        RelativeLayout rvModify, rvCancel;
        TextView txtPayment, txtSell;
    }

}
