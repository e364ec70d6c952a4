/*
 * Hosts a ten-page report screen: a TabLayout and a ViewPager kept in step both ways, plus back,
 * PDF, filter and info icons whose visibility and behaviour depend on the current page index.
 * Selecting a tab logs an analytics event and asks the page's fragment, found by its pager tag,
 * whether the icons should show. After Common.GUIDANCE_DELAY it runs that page's one-time
 * MaterialShowcase guide. The filter icon opens a popup for pages 0 and 8 (group names, financial
 * year or custom dates) or for page 3 (sub-asset class); isFilterValid checks the choice, which is
 * then pushed to the page fragment and kept in fields so the next opening restores it. The PDF
 * icon goes through chkPermission for storage access and then downloadPDF, which takes request
 * parameters from the page fragment and hands them to Utils.downloadPDF.
 */
package com.milevik.wealthtracker.Fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.Adapter.ReportTabAdapter;
import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Database.DAO.GroupNameDataDAO;
import com.milevik.wealthtracker.Database.DAO.GroupNameListDAO;
import com.milevik.wealthtracker.Database.DAO.LotWisePortfolioDAO;
import com.milevik.wealthtracker.Fragments.Reports.CapitalPositionFragment;
import com.milevik.wealthtracker.Fragments.Reports.CashPositionReportFragment;
import com.milevik.wealthtracker.Fragments.Reports.F_n_O_Fragment;
import com.milevik.wealthtracker.Models.GroupNameData;
import com.milevik.wealthtracker.Models.GroupNameList;
import com.milevik.wealthtracker.Models.LotWisePortfolio;
import com.milevik.wealthtracker.Models.ProfileDetails;
import com.milevik.wealthtracker.Models.RealizedGainLossM;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;
import com.milevik.wealthtracker.Utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Serves as the click listener for the PDF, filter and info icons only; the back icon and the tab
 * strip get their own anonymous listeners in initializingTab.
 */
public class ReportsTabFragment extends Fragment implements View.OnClickListener {
    /**
     * Inflated root of fragment_report_tab. Every findViewById in initViews reads from it, so
     * onCreateView must assign it before calling initViews.
     */
    private View mRootView;


    private ImageView ivBack;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Built once in initializingTab from the tab count. The guidance methods ask it for the
     * current page through getCurrentFragment(), while the rest of the class finds pages by their
     * pager tag.
     */
    private ReportTabAdapter reportTabAdapter;

    private ImageView ivPDF;
    private ImageView ivFilter;
    private ImageView mIvInfo;

    /**
     * Supplies the user id sent with every analytics event; it is created in initViews before
     * initializingTab installs the tab listener that logs through it.
     */
    private UserPreference pref;
    private ProgressHUD mProgressHUD;
    ReportDataSizeReceiver reportDataSizeReceiver = new ReportDataSizeReceiver();
    /**
     * Private preferences file "permissionStatus" holding one boolean per permission name. True
     * means the permission has been requested at least once, which chkPermission uses to tell a
     * first request apart from a refusal the system will no longer prompt for.
     */
    private SharedPreferences permissionStatus;

    /**
     * Handed to ReportTabAdapter when the pages are built; onCreate fills it from the arguments if
     * they carry it.
     */
    private ProfileDetails profileDetails;
    /**
     * Filter selections shared by the popups, their listeners and downloadPDF: groupName is the
     * comma-separated group list for pages 0 and 8, realisedFinYear is that popup's year,
     * subAssetClass and finYear are the lot-wise popup's picks, and subAssetClassFilter is the
     * applied sub-asset value that downloadPDF sends for the lot-wise report. An empty string
     * means no filter.
     */
    String groupName = "", realisedFinYear = "", subAssetClass = "", finYear = "", subAssetClassFilter = "";
    /**
     * Date labels remembered between popup openings. They hold the prompt text when no date is
     * set, and the popups compare against these exact prompts, ignoring case, to mean an empty
     * date.
     */
    String lotwiseFromDateText = "From Date", lotwiseToDateText = "To Date", realisedFromDateText = "From Date"
            , realisedToDateText = "To Date";
    /**
     * Filter name passed to the last realised/income popup. Pages 0 and 8 share the custom-date
     * fields, so a different name on the next opening clears that state.
     */
    String filterKey = "";
    /**
     * Restores the lot-wise popup's custom-date checkbox each time the popup is built.
     */
    boolean lotwiseCustomDateSelected;

    /**
     * Tick state for each entry of groupNames, edited in place by the multi-choice dialog. Null
     * means the next popup rebuilds it all-false; onTabSelected and the popup's Reset both force
     * that.
     */
    boolean[] groupChecked;
    /**
     * Arrays shown by the group dialog and the sub-asset spinner. Index 0 of subAssetClassNames is
     * the "Sub Asset Class" header, so spinner positions index this array directly.
     */
    String[] groupNames, subAssetClassNames;
    /**
     * Custom-date checkbox state for the realised/income popup. The checkbox listener keeps it
     * current, and the popup restores it on reopening.
     */
    boolean realisedCustomDateChecked;
    /**
     * Oldest financial-year start year that getfinYearsrealised_gain_loss will list.
     */
    int minYear = 2018;
    /**
     * Holds the "Financial Years" header followed by year labels, newest first. Both year builders
     * overwrite it, so its content depends on which popup opened last, and openDatePicker reads
     * its last entry to set the earliest selectable date.
     */
    ArrayList<String> finYears = new ArrayList<>();

    /**
     * Page to open at. It stays -1 only when onCreate finds no arguments bundle, because getInt
     * returns 0 for an absent key.
     */
    private int position = -1;
    /**
     * Spinner positions remembered across popup openings: SA and FY belong to the lot-wise popup
     * and RFY to the realised/income popup's year. Position 0 is each spinner's header entry.
     */
    private int selectedPosSA = 0, selectedPosFY = 0, selectedPosRSA = 0, selectedPosRFY = 0;
    /**
     * Group names for the realised/income popup, reloaded on each opening from GroupNameDataDAO
     * for page 0 or converted from GroupNameListDAO rows for page 8.
     */
    private List<GroupNameData> groupNameList = new ArrayList<>();
    private ArrayList<GroupNameList> groupNameList_incomestatement = new ArrayList<>();
    private List<RealizedGainLossM> distinctSubAssestClassR = new ArrayList<>();
    /**
     * Sub-asset classes of the current lot-wise product, fetched again every time the lot-wise
     * popup opens.
     */
    private List<LotWisePortfolio> distinctSubAssestClassL = new ArrayList<>();
    /**
     * Product shown by the lot-wise page at the latest popup opening and at the one before; a
     * change between the two clears the sub-asset filter.
     */
    String productName = "";
    String previousProductName = "";
    /**
     * Spinner position last reported by the sub-asset listener. Apply reads this value, not the
     * spinner itself.
     */
    int selectedSubAssetIndex = 0;

    public ReportsTabFragment() {
        // Required empty public constructor
    }

    /**
     * Stores only the start page, under "position"; onCreate reads it back and initializingTab
     * moves the pager there.
     */
    public static ReportsTabFragment newInstance(int position) {
        ReportsTabFragment fragment = new ReportsTabFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resolves the string resource and logs it under the "Reports" category with the user id. The
     * String overload near the end of the class does the same for text built at run time.
     */
    private void addReportEventToFBA(int logMsgId) {
        Utils.addEventToFirebase(getActivity(), pref.getUserID(), Utils.getStringFromResource(getActivity(), logMsgId), "Reports");
    }

    /**
     * Dims everything behind a popup that is already showing by setting FLAG_DIM_BEHIND with a 0.7
     * dim amount on the popup's own window. From API 23 the view holding the window layout params
     * is taken to be the content view's parent; on older versions it is the content view itself.
     * It must run after showAtLocation, because only then is the content view attached to a
     * window.
     */
    public static void dimBehind(PopupWindow popupWindow) {
        View container;
        if (Build.VERSION.SDK_INT >= 23) {
            container = (View) popupWindow.getContentView().getParent();
        } else {
            container = popupWindow.getContentView();
        }
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The cast assumes the chosen view is the window root, whose params are
        // WindowManager.LayoutParams; updateViewLayout applies the new flag to the live window.
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.7f;
        wm.updateViewLayout(container, p);
    }

    /**
     * Rebuilds finYears as the header plus the three latest financial years, counting a year as
     * April to March. With current year Y and a month after March the labels are Y-yy(Y+1),
     * (Y-1)-yy(Y) and (Y-2)-yy(Y-1). From January to March they are (Y-1)-Y, (Y-2)-yy(Y-1) and
     * (Y-3)-yy(Y-2), so only the first label there keeps a four-digit end year.
     */
    private void getfinYears() {
        finYears = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the + 1 so that values 1 to 3 mean January to March.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        finYears.add(0, "Financial Years");
        for (int i = 0; i < 3; i++) {
            if (month <= 3 && i == 0)
                finYears.add(i + 1, (year - 1) + "-" + year);
            else if (month <= 3)
                finYears.add(i + 1, (year - (i + 1)) + "-" + get2Year(String.valueOf((year - (i + 1)) + 1)));
            else
                finYears.add(i + 1, (year - i) + "-" + get2Year(String.valueOf((year - i) + 1)));
        }
    }

    /**
     * Builds the same labels as getfinYears but up to five years, dropping any whose start year is
     * before minYear. Start years fall as i grows, so once one is dropped every later one is too,
     * and each add at index i + 1 still lands at the end of the list. Example: with current year
     * minYear + 2 and a month after March, the start years minYear + 2, minYear + 1 and minYear
     * are kept and the last two are skipped, leaving four entries including the header.
     */
    private void getfinYearsrealised_gain_loss() {
        finYears = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        finYears.add(0, "Financial Years");
        for (int i = 0; i < 5; i++) {
            if (month <= 3 && i == 0) {
                if ((year - 1) >= minYear)
                    finYears.add(i + 1, (year - 1) + "-" + year);
            } else if (month <= 3) {
                if (((year - (i + 1))) >= minYear)
                    finYears.add(i + 1, (year - (i + 1)) + "-" + get2Year(String.valueOf((year - (i + 1)) + 1)));
            } else {
                if ((year - i) >= minYear)
                    finYears.add(i + 1, (year - i) + "-" + get2Year(String.valueOf((year - i) + 1)));
            }
        }
    }

    /**
     * Finds the toolbar icons, builds the tabs and the pager, and then links pager swipes back to
     * the tab strip. All clicks on the PDF, filter and info icons go to this fragment's onClick.
     */
    private void initViews() {
        ivBack = mRootView.findViewById(R.id.ivBack);
        tabLayout = mRootView.findViewById(R.id.tabLayout);
        viewPager = mRootView.findViewById(R.id.viewPager);
        ivPDF = mRootView.findViewById(R.id.ivPDF);
        ivPDF.setOnClickListener(this);
        ivFilter = mRootView.findViewById(R.id.ivFilter);
        ivFilter.setOnClickListener(this);
        // Created before initializingTab, whose tab listener calls addReportEventToFBA and so
        // needs pref.
        pref = new UserPreference(getActivity());
        initializingTab();
        permissionStatus = getActivity().getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
        tabLayout.getSelectedTabPosition();

        mIvInfo = mRootView.findViewById(R.id.ivInfo);
        mIvInfo.setOnClickListener(this);

        selectedPosSA = 0;

        final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Mirrors a swipe onto the tab strip. Selecting the tab runs onTabSelected, whose
                // setCurrentItem then targets the page already showing, so the two listeners do
                // not loop.
                tabLayout.getTabAt(arg0).select();
            }

        };

        // Attached after initializingTab, so the initial jump to position is not mirrored onto the
        // tabs here; onResume selects the matching tab instead.
        viewPager.setOnPageChangeListener(listener);
    }

    /**
     * Adds the ten tabs in the fixed order that every index check in the class relies on: 0
     * realised_gain_loss, 1 capital_position, 2 f_n_o_reports, 3 lotwise_folio_report, 4
     * taxable_gainloss, 5 cash_position, 6 portfolio_performance, 7 portfolio_snapshot, 8
     * income_statement, 9 transaction_statement. Tab index and page index are treated as the same
     * number throughout. Reordering the tabs means changing the numeric cases here and in onClick,
     * downloadPDF, getReportName and setGuidanceScreenWise.
     */
    private void initializingTab() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon simply delegates to the host activity's back handling.
                getActivity().onBackPressed();
            }
        });

        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.realised_gain_loss)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.capital_position)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.f_n_o_reports)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.lotwise_folio_report)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.taxable_gainloss)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.cash_position)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.portfolio_performance)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.portfolio_snapshot)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.income_statement)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.transaction_statement)));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The pages are child fragments of this fragment, which is why every tag lookup goes
        // through getChildFragmentManager().
        reportTabAdapter = new ReportTabAdapter(getActivity(), getChildFragmentManager(),
                tabLayout.getTabCount(), profileDetails);
        viewPager.setAdapter(reportTabAdapter);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager first, so the tag lookup on the next line finds the page for the
                // tab just chosen.
                viewPager.setCurrentItem(tab.getPosition());

                // Page fragments are found by the "android:switcher:<pager id>:<index>" tag, the
                // form FragmentPagerAdapter uses for its pages. The casts below assume each index
                // holds the fragment type named in its branch.
                Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());
                // Every tab starts with the filter icon hidden and the realised/income group
                // selection cleared; only the branches for tabs 0, 3 and 8 can show the filter
                // again.
                ivFilter.setVisibility(View.GONE);
                groupName = "";
                groupChecked = null;
                if (tab.getPosition() == 6) {
                    // Portfolio performance hides the PDF icon, and the filter icon stays hidden
                    // from the reset above.
                    addReportEventToFBA(R.string.fba_portfolio_performance_viewed);
                    ivPDF.setVisibility(View.GONE);
                } else if (tab.getPosition() == 3) {
                    addReportEventToFBA(R.string.fba_lotwise_folio_report_viewed);
                    LotwisePortfolioFragment lotwisePortfolioFragment = (LotwisePortfolioFragment) fragment;
                    if (lotwisePortfolioFragment.showDownloadPDFIcon()) {
                        ivPDF.setVisibility(View.VISIBLE);
                        ivFilter.setVisibility(View.VISIBLE);
                    } else {
                        ivPDF.setVisibility(View.GONE);
                        ivFilter.setVisibility(View.GONE);
                    }
                    // Entering the lot-wise page drops any sub-asset filter and the remembered
                    // product. It then calls filterData with the same empty arguments and true
                    // flag that the popup's Reset button uses.
                    previousProductName = "";
                    selectedPosSA = 0;
                    subAssetClassFilter = "";
                    lotwisePortfolioFragment.filterData("", "", false, "", "", true);
                } else if (tab.getPosition() == 8) {
                    // Both icons follow the page's showDownloadPDFIcon(); unlike tab 3, the page's
                    // filter is left as it was.
                    addReportEventToFBA(R.string.income_statemnet_report_viewed);
                    IncomeStatementFragment incomeStatementFragment = (IncomeStatementFragment) fragment;
                    if (incomeStatementFragment.showDownloadPDFIcon()) {
                        ivPDF.setVisibility(View.VISIBLE);
                        ivFilter.setVisibility(View.VISIBLE);
                    } else {
                        ivPDF.setVisibility(View.GONE);
                        ivFilter.setVisibility(View.GONE);
                    }
                } else if (tab.getPosition() == 0) {
                    addReportEventToFBA(R.string.fba_realised_gain_loss_viewed);
                    RealizeGainLossNewReportFragment realizeGainLossNewReportFragment = (RealizeGainLossNewReportFragment) fragment;
                    // When showDownloadPDFIcon() is false, only the filter icon is set here, so
                    // the PDF icon keeps whatever visibility the previous tab left.
                    if (realizeGainLossNewReportFragment.showDownloadPDFIcon()) {
                        ivPDF.setVisibility(View.VISIBLE);
                        ivFilter.setVisibility(View.VISIBLE);
                    } else {
                        ivFilter.setVisibility(View.VISIBLE);
                    }

                } else if (tab.getPosition() == 2) {
                    // The page decides only the PDF icon; the filter icon stays hidden.
                    addReportEventToFBA(R.string.fba_f_n_o_reports_viewed);
                    F_n_O_Fragment fAndoFragment = (F_n_O_Fragment) fragment;
                    if (fAndoFragment.showDownloadPDFIcon()) {
                        ivPDF.setVisibility(View.VISIBLE);
                    } else {
                        ivPDF.setVisibility(View.GONE);
                    }

                } else if (tab.getPosition() == 7) {
                    // As with tab 2, the page decides only the PDF icon.
                    addReportEventToFBA(R.string.fba_portfolio_snapshot_viewed);
                    PortfolioSnapshotFragment portfolioSnapshotFragment = (PortfolioSnapshotFragment) fragment;
                    if (portfolioSnapshotFragment.showDownloadPDFIcon()) {
                        ivPDF.setVisibility(View.VISIBLE);
                    } else {
                        ivPDF.setVisibility(View.GONE);
                    }
                } else if (tab.getPosition() == 1) {
                    addReportEventToFBA(R.string.fba_capital_position_viewed);
                    CapitalPositionFragment capitalPositionFragment = (CapitalPositionFragment) fragment;
                    if (capitalPositionFragment.showDownloadPDFIcon()) {
                        ivPDF.setVisibility(View.VISIBLE);
                    } else {
                        ivPDF.setVisibility(View.GONE);
                    }
                    // Runs after the check above, so capital position always ends with the PDF
                    // icon hidden, whatever showDownloadPDFIcon() returned.
                    ivPDF.setVisibility(View.GONE);
                } else if (tab.getPosition() == 9) {
                    addReportEventToFBA(R.string.fba_trasaction_statement_report_viewed);
                    // Transaction statement always offers the PDF icon; its click must still pass
                    // the page's validate() in onClick.
                    ivPDF.setVisibility(View.VISIBLE);
                    ivFilter.setVisibility(View.GONE);
                } else if (tab.getPosition() == 7) {
                    addReportEventToFBA(R.string.fba_portfolio_snapshot_download);
                    ivPDF.setVisibility(View.VISIBLE);
                    ivFilter.setVisibility(View.GONE);
                } else if (tab.getPosition() == 4) {
                    // Taxable gain/loss always ends with the PDF icon shown and the filter hidden.
                    if (ivPDF.getVisibility() == View.GONE)
                        ivPDF.setVisibility(View.VISIBLE);
                    ivFilter.setVisibility(View.GONE);
                } else {
                    // Cash position (tab 5) reaches this branch: the PDF icon is shown and the
                    // filter is already hidden above.
                    if (ivPDF.getVisibility() == View.GONE)
                        ivPDF.setVisibility(View.VISIBLE);
                }
                // The guide is posted after Common.GUIDANCE_DELAY instead of running at once.
                // Passing false leaves each sequence's stored shown state alone, so a guide
                // already seen does not appear again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setGuidanceScreenWise(false);
                    }
                }, Common.GUIDANCE_DELAY);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Jumps to the requested start page. This runs before initViews attaches the page-change
        // listener, so the tab strip catches up only in onResume.
        viewPager.setCurrentItem(position);
    }

    /**
     * Single-step guide pointing at the back icon. The id given to MaterialShowcaseSequence makes
     * it show once; setGuidanceScreenWise(true) clears the record under the same id through
     * PrefsManager so it plays again. The id strings in each guide method and in
     * setGuidanceScreenWise must therefore stay identical.
     */
    private void setGuidanceForCapitalPosition() {
        ShowcaseConfig config;
        MaterialShowcaseSequence sequence = null;
        config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        MaterialShowcaseView showcaseView;
        List<MaterialShowcaseView> list = new ArrayList<>();
        // A guide needs the Activity for its overlay, so nothing is built while the fragment is
        // detached.
        if (getActivity() != null) {
            sequence = new MaterialShowcaseSequence(getActivity(), "CapitalPositionGuidance");
            sequence.setConfig(config);

            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            sequence.start(); //Showing Material Showcase View
        }
    }

    /**
     * Three steps when the current page is a CashPositionReportFragment with a year text view:
     * year selector, PDF icon, back icon. Otherwise the year step is left out and two steps
     * remain. The page comes from reportTabAdapter.getCurrentFragment() rather than the pager tag.
     */
    private void setGuidanceForCashPosition() {
        ShowcaseConfig config;
        MaterialShowcaseSequence sequence = null;
        config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        MaterialShowcaseView showcaseView;
        List<MaterialShowcaseView> list = new ArrayList<>();
        if (getActivity() != null) {
            sequence = new MaterialShowcaseSequence(getActivity(), "CashPositionGuidance");
            sequence.setConfig(config);
            if (reportTabAdapter != null) {
                // instanceof is false for null as well as for any other page type, so the year
                // step is then skipped rather than aimed at the wrong view.
                if (reportTabAdapter.getCurrentFragment() instanceof CashPositionReportFragment) {
                    CashPositionReportFragment cashPositionReportFragment = (CashPositionReportFragment) reportTabAdapter.getCurrentFragment();
                    if (cashPositionReportFragment != null && cashPositionReportFragment.txtFinYear != null) {
                        showcaseView = new MaterialShowcaseView.Builder(getActivity())
                                .setTarget(cashPositionReportFragment.txtFinYear)
                                .withRectangleShape()
                                .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                .setContentText("Select period to download your Cash Position")
                                .setDismissOnTouch(true)
                                .useFadeAnimation()
                                .build();
                        sequence.addSequenceItem(showcaseView);
                        list.add(showcaseView);
                    }
                }
            }

            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivPDF)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Download Cash Position Report as per the period selected")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            sequence.start(); //Showing Material Showcase View
        }
    }

    /**
     * Fixed three-step guide for the income statement: PDF icon, filter icon, then back icon.
     */
    private void setGuidanceForIncomeStatement() {
        ShowcaseConfig config;
        MaterialShowcaseSequence sequence = null;
        config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        MaterialShowcaseView showcaseView;
        List<MaterialShowcaseView> list = new ArrayList<>();
        if (getActivity() != null) {
            sequence = new MaterialShowcaseSequence(getActivity(), "IncomeStatementGuidance");
            sequence.setConfig(config);


            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivPDF)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Download Income Statement Report")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);


            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivFilter)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to view Filtered Data")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();

            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            sequence.start(); //Showing Material Showcase View
        }
    }

    private void setGuidanceForLinkedDebentures() {
        ShowcaseConfig config;
        MaterialShowcaseSequence sequence = null;
        config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        MaterialShowcaseView showcaseView;
        List<MaterialShowcaseView> list = new ArrayList<>();
        if (getActivity() != null) {
            sequence = new MaterialShowcaseSequence(getActivity(), "LinkedDebenturesGuidance");
            sequence.setConfig(config);


            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivPDF)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Download Linked Debentures Report as per the period selected")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            sequence.start(); //Showing Material Showcase View
        }
    }

    /**
     * Up to four steps: the first row of the lot-wise list, then the PDF, filter and back icons.
     * Each later step is always added, so the row step is the only optional one.
     */
    private void setGuidanceForLotwisePortfolio() {
        ShowcaseConfig config;
        MaterialShowcaseSequence sequence = null;
        config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        MaterialShowcaseView showcaseView;
        List<MaterialShowcaseView> list = new ArrayList<>();
        if (getActivity() != null) {
            sequence = new MaterialShowcaseSequence(getActivity(), "LotwisePortfolioGuidance");
            sequence.setConfig(config);
            if (reportTabAdapter != null) {
                if (reportTabAdapter.getCurrentFragment() instanceof LotwisePortfolioFragment) {
                    // The row is reached through LotwisePortfolioFragment's inner pager adapter,
                    // its current LotwisePortfolioDataFragment and that fragment's RecyclerView.
                    LotwisePortfolioFragment.ViewPagerAdapter viewPagerAdapter = (LotwisePortfolioFragment.ViewPagerAdapter) ((LotwisePortfolioFragment) reportTabAdapter.getCurrentFragment()).viewPager.getAdapter();
                    if (viewPagerAdapter != null) {
                        LotwisePortfolioDataFragment lotwisePortfolioDataFragment = (LotwisePortfolioDataFragment) viewPagerAdapter.getCurrentFragment();
                        if (lotwisePortfolioDataFragment != null) {
                            RelativeLayout relativeLayout = null;
                            if (lotwisePortfolioDataFragment.recyclerView != null && lotwisePortfolioDataFragment.recyclerView.getLayoutManager() != null) {
                                // getChildAt(0) on the layout manager is the first attached row;
                                // with no rows it returns null and the row step is left out.
                                relativeLayout = (RelativeLayout) lotwisePortfolioDataFragment.recyclerView.getLayoutManager().getChildAt(0);
                            }

                            if (relativeLayout != null) {
                                showcaseView = new MaterialShowcaseView.Builder(getActivity())
                                        .setTarget(relativeLayout)
                                        .withRectangleShape()
                                        .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                        .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                        .setContentText("Click to View Details")
                                        .setDismissOnTouch(true)
                                        .useFadeAnimation()
                                        .build();
                                sequence.addSequenceItem(showcaseView);
                                list.add(showcaseView);
                            }
                        }
                    }

                }
            }
            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivPDF)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Download Holding Report")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);


            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivFilter)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to view Filtered Data")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();

            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            sequence.start(); //Showing Material Showcase View
        }
    }

    /**
     * Points at the performance page's inner tab strip when that page is current and its tabLayout
     * exists, then at the back icon.
     */
    private void setGuidanceForPortfolioPerformance() {
        ShowcaseConfig config;
        MaterialShowcaseSequence sequence = null;
        config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        MaterialShowcaseView showcaseView;
        List<MaterialShowcaseView> list = new ArrayList<>();
        if (getActivity() != null) {
            sequence = new MaterialShowcaseSequence(getActivity(), "PortfolioPerformanceGuidance");
            sequence.setConfig(config);
            if (reportTabAdapter != null) {
                if (reportTabAdapter.getCurrentFragment() instanceof PortfolioPerformance) {
                    PortfolioPerformance portfolioPerformance = (PortfolioPerformance) reportTabAdapter.getCurrentFragment();
                    if (portfolioPerformance != null && portfolioPerformance.tabLayout != null) {
                        showcaseView = new MaterialShowcaseView.Builder(getActivity())
                                .setTarget(portfolioPerformance.tabLayout)
                                .withRectangleShape()
                                .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                .setContentText("Select respective tabs to view monthly, quarterly and yearly period based returns")
                                .setDismissOnTouch(true)
                                .useFadeAnimation()
                                .build();
                        sequence.addSequenceItem(showcaseView);
                        list.add(showcaseView);
                    }
                }
            }

            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            sequence.start(); //Showing Material Showcase View
        }
    }

    /**
     * Adds the snapshot page's horizontal list when it exists and its linked-account view while
     * that is visible, then the PDF and back icons.
     */
    private void setGuidanceForPortfolioSnapShot() {
        ShowcaseConfig config;
        MaterialShowcaseSequence sequence = null;
        config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        MaterialShowcaseView showcaseView;
        List<MaterialShowcaseView> list = new ArrayList<>();
        if (getActivity() != null) {
            sequence = new MaterialShowcaseSequence(getActivity(), "PortfolioSnapShotGuidance");
            sequence.setConfig(config);
            if (reportTabAdapter != null) {
                if (reportTabAdapter.getCurrentFragment() instanceof PortfolioSnapshotFragment) {
                    PortfolioSnapshotFragment portfolioSnapshotFragment = (PortfolioSnapshotFragment) reportTabAdapter.getCurrentFragment();

                    if (portfolioSnapshotFragment != null) {
                        if (portfolioSnapshotFragment.horizontalList != null) {
                            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                                    .setTarget(portfolioSnapshotFragment.horizontalList)
                                    .withRectangleShape()
                                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                    .setContentText("View Your Portfolio Gist. Swipe to view for your Family / Accounts")
                                    .setDismissOnTouch(true)
                                    .useFadeAnimation()
                                    .build();
                            sequence.addSequenceItem(showcaseView);
                            list.add(showcaseView);
                        }

                        // The linked-account step depends on the view's current visibility, so it
                        // appears only for profiles where the page shows that view.
                        if (portfolioSnapshotFragment.linkedAccountView.getVisibility() == View.VISIBLE) {
                            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                                    .setTarget(portfolioSnapshotFragment.linkedAccountView)
                                    .withRectangleShape()
                                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                    .setContentText("View Your Linked Accounts")
                                    .setDismissOnTouch(true)
                                    .useFadeAnimation()
                                    .build();
                            sequence.addSequenceItem(showcaseView);
                            list.add(showcaseView);
                        }

                    }
                }
            }
            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivPDF)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Download Snapshot Report")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            sequence.start(); //Showing Material Showcase View
        }
    }

    /**
     * Same shape as the lot-wise guide: an optional first-row step followed by the PDF, filter and
     * back icons, which are always added.
     */
    private void setGuidanceForRealisedGainLoss() {
        ShowcaseConfig config;
        MaterialShowcaseSequence sequence = null;
        config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        MaterialShowcaseView showcaseView;
        List<MaterialShowcaseView> list = new ArrayList<>();
        if (getActivity() != null) {
            sequence = new MaterialShowcaseSequence(getActivity(), "RealisedGainLossGuidance");
            sequence.setConfig(config);
            if (reportTabAdapter != null) {
                // The row step is added only when the current page is a
                // RealizeGainLossReportFragment; it then reaches the first CardView in the list of
                // that page's inner data fragment.
                if (reportTabAdapter.getCurrentFragment() instanceof RealizeGainLossReportFragment) {
                    RealizeGainLossReportFragment.ViewPagerAdapter viewPagerAdapter = (RealizeGainLossReportFragment.ViewPagerAdapter) ((RealizeGainLossReportFragment) reportTabAdapter.getCurrentFragment()).viewPager.getAdapter();
                    if (viewPagerAdapter != null) {
                        RealizeGainLossReportDataFragment realizeGainLossReportDataFragment = (RealizeGainLossReportDataFragment) viewPagerAdapter.getCurrentFragment();
                        if (realizeGainLossReportDataFragment != null) {
                            CardView cardView = null;
                            if (realizeGainLossReportDataFragment.recyclerView != null && realizeGainLossReportDataFragment.recyclerView.getLayoutManager() != null) {
                                cardView = (CardView) realizeGainLossReportDataFragment.recyclerView.getLayoutManager().getChildAt(0);
                            }

                            if (cardView != null) {
                                showcaseView = new MaterialShowcaseView.Builder(getActivity())
                                        .setTarget(cardView)
                                        .withRectangleShape()
                                        .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                        .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                        .setContentText("Click to View Details")
                                        .setDismissOnTouch(true)
                                        .useFadeAnimation()
                                        .build();
                                sequence.addSequenceItem(showcaseView);
                                list.add(showcaseView);
                            }
                        }
                    }

                }
            }
            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivPDF)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Download Holding Report")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);


            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivFilter)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to view Filtered Data")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();

            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            sequence.start(); //Showing Material Showcase View
        }
    }

    /**
     * Adds the TaxableGainLoss page's financial-year text and custom checkbox when each exists,
     * then the PDF and back icons.
     */
    private void setGuidanceForTaxableGainLoss() {
        ShowcaseConfig config;
        MaterialShowcaseSequence sequence = null;
        config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        MaterialShowcaseView showcaseView;
        List<MaterialShowcaseView> list = new ArrayList<>();
        if (getActivity() != null) {
            sequence = new MaterialShowcaseSequence(getActivity(), "TaxableGainLossGuidance");
            if (reportTabAdapter != null) {
                if (reportTabAdapter.getCurrentFragment() instanceof TaxableGainLoss) {
                    TaxableGainLoss taxableGainLoss = (TaxableGainLoss) reportTabAdapter.getCurrentFragment();
                    if (taxableGainLoss != null) {
                        if (taxableGainLoss.finYearText != null) {
                            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                                    .setTarget(taxableGainLoss.finYearText)
                                    .withRectangleShape()
                                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                    .setContentText("Select period to download your Taxable Gain / Loss Statement")
                                    .setDismissOnTouch(true)
                                    .useFadeAnimation()
                                    .build();
                            sequence.addSequenceItem(showcaseView);
                            list.add(showcaseView);
                        }
                        if (taxableGainLoss.customCheckBox != null) {
                            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                                    .setTarget(taxableGainLoss.customCheckBox)
                                    .withRectangleShape()
                                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                    .setContentText("Check this to choose custom dates for setting period")
                                    .setDismissOnTouch(true)
                                    .useFadeAnimation()
                                    .build();
                            sequence.addSequenceItem(showcaseView);
                            list.add(showcaseView);
                        }


                    }
                }
            }

            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivPDF)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Download Holding Report as per the period selected")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            sequence.setConfig(config);

            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            sequence.start(); //Showing Material Showcase View
        }
    }


    /**
     * Starts with the back and PDF icons, then adds one step for each of the transaction page's
     * year, custom-date, asset, product and scheme controls that is not null.
     */
    private void setGuidanceForTransactionStatement() {
        ShowcaseConfig config;
        MaterialShowcaseSequence sequence = null;
        config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        MaterialShowcaseView showcaseView;
        List<MaterialShowcaseView> list = new ArrayList<>();
        if (getActivity() != null) {
            sequence = new MaterialShowcaseSequence(getActivity(), "TransactionStatementGuidance");
            sequence.setConfig(config);
            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivPDF)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Download Transaction Statement")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            sequence.addSequenceItem(showcaseView);
            list.add(showcaseView);

            // The page-specific steps come last here, unlike the other guides, so a user who skips
            // early never reaches the filters.
            if (reportTabAdapter != null) {
                if (reportTabAdapter.getCurrentFragment() instanceof TransactionStatementFragment) {
                    TransactionStatementFragment transactionStatementFragment = (TransactionStatementFragment) reportTabAdapter.getCurrentFragment();

                    if (transactionStatementFragment != null) {
                        if (transactionStatementFragment.finYearText != null) {
                            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                                    .setTarget(transactionStatementFragment.finYearText)
                                    .withRectangleShape()
                                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                    .setContentText("Click to select Financial Year")
                                    .setDismissOnTouch(true)
                                    .useFadeAnimation()
                                    .build();
                            sequence.addSequenceItem(showcaseView);
                            list.add(showcaseView);
                        }

                        if (transactionStatementFragment.customDateCheckBox != null) {
                            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                                    .setTarget(transactionStatementFragment.customDateCheckBox)
                                    .withRectangleShape()
                                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                    .setContentText("Click to select Custom Date Filter")
                                    .setDismissOnTouch(true)
                                    .useFadeAnimation()
                                    .build();
                            sequence.addSequenceItem(showcaseView);
                            list.add(showcaseView);
                        }

                        if (transactionStatementFragment.assetText != null) {
                            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                                    .setTarget(transactionStatementFragment.assetText)
                                    .withRectangleShape()
                                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                    .setContentText("Click here to select Product")
                                    .setDismissOnTouch(true)
                                    .useFadeAnimation()
                                    .build();
                            sequence.addSequenceItem(showcaseView);
                            list.add(showcaseView);
                        }

                        if (transactionStatementFragment.productText != null) {
                            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                                    .setTarget(transactionStatementFragment.productText)
                                    .withRectangleShape()
                                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                    .setContentText("Click here to select Sub category")
                                    .setDismissOnTouch(true)
                                    .useFadeAnimation()
                                    .build();
                            sequence.addSequenceItem(showcaseView);
                            list.add(showcaseView);
                        }

                        if (transactionStatementFragment.schemeText != null) {
                            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                                    .setTarget(transactionStatementFragment.schemeText)
                                    .withRectangleShape()
                                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                                    .setContentText("Click to select desired scrip / Scheme")
                                    .setDismissOnTouch(true)
                                    .useFadeAnimation()
                                    .build();
                            sequence.addSequenceItem(showcaseView);
                            list.add(showcaseView);
                        }
                    }
                }
            }

            list.add(showcaseView);
            sequence.start(); //Showing Material Showcase View
        }
    }

    /**
     * Picks the guide for the current page index. With isResetGuidanceTrue, as the info icon
     * passes, it first clears the stored shown state under that guide's sequence id so the guide
     * plays again. Index 2 has no branch, so no guide runs on that page.
     */
    private void setGuidanceScreenWise(boolean isResetGuidanceTrue) {
        if (viewPager.getCurrentItem() == 0) {
            if (isResetGuidanceTrue) {
                PrefsManager prefsManager = new PrefsManager(getContext(), "RealisedGainLossGuidance");
                prefsManager.resetShowcase();
            }

            setGuidanceForRealisedGainLoss();
        } else if (viewPager.getCurrentItem() == 1) {
            if (isResetGuidanceTrue) {
                PrefsManager prefsManager = new PrefsManager(getContext(), "CapitalPositionGuidance");
                prefsManager.resetShowcase();
            }

            setGuidanceForCapitalPosition();
        } else if (viewPager.getCurrentItem() == 3) {
            if (isResetGuidanceTrue) {
                PrefsManager prefsManager = new PrefsManager(getContext(), "LotwisePortfolioGuidance");
                prefsManager.resetShowcase();
            }

            setGuidanceForLotwisePortfolio();
        } else if (viewPager.getCurrentItem() == 4) {
            if (isResetGuidanceTrue) {
                PrefsManager prefsManager = new PrefsManager(getContext(), "TaxableGainLossGuidance");
                prefsManager.resetShowcase();
            }

            setGuidanceForTaxableGainLoss();
        } else if (viewPager.getCurrentItem() == 5) {
            if (isResetGuidanceTrue) {
                PrefsManager prefsManager = new PrefsManager(getContext(), "CashPositionGuidance");
                prefsManager.resetShowcase();
            }

            setGuidanceForCashPosition();
        } else if (viewPager.getCurrentItem() == 6) {
            if (isResetGuidanceTrue) {
                PrefsManager prefsManager = new PrefsManager(getContext(), "PortfolioPerformanceGuidance");
                prefsManager.resetShowcase();
            }

            setGuidanceForPortfolioPerformance();
        } else if (viewPager.getCurrentItem() == 7) {
            if (isResetGuidanceTrue) {
                PrefsManager prefsManager = new PrefsManager(getContext(), "PortfolioSnapShotGuidance");
                prefsManager.resetShowcase();
            }

            setGuidanceForPortfolioSnapShot();
        } else if (viewPager.getCurrentItem() == 8) {
            if (isResetGuidanceTrue) {
                PrefsManager prefsManager = new PrefsManager(getContext(), "IncomeStatementGuidance");
                prefsManager.resetShowcase();
            }

            setGuidanceForIncomeStatement();
        } else if (viewPager.getCurrentItem() == 9) {
            if (isResetGuidanceTrue) {
                PrefsManager prefsManager = new PrefsManager(getContext(), "TransactionStatementGuidance");
                prefsManager.resetShowcase();
            }

            setGuidanceForTransactionStatement();
        }
    }

    /**
     * Builds the sub-asset and financial-year filter for the lot-wise page (index 3), restores
     * earlier choices from fields, and on Apply validates them and calls
     * LotwisePortfolioFragment.filterData. onClick opens it only while page 3 is current, and the
     * unchecked casts of currentViewPagerFragment depend on that.
     */
    private void showLotwiseFilterPopup(final Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the PopupWindow becomes its container; the popup is full
        // width and only as tall as its content.
        final View layout = layoutInflater.inflate(R.layout.popup_lotwise_portfolio_filter, null);
        final PopupWindow popup = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setElevation exists on PopupWindow only from Lollipop, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popup.setElevation(5.0f);
        }
        final TextView subAssetClassTextView = layout.findViewById(R.id.txtSubAssetClass);

        final TextView finYearTextView = layout.findViewById(R.id.txtFinYear);

        //Layout item views initialization for custom date selection
        final TextView fromDateTextView = layout.findViewById(R.id.txtFromDate);

        final TextView toDateTextView = layout.findViewById(R.id.txtToDate);

        final CheckBox customCheckBox = layout.findViewById(R.id.cbCustom);

        final Spinner subAssetClassSpinner = layout.findViewById(R.id.spnrSubAssetClass);
        final Spinner finYearSpinner = layout.findViewById(R.id.spnrFinYear);
        final LinearLayout customLayout = layout.findViewById(R.id.llCustom);
        final Button resetButton = layout.findViewById(R.id.btnReset);
        final Button applyButton = layout.findViewById(R.id.btnApply);

        final Fragment currentViewPagerFragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());


        // previousProductName holds the product seen at the last opening and productName the
        // current one. If they differ, the sub-asset choice is cleared because its classes belong
        // to another product. Example: last opening on product P with sub-asset position 2, now on
        // Q: selectedPosSA becomes 0 and both filter strings are emptied.
        if (productName != null && !productName.isEmpty()) {
            previousProductName = productName;
        }
        if (viewPager.getCurrentItem() == 3 && currentViewPagerFragment != null) {
            productName = ((LotwisePortfolioFragment) currentViewPagerFragment).getProductName();
        }

        if (previousProductName != null && !previousProductName.isEmpty()) {
            if (!previousProductName.equals(productName)) {
                selectedPosSA = 0;
                subAssetClass = "";
                subAssetClassFilter = "";
            }
            // With no sub-asset chosen, the page is reset to unfiltered data before the popup
            // shows.
            if (selectedPosSA == 0)
                ((LotwisePortfolioFragment) currentViewPagerFragment).filterData("", "", false, "", "", true);
        }

        // A true isTabChanged() on the page also sends the sub-asset spinner back to its header,
        // even when the product name is unchanged.
        if (((LotwisePortfolioFragment) currentViewPagerFragment).isTabChanged()) {
            selectedPosSA = 0;
            Log.d(">>>>", "Different product");
        } else {
            Log.d(">>>>", "Same product");
        }

        // Classes are queried for the current product on every opening, so the spinner never lists
        // another product's classes.
        distinctSubAssestClassL = new LotWisePortfolioDAO().getDistinctSubAssetsClassL(getActivity(), productName);

        // Index 0 is the header, so spinner position p > 0 is entry p - 1 of
        // distinctSubAssestClassL. With classes [A, B] the names are [Sub Asset Class, A, B], and
        // position 2 gives B.
        List<String> spinnerArray = new ArrayList<>();
        spinnerArray.add(0, "Sub Asset Class");
        for (int i1 = 0; i1 < distinctSubAssestClassL.size(); i1++) {
            spinnerArray.add(distinctSubAssestClassL.get(i1).getSubAssetName());
        }
        subAssetClassNames = spinnerArray.toArray(new String[spinnerArray.size()]);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, subAssetClassNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subAssetClassSpinner.setAdapter(adapter);

        // finYears now holds the three-year list; the realised popup's builder would replace it.
        getfinYears();
        ArrayAdapter<String> adapterFinYear = new
                ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, finYears);
        adapterFinYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        finYearSpinner.setAdapter(adapterFinYear);

        subAssetClassSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinners also report the item preselected by setSelection once laid out, so
                // subAssetClass and selectedSubAssetIndex match selectedPosSA even if the dropdown
                // is never opened.
                subAssetClass = subAssetClassNames[position];
                subAssetClassTextView.setText(subAssetClass);
                selectedSubAssetIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        finYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // finYear keeps the label text, header included; Apply turns the header into an
                // empty string before filtering.
                finYear = finYears.get(position);
                finYearTextView.setText(finYear);
                selectedPosFY = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        subAssetClassTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text view stands in for the spinner: tapping it opens the spinner's
                // dropdown.
                subAssetClassSpinner.performClick();
            }
        });

        // Reset clears the choices and the page's filter but leaves the popup open and the
        // remembered date labels unchanged. previousProductName is cleared so the next opening
        // does not treat the product as changed.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subAssetClass = "Sub Asset Class";
                finYear = "Financial Years";
                subAssetClassFilter = "";
                selectedPosSA = 0;

                subAssetClassSpinner.setSelection(0);
                finYearSpinner.setSelection(0);
                customCheckBox.setChecked(false);
                fromDateTextView.setText("From Date");
                toDateTextView.setText("To Date");

                final Fragment currentViewPagerFragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());

                if (viewPager.getCurrentItem() == 3 && currentViewPagerFragment != null) {
                    ((LotwisePortfolioFragment) currentViewPagerFragment).filterData("", "", false, "", "", true);
                    previousProductName = "";
                }

            }
        });

        // Restores the remembered spinner positions; their listeners then refill subAssetClass and
        // finYear from these positions.
        subAssetClassSpinner.setSelection(selectedPosSA);
        if (selectedPosSA == 0) {
            subAssetClassTextView.setText("Sub Asset Class");
        }

        finYearSpinner.setSelection(selectedPosFY);

        // setChecked restores the box's state; the lot-wise popup installs no listener on it, so
        // nothing else changes.
        if (lotwiseCustomDateSelected) {
            customCheckBox.setChecked(true);
        } else {
            customCheckBox.setChecked(false);
        }

        fromDateTextView.setText(lotwiseFromDateText);
        toDateTextView.setText(lotwiseToDateText);

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedPosSA is taken from the last spinner report before validation, so it is
                // remembered even when isFilterValid rejects the choice.
                subAssetClass = subAssetClassNames[selectedSubAssetIndex];
                selectedPosSA = selectedSubAssetIndex;

                // The raw labels, prompts included, go into isFilterValid, which treats the
                // prompts as empty; only after it passes are they turned into empty strings for
                // filterData.
                if (isFilterValid(subAssetClass, finYear, customCheckBox.isChecked(), fromDateTextView.getText().toString(), toDateTextView.getText().toString())) {
                    if (subAssetClass.length() == 0 || subAssetClass.equalsIgnoreCase("Sub Asset Class")) {
                        subAssetClass = "";
                        subAssetClassFilter = "";
                    } else {
                        // subAssetClassFilter keeps the applied class for downloadPDF, which sends
                        // it encrypted under AssetClass with the lot-wise PDF request.
                        subAssetClassFilter = subAssetClass;
                    }

                    String fromDate = fromDateTextView.getText().toString();
                    String toDate = toDateTextView.getText().toString();

                    // The header and empty text both mean no year; filterData gets an empty string
                    // for either.
                    if (finYear.length() == 0 || finYear.equalsIgnoreCase("Financial Years"))
                        finYear = "";

                    if (fromDate.length() == 0 || fromDate.equalsIgnoreCase("From Date"))
                        fromDate = "";

                    if (toDate.length() == 0 || toDate.equalsIgnoreCase("To Date"))
                        toDate = "";

                    // Labels are stored as shown, prompts included, so the next opening restores
                    // the same text.
                    lotwiseFromDateText = fromDateTextView.getText().toString();
                    lotwiseToDateText = toDateTextView.getText().toString();

                    // Looked up again at Apply time, and filterData runs only if the pager is
                    // still on page 3.
                    final Fragment currentViewPagerFragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());
                    if (viewPager.getCurrentItem() == 3 && currentViewPagerFragment != null) {
                        ((LotwisePortfolioFragment) currentViewPagerFragment).filterData(subAssetClass, finYear, customCheckBox.isChecked(), fromDate, toDate, false);
                    }

                    if (popup != null || popup.isShowing()) {
                        popup.dismiss();
                    }
                }
            }
        });

        // With outside touches enabled and focus on, a tap outside closes the popup and its
        // spinners and buttons can take input. The popup is centred in the window and moved 100 px
        // up, and dimBehind then darkens the rest of the screen.
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);

        // Displaying the popup at the specified location, + offsets.
        popup.showAtLocation(ivFilter, Gravity.CENTER, 0, -100);
        dimBehind(popup);
    }

    /**
     * Shared filter popup for realised gain/loss (page 0) and income statement (page 8), told
     * apart by the filter argument. It offers group names through a multi-choice dialog, a
     * financial year from getfinYearsrealised_gain_loss, or a custom date range. On Apply it
     * validates with isFilterValid, passing the group string as the first criterion, and calls
     * getfilterParameter on the page fragment.
     */
    private void showRealisedGainLossFilterPopup(final Context context, String filter) {
        // Switching between the two pages discards the other page's custom-date state. For
        // example, after a custom range on page 0, opening from page 8 starts with the box
        // unchecked and prompt dates.
        if (!filterKey.equalsIgnoreCase(filter)) {
            realisedCustomDateChecked = false;
            realisedFromDateText = "From Date";
            realisedToDateText = "To Date";
        }
        filterKey = filter;
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = layoutInflater.inflate(R.layout.popup_realised_gain_loss_filter, null);

        // Creating the PopupWindow
        final PopupWindow popup = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popup.setElevation(5.0f);
        }

        final TextView groupNameTextView = layout.findViewById(R.id.txtGroupName);
        final TextView finYearTextView = layout.findViewById(R.id.txtFinYear);
        //Layout item views initialization for custom date selection
        final TextView fromDateTextView = layout.findViewById(R.id.txtFromDate);
        final TextView toDateTextView = layout.findViewById(R.id.txtToDate);
        final CheckBox customCheckBox = layout.findViewById(R.id.cbCustom);

        final Spinner finYearSpinner = layout.findViewById(R.id.spnrFinYear);
        final LinearLayout customLayout = layout.findViewById(R.id.llCustom);
        final LinearLayout financialYearFilterLayout = layout.findViewById(R.id.financialyear_filter_layout);
        final LinearLayout customSelectionFilterLayout = layout.findViewById(R.id.custom_selection_filter_layout);
        final Button resetButton = layout.findViewById(R.id.btnReset);
        final Button applyButton = layout.findViewById(R.id.btnApply);

        // The group list is rebuilt on every opening. For page 8, the GroupNameList rows are
        // copied into GroupNameData objects so both pages share one list type.
        if (groupNameList.size() > 0) {
            groupNameList.clear();
        }
        if (viewPager.getCurrentItem() == 0) {
            groupNameList = new GroupNameDataDAO().getGroupNameList(getActivity());
        } else if (viewPager.getCurrentItem() == 8) {
            groupNameList_incomestatement = (ArrayList<GroupNameList>) new GroupNameListDAO().getGroupNameListData(getActivity());
            for (int i = 0; i < groupNameList_incomestatement.size(); i++) {
                GroupNameData data = new GroupNameData();
                data.setGroupName(groupNameList_incomestatement.get(i).getGroupName());
                groupNameList.add(data);
            }
        }

        List<String> spinnerArray = new ArrayList<>();
        // groupChecked survives between openings so earlier ticks come back. After onTabSelected
        // or Reset set it to null, it is recreated all-false and sized to the list just loaded.
        if (groupChecked == null)
            groupChecked = new boolean[groupNameList.size()];
        int cnt = 0;
        for (int i = 0; i < groupNameList.size(); i++) {
            spinnerArray.add(groupNameList.get(i).getGroupName());
            // Counts ticked groups for the label. One tick shows that group's name; more than one
            // is replaced just below by a count, for example three ticks give "3 items selected".
            if (groupChecked[i]) {
                groupNameTextView.setText(groupNames[i]);
                cnt++;
            }
        }
        groupNames = spinnerArray.toArray(new String[spinnerArray.size()]);
        if (cnt > 0) {
            // When groups are ticked, one trailing comma is dropped from the stored groupName.
            if (groupName != null && !groupName.isEmpty()
                    && groupName.substring(groupName.length() - 1).equalsIgnoreCase(","))
                groupName = groupName.substring(0, groupName.length() - 1);

            if (cnt > 1)
                groupNameTextView.setText(cnt + " items selected");
        }

        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, groupNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        getfinYearsrealised_gain_loss();
        ArrayAdapter<String> adapterFinYear = new
                ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, finYears);
        adapterFinYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        finYearSpinner.setAdapter(adapterFinYear);
        // Index 1 is the newest financial year, because index 0 is the header; it is the default
        // until the remembered position is restored below.
        finYearSpinner.setSelection(1);


        finYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The callback also fires for programmatic selections and for the initial item, so
                // realisedFinYear and selectedPosRFY follow every setSelection call in this
                // method.
                realisedFinYear = finYears.get(position);
                finYearTextView.setText(realisedFinYear);
                selectedPosRFY = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Multi-choice dialog for picking the group names to filter on
        groupNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog uses CustomDialogTheme with a custom title view reading "Select Group
                // Name" in bold.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomDialogTheme);

                final View customLayout1 = getLayoutInflater().inflate(R.layout.alert_dialog_title, null);
                builder.setCustomTitle(customLayout1);
                TextView txtDialogTitle = customLayout1.findViewById(R.id.dlgTitle);
                txtDialogTitle.setText(Html.fromHtml("<b>Select Group Name</b>"));

                // Ticks are written into groupChecked as the user taps, before either button is
                // pressed; OK then rebuilds groupName and the label from the array.
                builder.setMultiChoiceItems(groupNames, groupChecked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        groupChecked[which] = isChecked;
                    }
                });


                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        groupName = "";
                        int cnt = 0;
                        String selectedGroupName = "";
                        for (int i = 0; i < groupNames.length; i++) {
                            if (groupChecked[i]) {
                                // Names are joined with ", " and the final separator is cut off
                                // afterwards: ticking A and C gives "A, C, ", then "A, C", and the
                                // label reads "2 items selected".
                                groupName = groupName + groupNames[i] + ", ";
                                selectedGroupName = groupNames[i];
                                cnt++;
                            }
                        }

                        if (groupName.length() > 0) {
                            groupName = groupName.substring(0, groupName.length() - 2);

                        }

                        // With no ticks the label returns to its "Group Name" prompt, which Apply
                        // also reads as no group.
                        if (groupName.length() == 0) {
                            groupNameTextView.setText("Group Name");
                        }
                        else if (cnt > 1) {
                            groupNameTextView.setText(cnt + " items selected");
                        }
                        else
                            groupNameTextView.setText(selectedGroupName);

                    }
                });

                builder.setNegativeButton("Reset", null);


                AlertDialog alert = builder.create();

                alert.show();

                // AlertDialog creates its buttons only once shown, so getButton and the colours
                // must come after show().
                Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);

                pbutton.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_thamColor));
                nbutton.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_thamColor));
            }
        });

        finYearTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the custom range is on, the year spinner is disabled and its label ignores
                // taps.
                if (customCheckBox.isChecked()) {
                    return;
                }
                finYearSpinner.performClick();
            }
        });

        customCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box switches the popup to date mode: the year spinner returns to
                // its header and is disabled, and realisedFinYear is emptied so no year is applied
                // with the range. Unchecking re-enables the spinner but leaves it on the header
                // until the user picks again.
                realisedCustomDateChecked = isChecked;
                if (isChecked) {
                    customLayout.setVisibility(View.VISIBLE);
                    finYearSpinner.setEnabled(false);
                    finYearSpinner.setSelection(0);
                    realisedFinYear = "";
                } else {
                    customLayout.setVisibility(View.GONE);
                    finYearSpinner.setEnabled(true);

                }
            }
        });

        fromDateTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // Both date labels share openDatePicker, which writes the chosen date back into
                // the tapped label.
                openDatePicker(fromDateTextView);
            }
        });

        toDateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(toDateTextView);
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset restores the defaults (no groups, newest year, no custom range) and
                // reloads the current page unfiltered at once through getfilterParameter with the
                // true flag, leaving the popup open.
                groupName = "";
                groupChecked = null;
                groupChecked = new boolean[groupNameList.size()];
                realisedFinYear = "Financial Years";
                finYearSpinner.setSelection(1);
                customCheckBox.setChecked(false);
                fromDateTextView.setText("From Date");
                toDateTextView.setText("To Date");
                groupNameTextView.setText("Group Name");
                realisedFromDateText = "From Date";
                realisedToDateText = "To Date";

                // The page is looked up again, because only page 0 or page 8 may receive the
                // reset, each with its own fragment type.
                final Fragment currentViewPagerFragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());

                if (viewPager.getCurrentItem() == 0 && currentViewPagerFragment != null) {
                    ((RealizeGainLossNewReportFragment) currentViewPagerFragment).getfilterParameter(groupName, "", false, "", "", true);
                }

                if (viewPager.getCurrentItem() == 8 && currentViewPagerFragment != null) {
                    ((IncomeStatementFragment) currentViewPagerFragment).getfilterParameter(groupName, "", false, "", "", true);
                }

                // For the income statement, Reset re-applies the forced custom-date layout, since
                // unchecking the box above has just hidden the date row.
                if (filter.equalsIgnoreCase("income statement")) {
                    financialYearFilterLayout.setVisibility(View.GONE);
                    customSelectionFilterLayout.setVisibility(View.GONE);
                    customLayout.setVisibility(View.VISIBLE);
                    customCheckBox.setChecked(true);
                }
            }
        });


        // Restores the saved state, first the year position and then the checkbox. setChecked
        // fires the listener whenever it changes the box, so restoring true also disables the year
        // spinner and moves it to the header.
        finYearSpinner.setSelection(selectedPosRFY);

        if (realisedCustomDateChecked) {
            customCheckBox.setChecked(true);
        } else {
            customCheckBox.setChecked(false);
        }

        fromDateTextView.setText(realisedFromDateText);
        toDateTextView.setText(realisedToDateText);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A group choice counts as a valid filter on its own, because groupName fills the
                // first criterion of isFilterValid.
                if (isFilterValid(groupName, realisedFinYear, customCheckBox.isChecked(), fromDateTextView.getText().toString(), toDateTextView.getText().toString())) {
                    // "Group Name" and "All" both mean no group, and so does an empty string.
                    if (groupName.length() == 0 || groupName.equalsIgnoreCase("Group Name") || groupName.equalsIgnoreCase("All")) {
                        groupName = "";
                    }
                    String fromDate = fromDateTextView.getText().toString();
                    String toDate = toDateTextView.getText().toString();

                    if (realisedFinYear.length() == 0 || realisedFinYear.equalsIgnoreCase("Financial Years"))
                        realisedFinYear = "";

                    if (fromDate.length() == 0 || fromDate.equalsIgnoreCase("From Date"))
                        fromDate = "";

                    if (toDate.length() == 0 || toDate.equalsIgnoreCase("To Date"))
                        toDate = "";

                    // Labels are kept as displayed, prompts included, to restore them on the next
                    // opening.
                    realisedFromDateText = fromDateTextView.getText().toString();
                    realisedToDateText = toDateTextView.getText().toString();

                    // Only the two pages this popup serves receive the filter, and each is cast to
                    // its own fragment type.
                    final Fragment currentViewPagerFragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());
                    if (viewPager.getCurrentItem() == 0 && currentViewPagerFragment != null) {
                        ((RealizeGainLossNewReportFragment) currentViewPagerFragment).getfilterParameter(groupName, realisedFinYear, customCheckBox.isChecked(), fromDate, toDate, false);
                    } else if (viewPager.getCurrentItem() == 8 && currentViewPagerFragment != null) {
                        ((IncomeStatementFragment) currentViewPagerFragment).getfilterParameter(groupName, realisedFinYear, customCheckBox.isChecked(), fromDate, toDate, false);

                    }


                    if (popup != null || popup.isShowing()) {
                        popup.dismiss();
                    }
                }
            }
        });


        // If no real year is remembered, the spinner falls back to the newest year instead of the
        // header.
        if (realisedFinYear.equals("Financial Years") || realisedFinYear.equals("")) {
            finYearSpinner.setSelection(1);
        }
        // The income statement filters only by groups and a custom range:
        // financialyear_filter_layout and custom_selection_filter_layout are hidden and the box is
        // forced on, which through its listener also clears the year. With the box checked,
        // isFilterValid rejects a year alone, so Apply needs ticked groups or a complete date
        // range.
        if (filterKey.equalsIgnoreCase("income statement")) {
            financialYearFilterLayout.setVisibility(View.GONE);
            customSelectionFilterLayout.setVisibility(View.GONE);
            customLayout.setVisibility(View.VISIBLE);
            customCheckBox.setChecked(true);
        }
        // Same popup settings as the lot-wise filter: outside taps close it, and it takes focus
        // for its controls.
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);

        // Displaying the popup at the specified location, + offsets.
        popup.showAtLocation(ivFilter, Gravity.CENTER, 0, -100);
        dimBehind(popup);
    }

    /**
     * Starts a download, asking for WRITE_EXTERNAL_STORAGE first when needed.
     * shouldShowRequestPermissionRationale is false both before the first request and after a
     * "don't ask again" refusal, so the stored flag tells the two apart. Results arrive in
     * onRequestPermissionsResult or onActivityResult, and each calls downloadPDF once access is
     * granted.
     */
    public void chkPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The user refused once without blocking the prompt, so the system dialog can
                // still appear and the request is simply repeated.
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        Common.STORAGE_PERMISSIONS);
            } else if (permissionStatus.getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {
                //Previously Permission Request was cancelled with 'Dont Ask Again',
                // Redirect to Settings after showing Information about why you need the permission
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // Flag set and no rationale: the system will no longer show its dialog, so the
                // user is offered the app's settings page instead.
                builder.setTitle("Need Storage Permission");
                builder.setMessage("This app needs storage permission to download report.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" URI for this app
                        // opens its details screen, where storage can be granted by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        // The settings page is opened with the same STORAGE_PERMISSIONS code as the permission
                        // request. onActivityResult then checks the permission again and downloads
                        // if it is now granted.
                        startActivityForResult(intent, Common.STORAGE_PERMISSIONS);
                        Toast.makeText(getActivity(), "Go to Permissions to Grant Storage", Toast.LENGTH_LONG).show();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                //just request the permission
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        Common.STORAGE_PERMISSIONS);
            }

            // Every not-granted path marks the permission as asked, so a later refusal without
            // rationale leads to the settings dialog.
            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            // commit() writes synchronously, so the flag is stored before any permission result
            // comes back.
            editor.commit();
        } else {
            // Access already granted: the download starts at once without any prompt.
            downloadPDF();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not consulted; on return from the settings page, the current permission
        // state alone decides whether to download.
        if (requestCode == Common.STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                downloadPDF();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Downloads only when the first result is a grant; an empty grantResults, as Android
        // returns for an interrupted request, does nothing.
        if (requestCode == Common.STORAGE_PERMISSIONS && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadPDF();
        }
    }

    /**
     * PDF: pages 4, 5 and 9 must first pass their fragment's validate(), page 8 only needs its
     * fragment to exist, and every other page goes straight to the permission check. Filter: pages
     * 0 and 8 open the shared popup with their filter key, page 3 opens the lot-wise popup, and
     * other pages ignore the tap. Info replays the current page's guide.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivPDF) {
            // validate() runs before any permission prompt, so an incomplete form never reaches
            // chkPermission.
            if (viewPager.getCurrentItem() == 4) {
                Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());
                if (viewPager.getCurrentItem() == 4 && fragment != null && ((TaxableGainLoss) fragment).validate()) {
                    Log.e("Call", "Download PDF..");
                    chkPermission();
                }
            } else if (viewPager.getCurrentItem() == 5) {
                Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());
                if (viewPager.getCurrentItem() == 5 && fragment != null && ((CashPositionReportFragment) fragment).validate()) {
                    Log.e("Call", "Download PDF..");
                    chkPermission();
                }
            } else if (viewPager.getCurrentItem() == 8) {
                Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());
                // The income statement has no validate() step; its filter was already checked by
                // isFilterValid when applied.
                if (viewPager.getCurrentItem() == 8 && fragment != null) {
                    Log.e("Call", "Download PDF..");
                    chkPermission();
                }
            } else if (viewPager.getCurrentItem() == 9) {
                Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());
                if (viewPager.getCurrentItem() == 9 && fragment != null && ((TransactionStatementFragment) fragment).validate()) {
                    Log.e("Call", "Download PDF..");
                    chkPermission();
                }
            } else {
                // Pages without a validate() step, including the lot-wise page, go straight to the
                // permission check.
                chkPermission();
            }
        } else if (view.getId() == R.id.ivFilter) {
            // The filter key passed here also decides, through filterKey, whether the popup's
            // custom-date state is kept.
            if (viewPager.getCurrentItem() == 0) {
                showRealisedGainLossFilterPopup(getActivity(), "realised gain/loss");
            } else if (viewPager.getCurrentItem() == 3) {
                showLotwiseFilterPopup(getActivity());
            } else if (viewPager.getCurrentItem() == 8) {
                showRealisedGainLossFilterPopup(getActivity(), "income statement");
            }
        } else if (view.getId() == R.id.ivInfo) {
            // true resets the stored shown state, so the guide plays even if it was seen before.
            setGuidanceScreenWise(true);
        }
    }

    /**
     * Reads the start page and the optional profile. onCreate runs before onCreateView, so both
     * are set when initializingTab uses them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            // profileDetails is set only when the caller adds a serializable "profileDetails" to
            // the arguments; newInstance does not add it.
            if (getArguments().getSerializable("profileDetails") != null) {
                profileDetails = (ProfileDetails) getArguments().getSerializable("profileDetails");
            }
        }
    }

    /**
     * initViews reads mRootView, so the inflate must come first. attachToRoot is false because the
     * framework adds the returned view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_report_tab, container, false);
        initViews();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("Inside onResume", "ReportsTabFragment");
        // Selects the current tab once its page has resumed: the pages fill their lists in
        // onResume, and the tab's icons are decided from those lists. Selecting it again later
        // does nothing.
        viewPager.post(new Runnable() {

            @Override
            public void run() {
                tabLayout.getTabAt(viewPager.getCurrentItem()).select();
            }

        });
        // Queues the current page's guide after Common.GUIDANCE_DELAY without resetting its shown
        // state, the same way onTabSelected does.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setGuidanceScreenWise(false);
            }
        }, Common.GUIDANCE_DELAY);
    }


    /**
     * Whole days between two dates: the millisecond difference divided by 86,400,000 and truncated
     * toward zero. For example, 36 hours gives 1, and an end before the start gives a negative
     * count.
     */
    public int differencebetweendays(Date startDate, Date endDate) {
        long diff = endDate.getTime() - startDate.getTime();

        long diffDays = diff / (24 * 60 * 60 * 1000);

        return (int) diffDays;
    }


    /**
     * Sends the report download for the current page. Page 7 uses the snapshot downloader, and
     * pages 0, 4, 5, 8 and 9 take their request parameters from the page fragment. The remaining
     * pages download by report name alone; the lot-wise report also sends the applied sub-asset
     * class Base64-encrypted under AssetClass.
     */
    public void downloadPDF() {
        String reportName = getReportName();

        if (viewPager.getCurrentItem() == 7) {
            addReportEventToFBA(R.string.fba_portfolio_snapshot_download);
            // The snapshot has its own downloader and logs a resource-based event rather than the
            // "<name> Report Downloaded" text.
            Utils.downloadSnapshotPDF(getActivity(), null, "PortSnap");
        } else if (viewPager.getCurrentItem() == 0 || viewPager.getCurrentItem() == 5 || viewPager.getCurrentItem() == 4
                || viewPager.getCurrentItem() == 6 || viewPager.getCurrentItem() == 9 || viewPager.getCurrentItem() == 8) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.getCurrentItem());
            // Each page builds its own parameter map; the first two call getParams and the
            // realised and income pages call getParamData.
            if (viewPager.getCurrentItem() == 5 && fragment != null) {
                Map<String, String> urlMap = ((CashPositionReportFragment) fragment).getParams();
                Utils.downloadPDF(getActivity(), reportName, urlMap);
            } else if (viewPager.getCurrentItem() == 4 && fragment != null) {
                Map<String, String> urlMap = ((TaxableGainLoss) fragment).getParams();
                Utils.downloadPDF(getActivity(), reportName, urlMap);
            }

            else if (viewPager.getCurrentItem() == 0 && fragment != null) {
                Map<String, String> urlMap = ((RealizeGainLossNewReportFragment) fragment).getParamData();
                Utils.downloadPDF(getActivity(), reportName, urlMap);
            }
            else if (viewPager.getCurrentItem() == 8 && fragment != null) {
                Map<String, String> urlMap = ((IncomeStatementFragment) fragment).getParamData();
                Utils.downloadPDF(getActivity(), reportName, urlMap);
            }
            else if (viewPager.getCurrentItem() == 9 && fragment != null) {
                Map<String, String> urlMap = ((TransactionStatementFragment) fragment).getParams();
                Utils.downloadPDF(getActivity(), reportName, urlMap);
            }
            // The event text is built from getReportName after whichever request was sent.
            addReportEventToFBA(reportName + " Report Downloaded");

        } else {
            addReportEventToFBA(reportName + " Report Downloaded");
            // getReportName returns "LotWise Holding" only for page 3, so this branch is the
            // lot-wise download.
            if (reportName.equalsIgnoreCase("LotWise Holding")) {
                Map<String, String> map = new HashMap<>();
                map.put("AssetClass", new EncryptionDecryption().encryptAsBase64(subAssetClassFilter));
                Utils.downloadPDF(getActivity(), reportName, map);
                // After a lot-wise download the remembered spinner position returns to the header,
                // while subAssetClassFilter keeps its value.
                selectedPosSA = 0;
            } else
                Utils.downloadPDF(getActivity(), reportName, null);
        }
    }

    /**
     * Returns the last two digits of a four-digit year string by parsing it with "yyyy" and
     * formatting it with "yy"; for example, a year string ending in 27 gives "27".
     */
    public String get2Year(String year) {
        Date date = new Date();
        SimpleDateFormat sdf;
        try {
            date = new SimpleDateFormat("yyyy").parse(year);
            sdf = new SimpleDateFormat("yy");
        } catch (Exception e) {
            e.printStackTrace();
            sdf = null;
        }
        return sdf.format(date);
    }

    /**
     * Maps the page index to the report name used in download requests and analytics text. Case 0
     * falls through to the final return, case 1 yields null, and pages 6 and 7 return an empty
     * string.
     */
    public String getReportName() {
        String reportName = null;

        switch (viewPager.getCurrentItem()) {
            case 0:
                reportName = "Realized Gain Loss";
                break;
            case 1:
                break;
            case 2:
                return "Derivatives Summary";
            case 3:
                return "LotWise Holding";
            case 4:
                return "Taxable Gain Loss Statement";
            case 5:
                return "Cash Position";
            case 6:
            case 7:
                return "";
            case 8:
                return "Income Statement";
            case 9:
                return "Transaction Report";

        }
        return reportName;
    }

    /**
     * Opens a date picker for one of the popup's date labels. It starts from the label's date when
     * the label holds one rather than a prompt, otherwise from today.
     */
    public void openDatePicker(final TextView txtView) {

        Calendar c = Calendar.getInstance();

        int syear = c.get(Calendar.YEAR);
        int smonth = c.get(Calendar.MONTH);
        int sday = c.get(Calendar.DAY_OF_MONTH);

        // The prompt texts "From Date" and "To Date" mean no date yet, so the picker then opens on
        // today.
        if (txtView.getText().toString() != null && !txtView.getText().toString().equalsIgnoreCase("From Date") && !txtView.getText().toString().equalsIgnoreCase("To Date")) {
            String sdate = txtView.getText().toString();

            // Common.convertDT parses the label with Common.dateFormat_ddMMyyyy to seed the
            // picker's year, month and day.
            c.setTime(Common.convertDT(sdate, Common.dateFormat_ddMMyyyy));
            syear = c.get(Calendar.YEAR);
            smonth = c.get(Calendar.MONTH);
            sday = c.get(Calendar.DAY_OF_MONTH);
        }

        final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the + 1. The string is not
                        // zero-padded: day 5 of month index 0 gives "5-1-" followed by the year.
                        // Utils.formatDateFromOnetoAnother then converts it from "dd-MM-yyyy" to
                        // "dd MMM yyyy" for the label.
                        String s = Integer.toString(dayOfMonth) + "-" + (monthOfYear + 1) + "-" + Integer.toString(year);
                        txtView.setText(Utils.formatDateFromOnetoAnother(s, "dd-MM-yyyy", "dd MMM yyyy"));
                    }
                }, syear, smonth, sday);
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        cal.setTime(date);
        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(date.getTime());
        // Earliest selectable date is 1 April of the oldest financial year in the list
        int finYearMinInt = Integer.parseInt(finYears.get(finYears.size() - 1).split("-")[0]);
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.YEAR, finYearMinInt);
        minDate.set(Calendar.MONTH, 3);
        minDate.set(Calendar.DAY_OF_MONTH, 1);
        Date mindate1 = minDate.getTime();
        datePickerDialog.getDatePicker().setMinDate(mindate1.getTime());

        datePickerDialog.show();

    }

    /**
     * Accepts a filter when at least one criterion is set. That means a first argument other than
     * empty or "Sub Asset Class", a year other than empty or "Financial Years" while the custom
     * box is off, or, with the box on, both dates with To not before From. Reversed dates toast
     * and return false at once. Otherwise a false result toasts the most specific date message, or
     * a generic one. Example: box on, From set, To still "To Date", no sub-asset gives "Kindly
     * select To date to proceed."
     */
    boolean isFilterValid(String subAssetClass, String finYear, boolean isCustomChecked, String fromDate, String toDate) {
        boolean isFilterValid = true;
        String msg = "";
        boolean isSubAssetValid = true;
        boolean isFinYearValid = true;
        boolean isCustomDateValid = false;

        if (subAssetClass.length() == 0 || subAssetClass.equalsIgnoreCase("Sub Asset Class")) {
            isSubAssetValid = false;
        }

        // A checked custom box disqualifies the year even if one is still selected.
        if (isCustomChecked || (finYear.length() == 0 || finYear.equalsIgnoreCase("Financial Years"))) {
            isFinYearValid = false;
        }

        if (isCustomChecked) {
            // Both dates absent is checked first, so a single combined message is shown instead of
            // one per date.
            if ((fromDate.length() == 0 || fromDate.equalsIgnoreCase("From Date")) && ((toDate.length() == 0 || toDate.equalsIgnoreCase("To Date")))) {
                msg = "Kindly select From date and To date to proceed.";
                isCustomDateValid = false;
            } else if (fromDate.length() == 0 || fromDate.equalsIgnoreCase("From Date")) {
                msg = "Kindly select From date to proceed.";
                isCustomDateValid = false;
            } else if (toDate.length() == 0 || toDate.equalsIgnoreCase("To Date")) {
                msg = "Kindly select To date to proceed.";
                isCustomDateValid = false;
            } else {
                Date dateFrom = Common.convertDT(fromDate, Common.dateFormat_ddMMyyyy);
                Date dateTo = Common.convertDT(toDate, Common.dateFormat_ddMMyyyy);

                // before() is strict, so equal From and To dates are accepted as a one-day range.
                if (dateTo.before(dateFrom)) {
                    Toast.makeText(getActivity(), "To date must be greater than equal to From date.", Toast.LENGTH_SHORT).show();
                    return false;
                }
                isCustomDateValid = true;

            }
        }

        // The criteria combine with OR, so absent dates are not reported when another criterion
        // already qualifies; for example, a chosen sub-asset with the box on and no dates passes.
        isFilterValid = isSubAssetValid || isFinYearValid || isCustomDateValid;
        if (!isFilterValid) {
            if (msg.length() <= 0) {
                msg = "Kindly select atleast one option";
            }
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

        }

        return isFilterValid;
    }


    /**
     * Lets a caller switch pages once the view exists. Before onCreateView, viewPager is null and
     * the whole call is ignored, including the position field.
     */
    public void setAdapterPosition(int position) {
        if (viewPager != null) {
            this.position = position;
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Logs free text, such as "<report name> Report Downloaded" from downloadPDF, under the same
     * "Reports" category as the resource-id overload.
     */
    private void addReportEventToFBA(String logMsg) {
        Utils.addEventToFirebase(getActivity(), pref.getUserID(), logMsg, "Reports");
    }

    /**
     * Inner receiver that reads a report's list size and name from a broadcast and writes them to
     * the log.
     */
    public class ReportDataSizeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("intent.action.REPORT_DATA_SIZE_RECEIVER")) {
                // A broadcast without LIST_DATA_COUNT is logged with a count of 0.
                int dataCount = intent.getIntExtra("LIST_DATA_COUNT", 0);
                String reportName = intent.getStringExtra("REPORT_NAME");
                Utils.showLog(">>>>", "reportName>>" + reportName + "   " + "dataCount>>" + dataCount);
            }
        }
    }


}
