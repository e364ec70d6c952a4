/*
 * Shows one or two report pages in a ViewPager, with a shared header, sort row, filter button,
 * search box and client name strip above them, all chosen by a category id. onCreateView reads the
 * arguments. initializaViews maps the id to a page count, a start page and a title, and shapes the
 * sort row. setListeners then attaches MyPagerAdapter, whose getItem builds each report page and
 * records its search key and hint, and onPageSelected re-titles the screen and reshapes the sort
 * row as the user swipes. Sort, filter and search actions are routed by the header text or the
 * stored search key to the static sortClickListener or to static members of the child report
 * classes. The three setup steps must run in that order, because later steps read categoryId,
 * pageCount and pageSelection set by earlier ones.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.GeneratePISActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.AMO.AmoOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.FDFI.FDClientviewReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.FDFI.FDHoldingReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.FDFI.FIHoldingReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.MFGainLossReport.MFGainLossSummaryReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.SchemeHoldingReport.SchemewiseHoldingFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.SipReports.XSIPDueReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.SipReports.XSipRegReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.CompFolioFilterFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.ComprehensivePortfolioSummaryReport;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.MandateRegistrationReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.OrderBookReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.OrderStatusReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.STP_SWPDueReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.STP_SWPRegFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TxnHoldingReport.ClientWiseTxnReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TxnHoldingReport.FolioWiseTxnReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ipoReports.IPOStatusReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.SOA.SOADetailsFragment;
import com.milevik.wealthtracker.investpal.Models.ReportCategory;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class ReportListingFragment extends Fragment {
    /**
     * Inflated in onCreateView. Every view lookup here goes through it, except backImage, which
     * comes from the activity.
     */
    View rootView;
    PageIndicatorView pageIndicator;

    ReportCategory reportCategory;
    LinearLayout sortOneLayout, sortTwoLayout, sortThreeLayout;
    RelativeLayout filterLayout;
    TextView sort1Label, sort2Label, sort3Label;
    ImageView sort1Image, sort2Image, sort3Image;
    TextView headerText;
    /**
     * Picked from reportCategory in initializaViews and read by the three branch tables: the title
     * table there, onPageSelected and getItem. An id none of them lists leaves pageCount at 0, so
     * the pager has no pages and the header gets no report title.
     */
    int categoryId = 0;
    /**
     * Read from the "isClickFromMain" argument, defaulting to false. It decides whether the
     * category id comes from getCategoryId or from getHistoryCategoryId.
     */
    boolean isClickFromMain;
    /**
     * Returned by MyPagerAdapter.getCount and copied into every page's argument bundle, so each
     * report page knows whether it has a neighbour.
     */
    int pageCount = 0;
    /**
     * The page the pager opens on, applied with setCurrentItem in setListeners and also passed to
     * each page in its bundle; for example category 11 gives 1, opening on the second page.
     */
    int pageSelection = 0;
    /**
     * The opening title. Besides the header, it picks the first sort layout in initializaViews and
     * decides in setGuide whether the guide points at the sort row or at the portfolio filter.
     */
    String reportTitle = "";
    /**
     * Public static and reassigned each time initializaViews runs, so code elsewhere always
     * reaches the views of the most recently created instance of this screen.
     */
    public static ViewPager mReportViewPager;
    public static TextView mFilterCount;
    /**
     * Assigned only in onPageSelected, and only for categories 1 and 11, from a static text view
     * on the order report pages. It stays null for every other category, which makes
     * updateFilterCount hide the badge.
     */
    TextView filterCountView = null;
    ImageView backImage, pdfImage, soaCreateImage;
    /**
     * Public static like mReportViewPager. Its hint is also used as scratch state by
     * MyPagerAdapter.getItem, which reads, overwrites and restores it while building pages.
     */
    public static EditText listsearch;
    UserPreferenceipal userPrefs;
    TextView clientNameText, clientCodeText;
    public static final String TODAYS_ORDER = "Today's Order";
    public static final String AMO_ORDER = "AMO Order";

    public static final String Txn_Schemewise_Rpt = "Schemewise Holding";
    public static final String IPO_STATUS_REPORT = "IPO Status Report";
    public static final String ORDER_STATUS = "Historical Orders";
    public static final String STP_SWP_DUE = "STP/SWP Due";
    public static final String STP_SWP_REG = "STP/SWP Registration";
    public static final String XSIP_DUE = "XSIP Due";
    public static final String MANDATE_REPORT = "Mandate Report";
    public static final String XSIP_REG = "XSIP Registration";
    public static final String MF_GainLoss = "MF Capital Gain/Loss Report";
    public static final String Comp_folio_Rpt = "Comprehensive Portfolio Report";
    public static final String TRANSACTION_WISE_HOLDING_REPORT = "Transaction Wise Holding Report";
    public static final String FD_CLIENT_VIEW_REPORT = "Transaction Report";
    public static final String FD_HOLDING_REPORT = "FD Holding Report";
    public static final String FI_HOLDING_REPORT = "FI Holding Report";
    public static final String RUNNING_SIP_REPORT = "Running SIP Report";
    public static final String MY_TRANSACTION_REPORT = "My Transaction Report";
    public static final String SOA_REPORT = "SOA";
    /**
     * Built anew by each setGuide call. onDestroyView checks it to know whether any guide views
     * may still be on screen.
     */
    private MaterialShowcaseSequence mSequence;
    /**
     * Every showcase view added to a sequence is also kept here so onDestroyView can take it off
     * the window; setGuide only appends, so the list holds views from every guide run on this
     * instance.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();
    /**
     * This key is set by MyPagerAdapter.getItem for the page on screen, and by onPageSelected, and
     * chooses which report's static filterAdapter the search box calls. It stays "" until the
     * first page is built, and "" matches no case in searchmethod_in_reports.
     */
    public String fragmentname = "";
    /**
     * Copied from the arguments only when both are present, and forwarded together to the
     * transaction summary page (category 42) in getItem.
     */
    private String product, subProduct;



    // listener that receives the selected sort key
    private static Interface_methods.setClickObject sortClickListener;

    /**
     * Binds the views and derives pageCount, pageSelection and reportTitle from the category. It
     * then applies the matching sort layout and fills the client strip. setListeners depends on
     * all of these values, so this must run first.
     */
    private void initializaViews() {
        // bind id with fields
        pageIndicator = rootView.findViewById(R.id.pagerIndicator);
        headerText = rootView.findViewById(R.id.txtReportHeader);
        filterLayout = rootView.findViewById(R.id.layoutFilter);
        sortOneLayout = rootView.findViewById(R.id.layoutSortOne);
        sortTwoLayout = rootView.findViewById(R.id.layoutSortTwo);
        sortThreeLayout = rootView.findViewById(R.id.layoutSortThree);
        mReportViewPager = rootView.findViewById(R.id.reportViewPager);
        mFilterCount = rootView.findViewById(R.id.noOfFilterCount);
        listsearch = (EditText) rootView.findViewById(R.id.listsearch);

        sort1Label = rootView.findViewById(R.id.lblSort1);
        sort2Label = rootView.findViewById(R.id.lblSort2);
        sort3Label = rootView.findViewById(R.id.lblSort3);

        sort1Image = rootView.findViewById(R.id.imgSort1);
        sort2Image = rootView.findViewById(R.id.imgSort2);
        sort3Image = rootView.findViewById(R.id.imgSort3);
        pdfImage = rootView.findViewById(R.id.ivPDF);
        soaCreateImage = rootView.findViewById(R.id.ivSOACreate);
        // Looked up in the activity's layout rather than rootView, so the back arrow belongs to
        // the host screen; getActivity is non-null here because this runs from onCreateView.
        backImage = getActivity().findViewById(R.id.imgBack);


        // get data for the fragment
        if (isClickFromMain) {
            categoryId = reportCategory.getCategoryId();
        } else {
            categoryId = reportCategory.getHistoryCategoryId();
        }

        // Each branch fixes the number of pages, the page to open on and the first title. For
        // example, id 1 and id 11 both give the two-page order pager, but 1 opens on page 0 titled
        // TODAYS_ORDER and 11 opens on page 1 titled ORDER_STATUS; getItem builds the same two
        // reports for both.
        if (categoryId == 1) {
            pageCount = 2;
            pageSelection = 0;
            reportTitle = TODAYS_ORDER;
        } else if (categoryId == 11) {
            pageCount = 2;
            pageSelection = 1;
            reportTitle = ORDER_STATUS;
        } else if (categoryId == 2) {
            pageCount = 1;
            pageSelection = 0;
            reportTitle = AMO_ORDER;
        } else if (categoryId == 3) {
            pageCount = 1;
            pageSelection = 0;
            reportTitle = MANDATE_REPORT;
        } else if (categoryId == 4) {
            pageCount = 2;
            pageSelection = 0;
            reportTitle = XSIP_REG;
        } else if (categoryId == 14) {
            pageCount = 2;
            pageSelection = 1;
            reportTitle = XSIP_DUE;
        } else if (categoryId == 5) {
            pageCount = 2;
            pageSelection = 0;
            reportTitle = STP_SWP_REG;
        } else if (categoryId == 15) {
            pageCount = 2;
            pageSelection = 1;
            reportTitle = STP_SWP_DUE;
        }
        else if (categoryId == 9) {
            pageCount = 1;
            pageSelection = 0;
            reportTitle = Txn_Schemewise_Rpt;
        }
        else if (categoryId == 6) {
            pageCount = 2;
            pageSelection = 0;
            reportTitle = TRANSACTION_WISE_HOLDING_REPORT;
        }
        else if (categoryId == 16) {
            // Opens the two-page holding pager on its second page, the schemewise holding report,
            // so the title is Txn_Schemewise_Rpt even though page 0 is the transaction wise
            // report.
            pageCount = 2;
            pageSelection = 1;
            reportTitle = Txn_Schemewise_Rpt;
        } else if (categoryId == 7) {
            // With the wealth flag set only the portfolio page exists, so the gain/loss page that
            // getItem would build at position 1 is never requested; otherwise two pages are
            // offered.
            if (new UserPreferenceipal(getActivity()).getIsFromWealth()) {
                pageCount = 1;
            } else {
                pageCount = 2;
            }
            pageSelection = 0;
            reportTitle = Comp_folio_Rpt;
        } else if (categoryId == 21) {
            pageCount = 1;
            pageSelection = 0;
            reportTitle = Comp_folio_Rpt;
        }
        else if (categoryId == 17) {
            // Shares getItem's branch with id 7: page 0 is the portfolio summary and page 1 the
            // gain/loss report, and id 17 opens directly on page 1.
            pageCount = 2;
            pageSelection = 1;
            reportTitle = MF_GainLoss;
        }
        else if (categoryId == 50) {
            pageCount = 1;
            pageSelection = 0;
            reportTitle = IPO_STATUS_REPORT;
        }
        else if (categoryId == 10) {
            pageCount = 1;
            pageSelection = 0;
            reportTitle = MF_GainLoss;
        }
        else if (categoryId == 8) {
            pageCount = 1;
            pageSelection = 0;
            reportTitle = TRANSACTION_WISE_HOLDING_REPORT;
        }
        else if (categoryId == 81) {
            // Opens the client/folio transaction pager on the folio page. "Folio wise" matches
            // none of the title checks below, so the sort row keeps the visibility set in the
            // layout.
            pageCount = 2;
            pageSelection = 1;
            reportTitle = "Folio wise";
        }
        else if (categoryId == 22) {
            pageCount = 1;
            pageSelection = 0;
            reportTitle = FD_CLIENT_VIEW_REPORT;
        }
        else if (categoryId == 23) {
            pageCount = 1;
            pageSelection = 0;
            reportTitle = FD_HOLDING_REPORT;
        }
        else if (categoryId == 24) {
            pageCount = 1;
            pageSelection = 0;
            reportTitle = FI_HOLDING_REPORT;
        }
        else if (categoryId == 41) {
            pageCount = 1;
            pageSelection = 0;
            reportTitle = RUNNING_SIP_REPORT;
        }
        else if (categoryId == 42) {
            pageCount = 1;
            pageSelection = 0;
            reportTitle = MY_TRANSACTION_REPORT;
        }
        else if (categoryId == 43) {
            pageCount = 1;
            pageSelection = 0;
            reportTitle = SOA_REPORT;
        }
        // The sort layout is chosen by title rather than id, so ids that share a title share a
        // layout. For example 4 and 14 reach setXsipRegSorting and setXsipDueSorting through their
        // different opening titles, and 10 and 17 both end up in setMFGainLossSortingLayout.
        headerText.setText(reportTitle);
        if (reportTitle.equalsIgnoreCase(TODAYS_ORDER)) {
            setOrderbookSortingLayout();
        } else if (reportTitle.equalsIgnoreCase(ORDER_STATUS)) {
            setOrderStatusSortingLayout();
        } else if (reportTitle.equalsIgnoreCase(MANDATE_REPORT)) {
            setMandateSortingLayout();
        } else if (reportTitle.equalsIgnoreCase(XSIP_REG)) {
            setXsipRegSorting();
        } else if (reportTitle.equalsIgnoreCase(STP_SWP_REG)) {
            setSTP_SWPRegSorting();
        } else if (reportTitle.equalsIgnoreCase(XSIP_DUE)) {
            setXsipDueSorting();
        } else if (reportTitle.equalsIgnoreCase(AMO_ORDER)) {
            setAMOOrderSortingLayout();
        } else if (reportTitle.equalsIgnoreCase(STP_SWP_DUE)) {
            setSTPDueSortingLayout();
        } else if (reportTitle.equalsIgnoreCase(MF_GainLoss)) {
            setMFGainLossSortingLayout();
        }
        else if (reportTitle.equalsIgnoreCase(IPO_STATUS_REPORT)) {
            setIPOStatusSortingLayout();
        }
        else if (reportTitle.equalsIgnoreCase(TRANSACTION_WISE_HOLDING_REPORT)) {
            setTransactionWiseSortingLayout();
        }
        else if (reportTitle.equalsIgnoreCase(Txn_Schemewise_Rpt)) {
            setSchemewiseSortingLayout();
        }
        else if (reportTitle.equalsIgnoreCase(Comp_folio_Rpt)) {
            setComprPortfolioSortLayout();
        }
        else if (reportTitle.equalsIgnoreCase(FD_HOLDING_REPORT)) {
             setFDHoldingSortingLayout();
        }
        else if (reportTitle.equalsIgnoreCase(FI_HOLDING_REPORT)) {
            setFIHoldingSortingLayout();
        }
        else if (reportTitle.equalsIgnoreCase(FD_CLIENT_VIEW_REPORT)) {
            setFDClientViewSortingLayout();
        }
        else if (reportTitle.equalsIgnoreCase(RUNNING_SIP_REPORT))
        {
            setRunningSIPSortingLayout();
        }
        else if (reportTitle.equalsIgnoreCase(MY_TRANSACTION_REPORT))
        {
            seMyTransactionSortingLayout();
        }
        else if (reportTitle.equalsIgnoreCase(SOA_REPORT))
        {
            setSOASortingLayout();
        }


        // Created here because setnameofclientandcode, called two lines later, reads the client
        // name and code from it.
        userPrefs = new UserPreferenceipal(getActivity());
        clientNameText = rootView.findViewById(R.id.txtClientName);
        clientCodeText = rootView.findViewById(R.id.txtClientCode);
        setnameofclientandcode();
    }

    /**
     * For the transaction summary report only the first sort slot is shown, labelled Product, and
     * the filter button is hidden but keeps its space (INVISIBLE, not GONE).
     */
    private void seMyTransactionSortingLayout() {
        sort1Label.setText("Product");
        sort2Label.setText("");
        sort3Label.setText("");

        sortOneLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.GONE);
        sortTwoLayout.setVisibility(View.GONE);

        filterLayout.setVisibility(View.INVISIBLE);

        sort1Image.setImageResource(R.drawable.sort_amount);
    }

    /**
     * Shows all three sort slots and hides the filter button; the filter click handler also has
     * nothing to do for AMO_ORDER.
     */
    private void setAMOOrderSortingLayout() {
        sort1Label.setText("Amount");
        sort2Label.setText("Transaction Type");
        sort3Label.setText("Scheme");

        sortOneLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);

        filterLayout.setVisibility(View.INVISIBLE);

        sort1Image.setImageResource(R.drawable.sort_amount);
        sort2Image.setImageResource(R.drawable.sort_transaction_type);
        sort3Image.setImageResource(R.drawable.sort_scheme);

    }

    /**
     * Hides the whole sort_container, not just the three slots, and the PDF icon, and shows the
     * filter button. The labels and icons are still set, so the slots are ready if
     * setMFGainLossSortingLayout shows the container again.
     */
    private void setComprPortfolioSortLayout() {
        sort1Label.setText("Market Value");
        sort2Label.setText("XIRR");
        sort3Label.setText("SCHEME");


        sortOneLayout.setVisibility(View.GONE);
        rootView.findViewById(R.id.sort_container).setVisibility(View.GONE);
        sortThreeLayout.setVisibility(View.GONE);
        sortTwoLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.VISIBLE);
        pdfImage.setVisibility(View.GONE);

        sort1Image.setImageResource(R.drawable.sort_amount);
        sort2Image.setImageResource(R.drawable.sort_transaction_type);
        sort3Image.setImageResource(R.drawable.sort_scheme);

    }

    /**
     * Shows two sort slots and hides the third, labelled Generate PIS. The sortThreeLayout click
     * handler starts GeneratePISActivity for this report instead of sending a sort key, and filter
     * visibility is left as it was.
     */
    private void setFDClientViewSortingLayout() {
        sort1Label.setText("Company");
        sort2Label.setText("Status");
        sort3Label.setText("Generate PIS");




        sortOneLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.GONE);

        sort1Image.setImageResource(R.drawable.sort_company);
        sort2Image.setImageResource(R.drawable.sort_status);
        sort3Image.setImageResource(R.drawable.sort_generate);

    }

    /**
     * Company, amount and maturity date map to the keys COMPANY, AMOUNT and DATE in the three sort
     * handlers; the filter button is hidden.
     */
    private void setFDHoldingSortingLayout() {
        sort1Label.setText("Company");
        sort2Label.setText("Investment Amount");
        sort3Label.setText("Maturity Date");

        sortOneLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.VISIBLE);
        filterLayout.setVisibility(View.INVISIBLE);

        sort1Image.setImageResource(R.drawable.sort_company);
        sort2Image.setImageResource(R.drawable.sort_amount);
        sort3Image.setImageResource(R.drawable.ic_invest_calendar);
    }

    /**
     * Same labels, icons and visibility as the FD holding layout; the sort handlers send the same
     * keys for FI_HOLDING_REPORT.
     */
    private void setFIHoldingSortingLayout() {
        sort1Label.setText("Company");
        sort2Label.setText("Investment Amount");
        sort3Label.setText("Maturity Date");

        sortOneLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.VISIBLE);
        filterLayout.setVisibility(View.INVISIBLE);

        sort1Image.setImageResource(R.drawable.sort_company);
        sort2Image.setImageResource(R.drawable.sort_amount);
        sort3Image.setImageResource(R.drawable.ic_invest_calendar);

    }

    /**
     * Only the first slot, labelled Status, is shown; the other labels keep whatever text an
     * earlier layout gave them, but their slots are GONE.
     */
    private void setIPOStatusSortingLayout() {
        sort1Label.setText("Status");


        sortOneLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.GONE);
        sortThreeLayout.setVisibility(View.GONE);

        sort1Image.setImageResource(R.drawable.sort_status);

    }

    /**
     * Stores the receiver of sort keys in the static field, replacing any earlier one; passing
     * null stops the sort handlers from sending keys.
     */
    public static void setListener(Interface_methods.setClickObject sortClickListener) {
        ReportListingFragment.sortClickListener = sortClickListener;
        Log.e("Set Listener", "**************************");
    }
    /**
     * Wires the pager, the header icons, the sort row, the filter button and the search box.
     * Everything here reads values set by initializaViews.
     */
    private void setListeners() {
        // The pager's pages are child fragments of this fragment, so getChildFragmentManager is
        // used; the adapter reads pageCount and categoryId from this instance.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        mReportViewPager.setAdapter(adapter);
        // ViewPager treats a limit below 1 as 1, so the page next to the visible one is still
        // built ahead of time, which is why getItem has to restore the visible page's search key
        // and hint.
        mReportViewPager.setOffscreenPageLimit(0);
        // Called before the page change listener is added, so no page selection is reported for
        // the opening page. The opening header and sort row therefore come from initializaViews,
        // not from onPageSelected.
        mReportViewPager.setCurrentItem(pageSelection);
        backImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Hands the back arrow to the activity's own back handling, which pops this screen
                // or any fragment it pushed.
                getActivity().onBackPressed();
            }
        });

        // Opens the SOA request screen (search by folio or AMC, then generate) over the report.
        soaCreateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new screen replaces whatever is in R.id.rlMain in the activity's fragment
                // manager and is added to the back stack under the same tag, so back returns to
                // this report list.
                Fragment fragment = new SOACreationFragment();
                androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                transaction.replace(R.id.rlMain, fragment, fragment.toString());
                transaction.addToBackStack(fragment.toString());
                transaction.commit();
            }
        });

        // page change listener
        mReportViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Resets all three sort icons to the selected_sort tint on a white background on
                // every swipe. The label backgrounds set by change_sort_item_bg are not cleared
                // here.
                sort1Image.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.selected_sort)));
                sort2Image.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.selected_sort)));
                sort3Image.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.selected_sort)));

                sort1Image.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                sort2Image.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                sort3Image.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));


                // Mirrors the title table in initializaViews but per page. For example, under id
                // 4, swiping to page 1 sets XSIP_DUE and setXsipDueSorting. Only categories 1 and
                // 11 also point filterCountView at the page's static filter count.
                if (categoryId == 1) {
                    if (i == 0) {
                        headerText.setText(TODAYS_ORDER);
                        filterCountView = OrderBookReportFragment.mDummyFilterCount;
                        setOrderbookSortingLayout();
                    } else if (i == 1) {
                        headerText.setText(ORDER_STATUS);
                        filterCountView = OrderStatusReportFragment.mDummyFilterCount;
                        setOrderStatusSortingLayout();
                    }
                } else if (categoryId == 11) {
                    if (i == 0) {
                        headerText.setText(TODAYS_ORDER);
                        filterCountView = OrderBookReportFragment.mDummyFilterCount;
                        setOrderbookSortingLayout();
                    } else if (i == 1) {
                        headerText.setText(ORDER_STATUS);
                        filterCountView = OrderStatusReportFragment.mDummyFilterCount;
                        setOrderStatusSortingLayout();
                    }
                } else if (categoryId == 2) {
                    if (i == 0) {
                        headerText.setText(AMO_ORDER);
                        setAMOOrderSortingLayout();
                    }
                } else if (categoryId == 3) {
                    if (i == 0) {
                        headerText.setText(MANDATE_REPORT);
                        setMandateSortingLayout();
                    }
                } else if (categoryId == 4) {
                    if (i == 0) {
                        headerText.setText(XSIP_REG);
                        setXsipRegSorting();
                    } else if (i == 1) {
                        headerText.setText(XSIP_DUE);
                        setXsipDueSorting();
                    }
                } else if (categoryId == 14) {
                    if (i == 0) {
                        headerText.setText(XSIP_REG);
                        setXsipRegSorting();
                    } else if (i == 1) {
                        headerText.setText(XSIP_DUE);
                        setXsipDueSorting();
                    }
                } else if (categoryId == 5) {
                    if (i == 0) {
                        headerText.setText(STP_SWP_REG);
                        setSTP_SWPRegSorting();
                    } else if (i == 1) {
                        headerText.setText(STP_SWP_DUE);
                        setSTPDueSortingLayout();
                    }
                } else if (categoryId == 15) {
                    if (i == 0) {
                        headerText.setText(STP_SWP_REG);
                        setSTP_SWPRegSorting();
                    } else if (i == 1) {
                        headerText.setText(STP_SWP_DUE);
                        setSTPDueSortingLayout();
                    }
                }

                else if (categoryId == 9) {
                    if (i == 0) {
                        headerText.setText(Txn_Schemewise_Rpt);
                        setSchemewiseSortingLayout();
                    }
                }
                else if (categoryId == 6) {
                    // Page 0 of this pager sets only the title, so the sort row keeps the layout
                    // from the page left behind, here the schemewise layout.
                    if (i == 0) {
                        headerText.setText(TRANSACTION_WISE_HOLDING_REPORT);
                    } else if (i == 1) {
                        headerText.setText(Txn_Schemewise_Rpt);
                        setSchemewiseSortingLayout();
                    }
                }
                else if (categoryId == 16) {
                    if (i == 0) {
                        headerText.setText(TRANSACTION_WISE_HOLDING_REPORT);
                    } else if (i == 1) {
                        headerText.setText(Txn_Schemewise_Rpt);
                        setSchemewiseSortingLayout();
                    }
                }

                else if (categoryId == 7) {
                    // Moving between these two pages switches between a layout that hides
                    // sort_container and one that shows it again, so both calls are needed on each
                    // swipe.
                    if (i == 0) {
                        headerText.setText(Comp_folio_Rpt);
                        setComprPortfolioSortLayout();
                    } else if (i == 1) {
                        headerText.setText(MF_GainLoss);
                        setMFGainLossSortingLayout();
                    }
                }

                else if (categoryId == 17) {
                    if (i == 0) {
                        headerText.setText(Comp_folio_Rpt);
                        setComprPortfolioSortLayout();
                    } else if (i == 1) {
                        headerText.setText(MF_GainLoss);
                        setMFGainLossSortingLayout();
                    }
                }

                else if (categoryId == 8) {
                    // Neither page sets a sort layout, and "Folio wise" matches no branch in the
                    // sort or filter handlers, so taps there only change the label highlight.
                    if (i == 0) {
                        headerText.setText(TRANSACTION_WISE_HOLDING_REPORT);
                    }
                    else if(i == 1)
                    {
                        headerText.setText("Folio wise");
                    }
                }
                else if (categoryId == 81) {
                    if (i == 0) {
                        headerText.setText(TRANSACTION_WISE_HOLDING_REPORT);
                    }
                    else if(i == 1)
                    {
                        headerText.setText("Folio wise");
                    }
                }
                else if (categoryId == 21) {
                    if (i == 0) {
                        headerText.setText(Comp_folio_Rpt);
                        setComprPortfolioSortLayout();
                    }
                }
                else if(categoryId == 22){
                    if (i == 0) {
                        headerText.setText(FD_CLIENT_VIEW_REPORT);
                    }
                }
                else if(categoryId == 23){
                    if (i == 0) {
                        headerText.setText(FD_HOLDING_REPORT);
                    }
                }
                else if(categoryId == 24){
                    if (i == 0) {
                        headerText.setText(FI_HOLDING_REPORT);
                    }
                }
                else if (categoryId==41){
                    if (i == 0) {
                        headerText.setText(RUNNING_SIP_REPORT);
                    }
                }
                else if (categoryId==42){
                    if (i == 0)
                        headerText.setText(MY_TRANSACTION_REPORT);
                }

                else if (categoryId==43){
                    if (i == 0)
                    {
                        headerText.setText(SOA_REPORT);
                    }
                }

                // The search box now filters the page on screen.
                MyPagerAdapter pagerAdapter = (MyPagerAdapter) mReportViewPager.getAdapter();
                // A page appears in pageNames only after getItem has built it. If it has not been
                // built, the search key and hint stay as they were.
                if (pagerAdapter != null && pagerAdapter.pageNames.containsKey(i)) {
                    setFragmentName(pagerAdapter.pageNames.get(i));
                    set_search_hint_for_reports(pagerAdapter.pageHints.get(i));
                }
                // Called for every category; with filterCountView still null, the badge is hidden.
                updateFilterCount(filterCountView);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // filter click listener
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the tap by the current header text to the visible report's static
                // dummyFilterLayout, so the report's own filter UI opens. It relies on that report
                // having assigned the static field, and on the header holding one of the exact
                // title constants.
                if (headerText.getText().toString().equals(TODAYS_ORDER)) {
                    OrderBookReportFragment.dummyFilterLayout.performClick();
                } else if (headerText.getText().toString().equals(ORDER_STATUS)) {
                    OrderStatusReportFragment.dummyFilterLayout.performClick();
                } else if (headerText.getText().toString().equals(AMO_ORDER)) {
                    // AMO orders have no filter
                } else if (headerText.getText().toString().equals(MANDATE_REPORT)) {
                    MandateRegistrationReportFragment.dummyFilterLayout.performClick();
                } else if (headerText.getText().toString().equals(XSIP_REG)) {
                    XSipRegReportFragment.dummyFilterLayout.performClick();
                } else if (headerText.getText().toString().equals(XSIP_DUE)) {
                    XSIPDueReportFragment.dummyFilterLayout.performClick();
                } else if (headerText.getText().toString().equals(STP_SWP_REG)) {
                    STP_SWPRegFragment.dummyFilterLayout.performClick();
                } else if (headerText.getText().toString().equals(STP_SWP_DUE)) {
                    STP_SWPDueReportFragment.dummyFilterLayout.performClick();
                } else if (headerText.getText().toString().equals(IPO_STATUS_REPORT)) {
                    IPOStatusReportFragment.dummyFilterLayout.performClick();
                } else if (headerText.getText().toString().equals(MF_GainLoss)) {
                    MFGainLossSummaryReportFragment.dummyFilterLayout.performClick();
                } else if (headerText.getText().toString().equals(TRANSACTION_WISE_HOLDING_REPORT)) {
                    ClientWiseTxnReportFragment.dummyFilterLayout.performClick();
                }
                else if (headerText.getText().toString().equals(Txn_Schemewise_Rpt)) {
                    SchemewiseHoldingFragment.dummyFilterLayout.performClick();
                }
                else if (headerText.getText().toString().equals(FD_HOLDING_REPORT)) {
                    // FD holding report has no filter
                }
                else if (headerText.getText().toString().equals(FD_CLIENT_VIEW_REPORT)) {
                    FDClientviewReportFragment.dummyFilterLayout.performClick();
                }
                else if (headerText.getText().toString().equals(Comp_folio_Rpt)) {
                    ComprehensivePortfolioSummaryReport.dummyFilterLayout.performClick();
                }
                else if (headerText.getText().toString().equals(RUNNING_SIP_REPORT))
                {
                    RunningSIPReportFragment.dummyFilterLayout.performClick();
                }
            }
        });

        // Sorting all listener
        sortOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights the tapped slot before the key is sent, for every title, including
                // titles that send no key.
                change_sort_item_bg(1);

                // The key sent depends on the header. For example, TODAYS_ORDER sends "AMOUNT",
                // MF_GainLoss "STGL" and SOA_REPORT "Status". Comp_folio_Rpt and "Folio wise" send
                // nothing from this slot. Keys are plain strings, and their case differs between
                // reports ("STATUS" and "Status"), so the receiver must match them exactly.
                if (headerText.getText().toString().equals(TODAYS_ORDER)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("AMOUNT");
                    }
                } else if (headerText.getText().toString().equals(ORDER_STATUS)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("AMOUNT");
                    }
                } else if (headerText.getText().toString().equals(AMO_ORDER)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("AMOUNT");
                    }

                } else if (headerText.getText().toString().equals(MANDATE_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("AMOUNT");
                    }
                } else if (headerText.getText().toString().equals(XSIP_REG)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("AMOUNT");
                    }
                } else if (headerText.getText().toString().equals(XSIP_DUE)) {
                if (sortClickListener != null) {
                    sortClickListener.setObject("AMOUNT");
                }
            } else if (headerText.getText().toString().equals(STP_SWP_REG)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("AMOUNT");
                    }
                } else if (headerText.getText().toString().equals(STP_SWP_DUE)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("AMOUNT");
                    }
                }
                else if (headerText.getText().toString().equals(MF_GainLoss)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("STGL");
                    }
                }
                else if (headerText.getText().toString().equals(IPO_STATUS_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("STATUS");
                    }
                }
                else if (headerText.getText().toString().equals(TRANSACTION_WISE_HOLDING_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("XIRR");
                    }
                }
                else if (headerText.getText().toString().equals(Txn_Schemewise_Rpt)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("Weightage");
                    }
                }
                else if (headerText.getText().toString().equals(FD_HOLDING_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("COMPANY");
                    }
                }
                else if (headerText.getText().toString().equals(FI_HOLDING_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("COMPANY");
                    }
                }
                else if (headerText.getText().toString().equals(FD_CLIENT_VIEW_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("COMPANY");
                    }
                }
                else if (headerText.getText().toString().equals(RUNNING_SIP_REPORT))
                {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("CurrentValue");
                    }
                }
                else if (headerText.getText().toString().equals(MY_TRANSACTION_REPORT))
                {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("Product");
                    }
                }
                else if (headerText.getText().toString().equals(SOA_REPORT))
                {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("Status");
                    }
                }
            }
        });
        sortTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Second slot: the key again follows the header. Transaction type ("TYPE") for the
                // three order reports, due dates for the XSIP and STP/SWP due reports, "LTGL" for
                // gain/loss and "XIRR" for the portfolio report.
                change_sort_item_bg(2);

                if (headerText.getText().toString().equals(TODAYS_ORDER)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("TYPE");

                    }
                } else if (headerText.getText().toString().equals(ORDER_STATUS)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("TYPE");

                    }
                } else if (headerText.getText().toString().equals(AMO_ORDER)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("TYPE");

                    }
                } else if (headerText.getText().toString().equals(MANDATE_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("BankName");

                    }
                }
                else if (headerText.getText().toString().equals(XSIP_REG)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("Status");

                    }
                }
                else if (headerText.getText().toString().equals(XSIP_DUE)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("DueDate");

                    }
                }
                else if (headerText.getText().toString().equals(STP_SWP_REG)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("Status");

                    }
                }
                else if (headerText.getText().toString().equals(STP_SWP_DUE)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("DueDate");

                    }
                }
                else if (headerText.getText().toString().equals(MF_GainLoss)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("LTGL");

                    }
                }
                else if (headerText.getText().toString().equals(TRANSACTION_WISE_HOLDING_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("SCHEME");

                    }
                }
                else if (headerText.getText().toString().equals(Txn_Schemewise_Rpt)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("Scheme");

                    }
                }
                else if (headerText.getText().toString().equalsIgnoreCase(Comp_folio_Rpt))
                {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("XIRR");

                    }
                }
                else if (headerText.getText().toString().equals(FD_CLIENT_VIEW_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("STATUS");
                    }
                }
                else if (headerText.getText().toString().equals(FD_HOLDING_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("AMOUNT");
                    }
                }
                else if (headerText.getText().toString().equals(FI_HOLDING_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("AMOUNT");
                    }
                }
                else if (headerText.getText().toString().equals(RUNNING_SIP_REPORT))
                {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("CAGR");
                    }
                }

            }
        });
        sortThreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For the FD client view report the third slot is an action rather than a sort, so
                // it is not highlighted.
                if(!headerText.getText().toString().equals(FD_CLIENT_VIEW_REPORT)){
                    change_sort_item_bg(3);
                }
               // Third slot: "STATUS", "SCHEME", "FOLIO", "DATE" or "Profit" depending on the
               // header. The FD client view branch sends no key and opens a new activity instead.
               if (headerText.getText().toString().equals(TODAYS_ORDER)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("STATUS");
                    }

                } else if (headerText.getText().toString().equals(ORDER_STATUS)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("SCHEME");

                    }
                } else if (headerText.getText().toString().equals(AMO_ORDER)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("SCHEME");

                    }
                } else if (headerText.getText().toString().equals(MANDATE_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("STATUS");

                    }
                } else if (headerText.getText().toString().equals(XSIP_REG)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("SCHEME");

                    }
                } else if (headerText.getText().toString().equals(XSIP_DUE)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("SCHEME");

                    }
                } else if (headerText.getText().toString().equals(STP_SWP_REG)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("SCHEME");

                    }
                } else if (headerText.getText().toString().equals(STP_SWP_DUE)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("SCHEME");

                    }
                }
                else if (headerText.getText().toString().equals(TRANSACTION_WISE_HOLDING_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("FOLIO");

                    }
                }
                else if (headerText.getText().toString().equalsIgnoreCase(Comp_folio_Rpt)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("SCHEME");

                    }
                }
                else if (headerText.getText().toString().equals(FD_CLIENT_VIEW_REPORT)) {
                   // Starts GeneratePISActivity on top of the host activity; nothing is passed in
                   // the intent.
                   Intent i= new Intent(getActivity(),GeneratePISActivity.class);
                   startActivity(i);

                }
                else if (headerText.getText().toString().equals(FD_HOLDING_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("DATE");
                    }
                }
                else if (headerText.getText().toString().equals(FI_HOLDING_REPORT)) {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("DATE");
                    }
                }
                else if (headerText.getText().toString().equals(RUNNING_SIP_REPORT))
                {
                    if (sortClickListener != null) {
                        sortClickListener.setObject("Profit");
                    }
                }
            }
        });

        // Every edit sends the trimmed text to searchmethod_in_reports together with the current
        // fragmentname, so the text goes to whichever report page currently owns the search key.
        listsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim() != "") {

                    // Clearing the box also comes through here, with the trimmed text, so the
                    // report's filterAdapter receives the empty query as well.
                    searchmethod_in_reports(fragmentname, charSequence.toString().trim());

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }



    /**
     * Sets only the first two labels and hides the third slot.
     */
    private void setMFGainLossSortingLayout() {
        sort1Label.setText("STGL");
        sort2Label.setText("LTGL");

        // Shows sort_container again because setComprPortfolioSortLayout hides it, and in
        // categories 7 and 17 the user can swipe from the portfolio page to this one.
        rootView.findViewById(R.id.sort_container).setVisibility(View.VISIBLE);
        sortOneLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.GONE);

        sort1Image.setImageResource(R.drawable.sort_date);
        sort2Image.setImageResource(R.drawable.sort_scheme);
    }

    /**
     * Amount, bank name and status map to the keys "AMOUNT", "BankName" and "STATUS" in the three
     * sort handlers; filter visibility is left as the previous layout set it.
     */
    private void setMandateSortingLayout() {
        sort1Label.setText("Amount");
        sort2Label.setText("Bank Name");
        sort3Label.setText("Status");

        sortOneLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);

        sort1Image.setImageResource(R.drawable.sort_amount);
        sort2Image.setImageResource(R.drawable.sort_bankname);
        sort3Image.setImageResource(R.drawable.sort_status);

    }

    /**
     * The history order report is the one order layout that shows the filter button; the today's
     * order layout hides it, so swiping between the two order pages toggles it.
     */
    private void setOrderStatusSortingLayout() {

        sort1Label.setText("Amount");
        sort2Label.setText("Transaction Type");
        sort3Label.setText("Scheme");

        sortOneLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);

        filterLayout.setVisibility(View.VISIBLE);

        sort1Image.setImageResource(R.drawable.sort_amount);
        sort2Image.setImageResource(R.drawable.sort_transaction_type);
        sort3Image.setImageResource(R.drawable.sort_scheme);

    }

    /**
     * The third slot here sorts by Status ("STATUS"), while the history order layout uses Scheme
     * in that slot.
     */
    private void setOrderbookSortingLayout() {
        sort1Label.setText("Amount");
        sort2Label.setText("Transaction Type");
        sort3Label.setText("Status");

        sortOneLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);

        filterLayout.setVisibility(View.INVISIBLE);

        sort1Image.setImageResource(R.drawable.sort_amount);
        sort2Image.setImageResource(R.drawable.sort_transaction_type);
        sort3Image.setImageResource(R.drawable.sort_status);

    }

    /**
     * Labels map to the keys "CurrentValue", "CAGR" and "Profit" in the sort handlers, and the
     * filter button is shown; its tap goes to RunningSIPReportFragment's static filter layout.
     */
    private void setRunningSIPSortingLayout() {

        sort1Label.setText("Current Value");
        sort2Label.setText("CAGR");
        sort3Label.setText("Profit%");

        sortOneLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);

        filterLayout.setVisibility(View.VISIBLE);

        sort1Image.setImageResource(R.drawable.sort_amount);
        sort2Image.setImageResource(R.drawable.sort_transaction_type);
        sort3Image.setImageResource(R.drawable.sort_scheme);

    }
    /**
     * A single Status sort slot. The SOA request icon shown here is not hidden by any other layout
     * method, so it stays visible once this layout has run.
     */
    private void setSOASortingLayout() {
        sort1Label.setText("Status");
        // Only the SOA report offers the icon that opens the SOA request screen.
        soaCreateImage.setVisibility(View.VISIBLE);
        sort3Label.setText("");


        sortOneLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.GONE);
        sortThreeLayout.setVisibility(View.GONE);

        filterLayout.setVisibility(View.INVISIBLE);

        sort1Image.setImageResource(R.drawable.sort_scheme);
        sort2Image.setImageResource(R.drawable.sort_status);
    }

    /**
     * Amount, due date and scheme map to "AMOUNT", "DueDate" and "SCHEME" in the sort handlers.
     */
    private void setSTPDueSortingLayout() {
        sort1Label.setText("Amount");
        sort2Label.setText("Due Date");
        sort3Label.setText("Scheme");

        sortOneLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);

        sort1Image.setImageResource(R.drawable.sort_amount);
        sort2Image.setImageResource(R.drawable.sort_date);
        sort3Image.setImageResource(R.drawable.sort_scheme);
    }

    /**
     * Status is the second slot here, sent as "Status", while the due layout puts the due date in
     * that slot.
     */
    private void setSTP_SWPRegSorting() {
        sort1Label.setText("Amount");
        sort2Label.setText("Status");
        sort3Label.setText("Scheme");

        sortOneLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);

        sort1Image.setImageResource(R.drawable.sort_amount);
        sort2Image.setImageResource(R.drawable.sort_status);
        sort3Image.setImageResource(R.drawable.sort_scheme);
    }

    /**
     * Two slots, Weightage and Scheme, sent as "Weightage" and "Scheme"; the third slot and the
     * filter button are hidden.
     */
    private void setSchemewiseSortingLayout() {
        sort1Label.setText("Weightage");
        sort2Label.setText("Scheme");
        sort3Label.setText("");

        sortOneLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.INVISIBLE);

        sort1Image.setImageResource(R.drawable.sort_weightage);
        sort2Image.setImageResource(R.drawable.sort_scheme);
    }

    /**
     * The first label reads CAGR, but for TRANSACTION_WISE_HOLDING_REPORT the first slot sends
     * "XIRR"; the other slots send "SCHEME" and "FOLIO".
     */
    private void setTransactionWiseSortingLayout() {
        sort1Label.setText("CAGR");
        sort2Label.setText("Scheme");
        sort3Label.setText("Folio");


        sortOneLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.VISIBLE);

        sort1Image.setImageResource(R.drawable.ic_invest_calendar);
        sort2Image.setImageResource(R.drawable.sort_scheme);
        sort3Image.setImageResource(R.drawable.sort_folio);


    }

    /**
     * Same labels as the STP/SWP due layout but with the calendar icon on the second slot.
     */
    private void setXsipDueSorting() {
        sort1Label.setText("Amount");
        sort2Label.setText("Due Date");
        sort3Label.setText("Scheme");

        sortOneLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);

        sort1Image.setImageResource(R.drawable.sort_amount);
        sort2Image.setImageResource(R.drawable.ic_invest_calendar);
        sort3Image.setImageResource(R.drawable.sort_scheme);
    }

    /**
     * Same labels and keys as the STP/SWP registration layout: amount, status and scheme.
     */
    private void setXsipRegSorting() {
        sort1Label.setText("Amount");
        sort2Label.setText("Status");
        sort3Label.setText("Scheme");

        sortOneLayout.setVisibility(View.VISIBLE);
        sortThreeLayout.setVisibility(View.VISIBLE);
        sortTwoLayout.setVisibility(View.VISIBLE);

        sort1Image.setImageResource(R.drawable.sort_amount);
        sort2Image.setImageResource(R.drawable.sort_status);
        sort3Image.setImageResource(R.drawable.sort_scheme);
    }

    /**
     * Gives the chosen label the highlight drawable and removes the background from the other two,
     * since a resource id of 0 clears it. Any id other than 1, 2 or 3 changes nothing.
     */
    public void change_sort_item_bg(int id) {
        switch (id) {
            case 1:
                sort1Label.setBackgroundResource(R.drawable.ic_wifi);
                sort2Label.setBackgroundResource(0);
                sort3Label.setBackgroundResource(0);
                break;
            case 2:
                sort2Label.setBackgroundResource(R.drawable.ic_wifi);
                sort1Label.setBackgroundResource(0);
                sort3Label.setBackgroundResource(0);

                break;
            case 3:
                sort3Label.setBackgroundResource(R.drawable.ic_wifi);
                sort2Label.setBackgroundResource(0);
                sort1Label.setBackgroundResource(0);
                break;
        }
    }

    /**
     * Reads the arguments first, because initializaViews needs reportCategory and isClickFromMain,
     * then runs initializaViews and setListeners in that order.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_report_listing, container, false);
        if (getArguments() != null) {
            // initializaViews dereferences reportCategory, so the fragment needs a "categoryObj"
            // argument holding a serialized ReportCategory.
            reportCategory = (ReportCategory) getArguments().getSerializable("categoryObj");
            isClickFromMain = getArguments().getBoolean("isClickFromMain", false);
            // product and subProduct are taken only as a pair; if either is missing, both stay
            // null and getItem sends neither to the transaction summary page.
            if(getArguments().getString("product")!=null && getArguments().getString("subProduct")!=null)
            {
                product = getArguments().getString("product");
                subProduct = getArguments().getString("subProduct");
            }
        }
        initializaViews();
        setListeners();
        return rootView;
    }

    /**
     * Takes every showcase view created by setGuide off the window when this view goes away, so a
     * guide that is still showing does not outlive the screen it points at.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.mSequence != null) {
            if (mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
                for (MaterialShowcaseView showcaseView : mSequenceItemsList) {
                    showcaseView.removeFromWindow();
                }
            }
        }
    }

    /**
     * Each time the screen comes back, it resets the shared toolbar title, the other activity view
     * and Common.txnType to their report values. This undoes changes made by screens pushed on
     * top.
     */
    @Override
    public void onResume() {
        super.onResume();
        MainActivity.setTitle("Reports");
        MainActivity.setViewAVisibility(false);
        Common.txnType = "Report";

        MainActivity.mHelp.setVisibility(View.VISIBLE);
        // Replaces the help button's listener on every resume so a tap replays this screen's
        // guide, with setGuide(true) clearing its "already shown" record first.
        MainActivity.mHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setGuide(true);
            }
        });

    }

    /**
     * Starts the guide without resetting it, so it plays only if the library has no stored record
     * of this sequence id.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting to the main looper runs setGuide after the current main-thread work, by which
        // time onCreateView has returned and the views it targets are part of the hierarchy.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        });
    }


    /**
     * Sends the search text to the static filterAdapter of the report named by the key. Keys set
     * in getItem that have no case here, such as "SchemeWiseHoldingOrder", "FDHoldingReport",
     * "ClientwiseTxnReport" or "RunningSIPReport", make typing do nothing.
     */
    public void searchmethod_in_reports(String fragmentName, String searchkey) {
        switch (fragmentName) {
            case "OrderBook":
                OrderBookReportFragment.filterAdapter(searchkey);
                break;

            case "HistoryOrder":
                OrderStatusReportFragment.filterAdapter(searchkey);
                break;
            case "AMOOrder":
                AmoOrderFragment.filterAdapter(searchkey);
                break;
            case "MandateOrder":
                MandateRegistrationReportFragment.filterAdapter(searchkey);
                break;
            case "XSIPRegOrder":
                XSipRegReportFragment.filterAdapter(searchkey);
                break;
            case "XSIPDueOrder":
                XSIPDueReportFragment.filterAdapter(searchkey);
                break;
            case "STPSWPRegOrder":
                STP_SWPRegFragment.filterAdapter(searchkey);
                break;
            case "STPSWPDueOrder":
                STP_SWPDueReportFragment.filterAdapter(searchkey);
                break;

            case "FDClientViewReport":
                FDClientviewReportFragment.filterAdapter(searchkey);
                break;
            case "ComprehensivePortfolioSummary":
                ComprehensivePortfolioSummaryReport.filterAdapter(searchkey);
                break;

            case "IPOStatusReport":
                IPOStatusReportFragment.filterAdapter(searchkey);
                break;

            case "SOADetails":
                SOADetailsFragment.filterAdapter(searchkey);
                break;
        }
    }

    /**
     * The only writer of fragmentname in this file; getItem and onPageSelected both go through it.
     */
    public void setFragmentName(String fragmentName) {
        fragmentname = fragmentName;

    }

    /**
     * Builds and starts the help sequence. With val true, the sequence's stored progress is first
     * reset under the same id, so a sequence that was already shown plays again.
     */
    public void setGuide(boolean val) {
        PrefsManager prefsManager;
        if (val)
        {
            prefsManager = new PrefsManager(getActivity(), "ReportListingGuidance");
            prefsManager.resetShowcase();
        }

        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);

        // The id must match the one passed to PrefsManager above; the library keys a sequence's
        // shown state by this id.
        mSequence = new MaterialShowcaseSequence(getActivity(), "ReportListingGuidance");
        mSequence.setConfig(config);

        // Every report but the portfolio report gets one step pointing at sort_container. The
        // portfolio report hides that container, so it gets a filter step instead.
        if(!reportTitle.equalsIgnoreCase(Comp_folio_Rpt))
        {
            MaterialShowcaseView HelpReportShowcase = Utils.commonHelpShowcaseView(getActivity(),rootView.findViewById(R.id.sort_container),"Data to be sorted based on parameters mentioned inside this view")
                    .setTitleText("Sorting")
                    .build();

            mSequence.addSequenceItem(HelpReportShowcase);
            mSequenceItemsList.add(HelpReportShowcase);
        }
        else {
            // The filter step is added only when the portfolio report has set its static filter
            // layout and made it visible; otherwise the sequence starts with no items.
            if(ComprehensivePortfolioSummaryReport.dummyFilterLayout!=null && ComprehensivePortfolioSummaryReport.dummyFilterLayout.getVisibility()==View.VISIBLE){
            MaterialShowcaseView HelpComprehensiveFilterShowcase = Utils.commonHelpShowcaseView(getActivity(), ComprehensivePortfolioSummaryReport.dummyFilterLayout,"Filter according to Date")
                    .setTitleText("Filtering")
                    .build();

            mSequence.addSequenceItem(HelpComprehensiveFilterShowcase);
            mSequenceItemsList.add(HelpComprehensiveFilterShowcase);
                // When the filter step appears, a demo filter dialog opens with an empty "toDate"
                // and callbacks that ignore the result, so nothing the user picks there is
                // applied.
                HelpComprehensiveFilterShowcase.addShowcaseListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                        HashMap<String, String> filter=new HashMap<>();
                        filter.put("toDate","");
                        CompFolioFilterFragment sipFilter = CompFolioFilterFragment.newInstance(filter, new Interface_methods.setClickObject() {
                            @Override
                            public void setObject(Object object) {

                            }

                            @Override
                            public void setDtObject(Object object) {

                            }
                        });
                        // Shown through the activity's fragment manager rather than this
                        // fragment's child manager, so it sits above the whole screen under the
                        // tag "sipDtFragment".
                        sipFilter.show((getActivity()).getSupportFragmentManager(), "sipDtFragment");
                        final Handler handler = new Handler();
                        // The no-argument Handler binds to the current thread's looper; this
                        // listener runs on the UI thread, so the dismissal is posted there 1500 ms
                        // later.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // close the demo filter dialog after 1.5 seconds
                                sipFilter.dismiss();
                            }
                        }, 1500);
                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                    }
                });
            }
        }

        // Starts whatever steps were added; the sequence id decides whether the library shows them
        // or treats the sequence as already shown.
        mSequence.start();
    }

    /**
     * Also called by getItem while building pages, and by onPageSelected with the hint recorded
     * for the newly selected page.
     */
    public void set_search_hint_for_reports(String text) {
        listsearch.setHint(text);
    }


    /**
     * Pager adapter over this fragment's categoryId and pageCount. It builds at most two real
     * report pages per category, and a blank Fragment for any position or category that no branch
     * covers.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the page most recently built and is returned by getItem; nothing else reads it.
         */
        Fragment currentFragment;
        // The search target and hint of each page built, for onPageSelected.
        HashMap<Integer, String> pageNames = new HashMap<>(), pageHints = new HashMap<>();

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Reads the outer pageCount at call time, so it reflects the value initializaViews set
         * before the adapter was attached.
         */
        @Override
        public int getCount() {
            return pageCount;
        }

        /**
         * Picks the report class from categoryId and position. For example, category 14 opening on
         * page 1: building page 0 ahead records "XSIPRegOrder" and its hint for position 0, then
         * puts back "XSIPDueOrder" and its hint, so typing still filters the due report.
         */
        @Override
        public Fragment getItem(int position) {
            // Creating a page also sets fragmentname and the search hint. For a neighbouring page
            // built ahead of time they are put back at the end, and kept for onPageSelected.
            String shownName = fragmentname;
            // The hint is saved as it stands, even if null, and restored the same way; only the
            // recorded copy in pageHints turns null into an empty string.
            CharSequence shownHint = listsearch.getHint();
            if (categoryId == 1) {
                if (position == 0) {
                    setFragmentName("OrderBook");
                    set_search_hint_for_reports(" Client | UCC | Scheme | Type | Folio | Status");
                    currentFragment = new OrderBookReportFragment();
                    // Every report page gets the same two arguments: the total page count and the
                    // page the pager opened on, not its own position.
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else if (position == 1) {
                    setFragmentName("HistoryOrder");
                    set_search_hint_for_reports(" UCC | Scheme | Folio | Type | Status");
                    currentFragment = new OrderStatusReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    // Positions past the category's pages get a blank fragment; with getCount
                    // returning pageCount, this is reached only if a category's count exceeds its
                    // branches.
                    currentFragment = new Fragment();
                }
            } else if (categoryId == 11) {
                if (position == 0) {
                    setFragmentName("OrderBook");
                    set_search_hint_for_reports(" Client | UCC | Scheme | Type | Folio | Status");
                    currentFragment = new OrderBookReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else if (position == 1) {
                    setFragmentName("HistoryOrder");
                    set_search_hint_for_reports(" UCC | Scheme | Folio | Type | Status");
                    currentFragment = new OrderStatusReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            } else if (categoryId == 2) {
                if (position == 0) {
                    setFragmentName("AMOOrder");
                    set_search_hint_for_reports("  UCC | Name | Scheme | Type ");
                    currentFragment  = new AmoOrderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            } else if (categoryId == 3) {
                if (position == 0) {
                    setFragmentName("MandateOrder");
                    set_search_hint_for_reports("  UCC | Client | Bank | Mandate ID | Status ");
                    currentFragment  = new MandateRegistrationReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 4) {
                if (position == 0) {
                    setFragmentName("XSIPRegOrder");
                    set_search_hint_for_reports("  UCC | Client | Scheme | Status");
                    currentFragment  = new XSipRegReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else if (position == 1) {
                    setFragmentName("XSIPDueOrder");
                    set_search_hint_for_reports(" UCC | Client Name | Scheme Name ");
                    currentFragment  = new XSIPDueReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 14) {
                if (position == 0) {
                    setFragmentName("XSIPRegOrder");
                    set_search_hint_for_reports("  UCC | Client | Scheme | Status");
                    currentFragment  = new XSipRegReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else if (position == 1) {
                    setFragmentName("XSIPDueOrder");
                    set_search_hint_for_reports(" UCC | Client Name | Scheme Name ");
                    currentFragment  = new XSIPDueReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 5) {
                if (position == 0) {
                    setFragmentName("STPSWPRegOrder");
                    set_search_hint_for_reports(" Client Name | UCC ");
                    currentFragment  = new STP_SWPRegFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else if (position == 1) {
                    setFragmentName("STPSWPDueOrder");
                    set_search_hint_for_reports(" Client Name | UCC ");
                    currentFragment  = new STP_SWPDueReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }


            else if (categoryId == 15) {
                if (position == 0) {
                    setFragmentName("STPSWPRegOrder");
                    set_search_hint_for_reports(" Client Name | UCC ");
                    currentFragment  = new STP_SWPRegFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else if (position == 1) {
                    setFragmentName("STPSWPDueOrder");
                    set_search_hint_for_reports(" UCC | Client Name | Scheme Name ");
                    currentFragment  = new STP_SWPDueReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 9) {
                if (position == 0) {
                    // This branch sets a search key but no hint, so the recorded hint is whatever
                    // the search box held before, such as the hint of a page built earlier.
                    setFragmentName("SchemeWiseHoldingOrder");
                    currentFragment  = new SchemewiseHoldingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 22) {
                if (position == 0) {
                    setFragmentName("FDClientViewReport");
                    set_search_hint_for_reports("  UCC | Client Name | Status ");
                    currentFragment  = new FDClientviewReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 23) {
                if (position == 0) {
                    setFragmentName("FDHoldingReport");
                    currentFragment  = new FDHoldingReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 24) {
                if (position == 0) {
                    setFragmentName("FIHoldingReport");
                    currentFragment  = new FIHoldingReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 8) {
                if (position == 0) {
                    setFragmentName("ClientwiseTxnReport");
                    currentFragment  = new ClientWiseTxnReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else if (position == 1) {
                    setFragmentName("FoliowiseTxnReport");
                    currentFragment  = new FolioWiseTxnReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 81) {
                if (position == 0) {
                    setFragmentName("ClientwiseTxnReport");
                    currentFragment  = new ClientWiseTxnReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else if (position == 1) {
                    setFragmentName("FoliowiseTxnReport");
                    currentFragment  = new FolioWiseTxnReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 16) {
                if (position == 0) {
                    setFragmentName("ClientwiseTxnReport");
                    currentFragment  = new ClientWiseTxnReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else if (position == 1) {
                    setFragmentName("SchemeWiseHoldingOrder");
                    currentFragment  = new SchemewiseHoldingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 6) {
                if (position == 0) {
                    setFragmentName("ClientwiseTxnReport");
                    currentFragment  = new ClientWiseTxnReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else if (position == 1) {
                    setFragmentName("SchemeWiseHoldingOrder");
                    currentFragment  = new SchemewiseHoldingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 10) {
                if (position == 0) {
                    setFragmentName("MFGainLossSummaryReport");
                    currentFragment  = new MFGainLossSummaryReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 21) {
                if (position == 0) {
                    setFragmentName("ComprehensivePortfolioSummary");
                    set_search_hint_for_reports("Client Code | Name ");
                    currentFragment  = new ComprehensivePortfolioSummaryReport();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            } else if (categoryId == 17 || categoryId == 7) {
                if (position == 0) {
                    setFragmentName("ComprehensivePortfolioSummary");
                    set_search_hint_for_reports("Client Code | Name ");
                    currentFragment  = new ComprehensivePortfolioSummaryReport();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else if (position == 1) {
                    setFragmentName("MFGainLossSummaryReport");
                    currentFragment  = new MFGainLossSummaryReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 50) {
                if (position == 0) {
                    setFragmentName("IPOStatusReport");
                    set_search_hint_for_reports("IPO Name | Client Name  ");
                    currentFragment  = new IPOStatusReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 41) {
                if (position == 0) {
                    setFragmentName("RunningSIPReport");
                    currentFragment  = new RunningSIPReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 42) {
                if (position == 0) {
                    setFragmentName("MyTransactionsReportSummary");
                    currentFragment  = new MyTransactionsReportSummaryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    // Forwarded only when onCreateView found both values, so the summary page
                    // receives both or neither.
                    if(product!=null && subProduct!=null)
                    {
                        bundle.putString("product",product);
                        bundle.putString("subProduct",subProduct);
                    }
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else if (categoryId == 43) {
                if (position == 0) {
                    setFragmentName("SOADetails");
                    set_search_hint_for_reports("Scheme Name | Client Name | Folio");
                    currentFragment  = new SOADetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    bundle.putInt(Common.INTENT_PAGE_SELECTION, pageSelection);
                    currentFragment.setArguments(bundle);
                } else {
                    currentFragment = new Fragment();
                }
            }

            else {
                currentFragment = new Fragment();
            }

            // Recorded before the restore below, so onPageSelected later sets this page's own key
            // and hint, not those of the page on screen.
            pageNames.put(position, fragmentname);
            pageHints.put(position, listsearch.getHint() == null ? "" : listsearch.getHint().toString());
            // getCurrentItem already holds pageSelection when pages are first built, so the
            // opening page keeps its values, and any page built ahead hands the search box back.
            if (position != mReportViewPager.getCurrentItem()) {
                setFragmentName(shownName);
                listsearch.setHint(shownHint);
            }
            return currentFragment;
        }
    }


    /**
     * Joins first and last name with one space. For example, first name "A " and last name "B"
     * give "A B". If only one is present, it is used alone; if neither is, the name is left empty.
     */
    public void setnameofclientandcode() {
        String name = "";
        if (userPrefs.getFirstName() != null) {
            name = userPrefs.getFirstName().trim();
        }
        if (userPrefs.getLastName() != null) {
            if (!name.isEmpty()) {
                name = name + " " + userPrefs.getLastName();
            } else {
                name = userPrefs.getLastName();
            }
        }
        clientNameText.setText(name);
        // Appends " - " after the code; a null UCC is shown as the text "null" by string
        // concatenation.
        clientCodeText.setText(userPrefs.getUCC() + " - ");
    }

    /**
     * Shows the badge with the count only when the given view holds a number above zero. For
     * example "3" shows "3", while "0", empty text or a null view hide it. The text must be a
     * plain decimal integer for Integer.parseInt to accept it.
     */
    void updateFilterCount(TextView filterValue) {
        if (filterValue != null && !filterValue.getText().toString().isEmpty()) {
            int filterCount = Integer.parseInt(filterValue.getText().toString());
            if (filterCount > 0) {
                mFilterCount.setVisibility(View.VISIBLE);

                // The parsed number is written back as text, so leading zeros or a plus sign in
                // the source text are dropped, for example "03" shows as "3".
                mFilterCount.setText("" + filterCount);
            } else {
                mFilterCount.setVisibility(View.INVISIBLE);
            }
        } else {
            mFilterCount.setVisibility(View.INVISIBLE);
        }
    }

}
