/*
 * Shows one report category as a swipeable pager of one or two report fragments, with a header,
 * page dots, a filter badge and a filter button. onCreate reads a category object and a from-main
 * flag from the launching intent. initializaViews turns them into a numeric category id that fixes
 * the page count, the start page and the first header text. setListeners then builds the adapter
 * and listeners, which read those same fields. On each page selection the header is rewritten from
 * the id and position, and the filter button matches the header text to decide which fragment's
 * hidden filter layout to click.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.investpal.Fragments.AMO.AmoOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.MFGainLossReport.MFGainLossReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.SchemeHoldingReport.SchemewiseHoldingFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.SipReports.XSIPDueReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.MandateRegistrationReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.OrderBookReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.OrderStatusReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.STP_SWPDueReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.STP_SWPRegFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TxnHoldingReport.ClientWiseTxnReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ipal.XSIPRegistrationFragmentNew;
import com.milevik.wealthtracker.investpal.Models.ReportCategory;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.rd.PageIndicatorView;

/**
 * The filter badge and filter button depend on static fields of the fragment classes
 * (mDummyFilterCount, dummyFilterLayout), so those fragments must have set them before a page
 * selection or a filter click reads them.
 */
public class ReportListingActivity extends AppCompatActivity {

    /**
     * These static view and manager references are overwritten on each initializaViews call, so
     * they point at the views of the most recently created instance of this activity.
     */
    public static FragmentManager fm;
    public static ViewPager mReportViewPager;
    public static TextView mFilterCount;
    /**
     * Header strings double as keys: the filter click listener compares the shown header text with
     * them, so the text on screen decides which fragment receives the click.
     */
    public static final String TODAYS_ORDER = "Today's Order";
    public static final String ORDER_STATUS = "Historical Orders";
    public static final String AMO_ORDER = "AMO Order";
    public static final String MANDATE_REPORT = "Mandate Report";
    public static final String XSIP_REG = "XSIP Registration";
    public static final String XSIP_DUE = "XSIP Due";
    public static final String STP_SWP_REG = "STP/SWP Registration";
    public static final String STP_SWP_DUE = "STP/SWP Due";
    public static final String Txn_Schemewise_Rpt = "Schemewise Holding";
    public static final String Txn_Holding_Rpt = "Txnwise Holding";
    public static final String MF_GainLoss = "MF Gain/Loss";
    static TextView titleView;
    static ImageButton backButton;
    RelativeLayout filterLayout;
    TextView headerText;
    PageIndicatorView pageIndicator;

    /**
     * categoryId selects the branch in every if-else chain below, and pageCount is what the
     * adapter's getCount returns. initialPage is both the pager's start item and a value passed to
     * every fragment. An unknown id leaves pageCount at 0, so the pager shows no pages.
     */
    int categoryId = 0, pageCount = 0, initialPage = 0;
    String reportTitle = "";

    /**
     * Holds the last fragment counter read by onPageSelected. It is assigned only for categories 1
     * and 11 and otherwise keeps its previous value, which is null until one of those pages is
     * selected.
     */
    TextView dummyFilterCount = null;
    Toolbar toolbar;
    ReportCategory category;
    /**
     * Set from the intent flag isClickFromMain, which defaults to false; it decides whether the
     * main or the history category id is used.
     */
    boolean fromMainScreen;

    /**
     * Binds views and derives the page layout from the category, so category must already be set
     * because it is dereferenced here. Example: opened from history with a history id of 14, this
     * gives two pages, starts on page index 1 and shows XSIP_DUE.
     */
    private void initializaViews() {
        toolbar = findViewById(R.id.toolbar);
        backButton = toolbar.findViewById(R.id.backBtn);
        titleView = toolbar.findViewById(R.id.title);
        pageIndicator = (PageIndicatorView) findViewById(R.id.pagerIndicator);
        headerText = (TextView) findViewById(R.id.txtReportHeader);
        filterLayout = (RelativeLayout) findViewById(R.id.layoutFilter);
        fm = getSupportFragmentManager();
        mReportViewPager = (ViewPager) findViewById(R.id.reportViewPager);
        mFilterCount = (TextView) findViewById(R.id.noOfFilterCount);

        // If the categoryObj extra is missing, category is null and this line throws
        // NullPointerException.
        if (fromMainScreen)
            categoryId = category.getCategoryId();
        else
            categoryId = category.getHistoryCategoryId();

        // Page count, start page and header title depend on the report category
        if (categoryId == 1) {
            pageCount = 2;
            initialPage = 0;
            reportTitle = TODAYS_ORDER;
        } else if (categoryId == 11) {
            // Ids 11, 14, 15, 16 and 17 open two pages and start on page index 1, while 1, 4, 5
            // and 6 open the same pairs of pages starting on index 0.
            pageCount = 2;
            initialPage = 1;
            reportTitle = ORDER_STATUS;
        } else if (categoryId == 2) {
            pageCount = 1;
            initialPage = 0;
            reportTitle = AMO_ORDER;
        } else if (categoryId == 3) {
            pageCount = 1;
            initialPage = 0;
            reportTitle = MANDATE_REPORT;
        } else if (categoryId == 4) {
            pageCount = 2;
            initialPage = 0;
            reportTitle = XSIP_REG;
        } else if (categoryId == 14) {
            pageCount = 2;
            initialPage = 1;
            reportTitle = XSIP_DUE;
        } else if (categoryId == 5) {
            pageCount = 2;
            initialPage = 0;
            reportTitle = STP_SWP_REG;
        } else if (categoryId == 15) {
            pageCount = 2;
            initialPage = 1;
            reportTitle = STP_SWP_DUE;
        } else if (categoryId == 9) {
            pageCount = 1;
            initialPage = 0;
            reportTitle = Txn_Schemewise_Rpt;
        } else if (categoryId == 6) {
            pageCount = 2;
            initialPage = 0;
            reportTitle = Txn_Holding_Rpt;
        } else if (categoryId == 16) {
            pageCount = 2;
            initialPage = 1;
            // Id 16 starts on page index 1, which the adapter fills with
            // SchemewiseHoldingFragment, so the start header is the schemewise title rather than
            // Txn_Holding_Rpt.
            reportTitle = Txn_Schemewise_Rpt;
        } else if (categoryId == 7) {
            // Id 7 sets only pageCount, so initialPage stays 0 and reportTitle stays empty. The
            // adapter has no branch for 7, so its single page is a plain Fragment.
            pageCount = 1;
        } else if (categoryId == 17) {
            pageCount = 2;
            initialPage = 1;
            reportTitle = MF_GainLoss;
        }

        // The indicator is set from the same derived values that setListeners gives the pager, so
        // the dot count and the highlighted dot match the pages shown.
        pageIndicator.setCount(pageCount);
        pageIndicator.setSelected(initialPage);
        // An empty reportTitle, as for id 7 or an unknown id, leaves the header blank, and a blank
        // header matches no branch in the filter click listener.
        headerText.setText(reportTitle);
    }

    /**
     * Static, so code elsewhere can set the toolbar title without a reference to this activity.
     * titleView is assigned in initializaViews, so a call before onCreate throws
     * NullPointerException.
     */
    public static void setTitle(String Title) {
        titleView.setText(Title);
    }

    /**
     * Mirrors a fragment's hidden counter text into the visible badge. Null or empty text hides
     * the badge. A parsed value above 0 shows it, so "3" shows 3, while "0" or a negative value
     * hides it. Text that is not an integer makes parseInt throw NumberFormatException, which is
     * not caught here.
     */
    void updateFilterCount(TextView textCount) {
        if (textCount == null || textCount.getText().toString().isEmpty()) {
            // INVISIBLE, unlike GONE, keeps the badge's space in the layout while hiding it.
            mFilterCount.setVisibility(View.INVISIBLE);
        } else {
            int count = Integer.parseInt(textCount.getText().toString());
            if (count > 0) {
                mFilterCount.setVisibility(View.VISIBLE);
                // Appending an empty string turns the int into text. Passing the int alone would
                // call setText(int), which treats the number as a string resource id.
                mFilterCount.setText(count + "");
            } else
                mFilterCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_listing);
        // Both extras must be read before initializaViews, which uses category and fromMainScreen.
        // setListeners must come after it because it needs pageCount, initialPage and the bound
        // views.
        category = (ReportCategory) getIntent().getSerializableExtra("categoryObj");
        fromMainScreen = getIntent().getBooleanExtra("isClickFromMain", false);
        initializaViews();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The cast requires the application object to be an AppController; otherwise
        // ClassCastException is thrown on every resume.
        AppController app = ((AppController) getApplicationContext());
        app.setValue("MF Redemptions");
        app.onActivityResumed(this);
    }

    public void setListeners() {
        // The adapter reads categoryId and pageCount from the activity each time the pager asks
        // for pages, so those fields must not change after this point.
        mReportViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mReportViewPager.setOffscreenPageLimit(0);
        // The start item is set before the listener is attached, so onPageSelected cannot observe
        // this call and the header from initializaViews stays for the first page.
        mReportViewPager.setCurrentItem(initialPage);

        mReportViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator follows the pager on every selection the listener sees.
                pageIndicator.setSelection(position);

                // The header depends on both id and position, and ids that share pages (1 and 11,
                // 4 and 14, 5 and 15, 6 and 16) give the same header for each position. Only
                // categories 1 and 11 update dummyFilterCount.
                if (categoryId == 1) {
                    if (position == 0) {
                        headerText.setText(TODAYS_ORDER);
                        // This keeps a reference to the fragment's hidden counter view, which is
                        // read right away by updateFilterCount at the end of this method.
                        dummyFilterCount = OrderBookReportFragment.mDummyFilterCount;
                    } else if (position == 1) {
                        headerText.setText(ORDER_STATUS);
                        dummyFilterCount = OrderStatusReportFragment.mDummyFilterCount;
                    }
                } else if (categoryId == 11) {
                    if (position == 0) {
                        headerText.setText(TODAYS_ORDER);
                        dummyFilterCount = OrderBookReportFragment.mDummyFilterCount;
                    } else if (position == 1) {
                        headerText.setText(ORDER_STATUS);
                        dummyFilterCount = OrderStatusReportFragment.mDummyFilterCount;
                    }
                } else if (categoryId == 2) {
                    if (position == 0)
                        headerText.setText(AMO_ORDER);
                } else if (categoryId == 3) {
                    if (position == 0)
                        headerText.setText(MANDATE_REPORT);
                } else if (categoryId == 4) {
                    if (position == 0)
                        headerText.setText(XSIP_REG);
                    else if (position == 1)
                        headerText.setText(XSIP_DUE);
                } else if (categoryId == 14) {
                    if (position == 0)
                        headerText.setText(XSIP_REG);
                    else if (position == 1)
                        headerText.setText(XSIP_DUE);
                } else if (categoryId == 5) {
                    if (position == 0)
                        headerText.setText(STP_SWP_REG);
                    else if (position == 1)
                        headerText.setText(STP_SWP_DUE);
                } else if (categoryId == 15) {
                    if (position == 0)
                        headerText.setText(STP_SWP_REG);
                    else if (position == 1)
                        headerText.setText(STP_SWP_DUE);
                } else if (categoryId == 6) {
                    if (position == 0)
                        headerText.setText(Txn_Holding_Rpt);
                    else if (position == 1)
                        headerText.setText(Txn_Schemewise_Rpt);
                } else if (categoryId == 16) {
                    if (position == 0)
                        headerText.setText(Txn_Holding_Rpt);
                    else if (position == 1)
                        headerText.setText(Txn_Schemewise_Rpt);
                } else if (categoryId == 7) {
                    // For ids 7 and 17, position 0 is a placeholder page and gets the literal
                    // header Dummy, which matches no filter branch.
                    if (position == 0)
                        headerText.setText("Dummy");
                    else if (position == 1)
                        headerText.setText(MF_GainLoss);

                } else if (categoryId == 17) {
                    if (position == 0)
                        headerText.setText("Dummy");
                    else if (position == 1)
                        headerText.setText(MF_GainLoss);

                }
                // Runs for every category. While dummyFilterCount is still null, the badge is
                // hidden. Otherwise it reflects the last order fragment counter read. For example,
                // moving from position 0 to 1 in id 1 reads OrderStatusReportFragment's counter.
                updateFilterCount(dummyFilterCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // One visible filter button serves all pages: the header text picks the fragment, and
        // performClick runs that fragment's own filter listener. Headers with empty branches, the
        // two Txn headers, Dummy and a blank header do nothing. The chosen fragment's static
        // dummyFilterLayout must already be set, or performClick on null throws
        // NullPointerException.
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headerText.getText().toString().equals(TODAYS_ORDER)) {
                    // Both order pages share this button through their own static layouts; which
                    // one is clicked follows the header text, not the pager position.
                    OrderBookReportFragment.dummyFilterLayout.performClick();
                } else if (headerText.getText().toString().equals(ORDER_STATUS)) {
                    OrderStatusReportFragment.dummyFilterLayout.performClick();
                } else if (headerText.getText().toString().equals(AMO_ORDER)) {

                } else if (headerText.getText().toString().equals(MANDATE_REPORT)) {
                    MandateRegistrationReportFragment.dummyFilterLayout.performClick();
                } else if (headerText.getText().toString().equals(XSIP_REG)) {

                } else if (headerText.getText().toString().equals(XSIP_DUE)) {
                    XSIPDueReportFragment.dummyFilterLayout.performClick();
                } else if (headerText.getText().toString().equals(STP_SWP_REG)) {

                } else if (headerText.getText().toString().equals(STP_SWP_DUE)) {

                } else if (headerText.getText().toString().equals(MF_GainLoss)) {
                    MFGainLossReportFragment.dummyFilterLayout.performClick();
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same path as the system back key, so any override of onBackPressed also
                // applies to the toolbar button.
                onBackPressed();
            }
        });
    }

    /**
     * Builds each page on demand from categoryId and position. FragmentPagerAdapter calls getItem
     * only when the fragment manager has no fragment for that position yet, and after that it
     * reuses the fragment the manager keeps.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * Holds the last fragment made by getItem, which need not be the visible one because the
         * pager can create neighbouring pages ahead of display.
         */
        Fragment currentFragment;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must agree with the positions getItem handles, since any position beyond a
            // category's branches gets a plain Fragment.
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Every report fragment gets the same two arguments: the total page count and the
            // start page, not its own position. For example, id 14 gives both XSIP fragments a
            // count of 2 and a selection of 1.
            if (categoryId == 1) {
                if (position == 0) {
                    currentFragment = new OrderBookReportFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else if (position == 1) {
                    currentFragment = new OrderStatusReportFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else
                    return new Fragment();
            } else if (categoryId == 11) {
                if (position == 0) {
                    currentFragment = new OrderBookReportFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else if (position == 1) {
                    currentFragment = new OrderStatusReportFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else
                    return new Fragment();
            } else if (categoryId == 2) {
                if (position == 0) {
                    currentFragment = new AmoOrderFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else
                    return new Fragment();
            } else if (categoryId == 3) {
                if (position == 0) {
                    currentFragment = new MandateRegistrationReportFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else
                    return new Fragment();
            } else if (categoryId == 4) {
                if (position == 0) {
                    currentFragment = new XSIPRegistrationFragmentNew();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else if (position == 1) {
                    currentFragment = new XSIPDueReportFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else
                    return new Fragment();
            } else if (categoryId == 14) {
                if (position == 0) {
                    currentFragment = new XSIPRegistrationFragmentNew();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else if (position == 1) {
                    currentFragment = new XSIPDueReportFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else
                    return new Fragment();
            } else if (categoryId == 5) {
                if (position == 0) {
                    currentFragment = new STP_SWPRegFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else if (position == 1) {
                    currentFragment = new STP_SWPDueReportFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else
                    return new Fragment();
            } else if (categoryId == 15) {
                if (position == 0) {
                    currentFragment = new STP_SWPRegFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else if (position == 1) {
                    currentFragment = new STP_SWPDueReportFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else
                    return new Fragment();
            } else if (categoryId == 9) {
                if (position == 0) {
                    currentFragment = new SchemewiseHoldingFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else
                    return new Fragment();
            } else if (categoryId == 6) {
                if (position == 0) {
                    currentFragment = new ClientWiseTxnReportFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else if (position == 1) {
                    currentFragment = new SchemewiseHoldingFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else
                    return new Fragment();
            } else if (categoryId == 16) {
                if (position == 0) {
                    currentFragment = new ClientWiseTxnReportFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else if (position == 1) {
                    currentFragment = new SchemewiseHoldingFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else
                    return new Fragment();
            } else if (categoryId == 17) {
                if (position == 0) {
                    // Position 0 of id 17 is an empty Fragment that still gets the arguments; this
                    // keeps MFGainLossReportFragment at position 1, matching initialPage 1.
                    currentFragment = new Fragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                } else if (position == 1) {
                    currentFragment = new MFGainLossReportFragment();
                    Bundle argument = new Bundle();
                    argument.putInt(Common.INTENT_TOTAL_PAGE_COUNT, pageCount);
                    argument.putInt(Common.INTENT_PAGE_SELECTION, initialPage);
                    currentFragment.setArguments(argument);
                    return currentFragment;
                }
            }
            // Reached by id 17 beyond position 1 and by any id without a branch, such as 7.
            return new Fragment();
        }
    }
}
