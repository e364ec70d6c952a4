/*
 * Shows a reports menu with four tabs (mutual funds, FD, IPO, business) above a vertical list of
 * report categories built from hardcoded entries. onCreateView inflates the layout,
 * initializaViews binds the views, and setListeners shows the first tab's list and wires the back
 * button. A tab tap in onClick recolors the tabs, slides the indicator, swaps the note text and
 * calls changereportslist, which rebuilds the adapter through loadReportList. A category tap
 * either calls the NAV download, opens a web page, or pushes ReportListingFragment carrying the
 * tapped item. loadReportList also writes the static Common.SelectedReportType, and
 * initializaViews sets Common.txnType, so other screens can read which tab was last loaded.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.ReportCategoryAdapter;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.ReportCategory;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;

/**
 * Listens for clicks on the four tab TextViews only, since those are the only views
 * initializaViews registers with this listener.
 */
public class ReportDashboard extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView before initializaViews runs; every lookup except backImage goes through
     * it, so the view helpers fail if they are called before inflation.
     */
    View rootView;
    /**
     * Looked up in the activity's layout rather than this fragment's, so the click listener set in
     * setListeners is attached to a view the activity owns.
     */
    ImageView backImage;
    RecyclerView categoryList;
    TextView mfSwitch,fdSwitch,ipoSwitch,businessSwitch;
    TextView selectedIndicator,noteTextView;
    /**
     * Captured from the layout's starting state: whatever colors the MF tab has become the
     * "selected" colors, and the FD tab's become the "unselected" ones, so the XML must style the
     * MF tab as selected at first.
     */
    ColorStateList selectedTextColors,unselectedTextColors;
    /**
     * indicatorX is the x offset the indicator slides to, computed as the FD tab's width times the
     * tab index. The note strings are shown under the tabs, one per tab.
     */
    int indicatorX;String mfNote="Mutual funds are one of the most popular investment options these days.";
    String fdNote="FD note.";
    String ipoNote="Ipo note.";
    String businessNote="Business reports note.";
    /**
     * Replaced with a new instance on every tab change; no list is updated in place.
     */
    ReportCategoryAdapter adapter;

    public ReportDashboard() {
        // Required empty public constructor
    }

    /**
     * Must run after rootView is inflated. The color capture below also has to happen before any
     * tab click recolors the tabs.
     */
    private void initializaViews(){

        mfSwitch=(TextView) rootView.findViewById(R.id.mf_reportswitch);
        fdSwitch=(TextView) rootView.findViewById(R.id.fd_reportswitch);
        ipoSwitch=(TextView) rootView.findViewById(R.id.ipo_reportswitch);
        businessSwitch=(TextView) rootView.findViewById(R.id.business_reportswitch);
        noteTextView= rootView.findViewById(R.id.note_textview);

        selectedIndicator=(TextView) rootView.findViewById(R.id.selectedreport);
        mfSwitch.setOnClickListener(this);
        fdSwitch.setOnClickListener(this);
        ipoSwitch.setOnClickListener(this);
        businessSwitch.setOnClickListener(this);
        // If these reads ran after a tab click had recolored the tabs, the selected and unselected
        // colors could come out swapped.
        unselectedTextColors=fdSwitch.getTextColors();
        selectedTextColors=mfSwitch.getTextColors();
        // getActivity() is non-null here because this runs from onCreateView while the fragment is
        // attached.
        backImage=(ImageView) getActivity().findViewById(R.id.imgBack);
        categoryList=(RecyclerView)rootView.findViewById(R.id.recycleReportCategory);
        Common.txnType="Report";
        // Starts on the MF note to match the MF list that setListeners loads.
        setNoteText(mfNote);
    }
    /**
     * noteTextView is null until initializaViews runs, so this must not be called before
     * onCreateView.
     */
    public void setNoteText(String note){
        noteTextView.setText(note);
    }
    /**
     * Returns a new list for reportType 0 (MF), 1 (FD), 2 (IPO) or 3 (business); any other value
     * gives an empty list and leaves Common.SelectedReportType unchanged. Each entry pairs a main
     * report with an optional history report, where history id -1 with empty strings means there
     * is none. When isFromWealth is true, several entries are left out: MF gives 6 items instead
     * of 7, FD gives 1 instead of 3, business gives 2 instead of 8, and IPO always gives 2.
     */
    private ArrayList<ReportCategory> loadReportList(int reportType){
        // Read from preferences on every call, so a changed value shows up on the next tab switch.
        Boolean isFromWealth = new UserPreferenceipal(getActivity()).getIsFromWealth();
        ArrayList<ReportCategory> reportArrayList = new ArrayList<>();
        if(reportType==0){
            // Written as a side effect of building the list, so any reader sees the tab whose list
            // was loaded most recently.
            Common.SelectedReportType=Common.MF_REPORT;
            //adding mf related categories
            ReportCategory reportCategory = new ReportCategory();
            // Category 1 carries a history counterpart with id 11 that the adapter can offer
            // alongside it.
            reportCategory.setCategoryId(1);
            reportCategory.setCategoryName("Order Book Report");
            reportCategory.setCategoryDesc("Buy/Sell/Switch orders placed for today.");
            reportCategory.setCategoryImage("abc.png");
            reportCategory.setIcons(R.drawable.todayorder_ipalreports);
            reportCategory.setColor(R.color.ipalreportmenu_blue);
            reportCategory.setHistoryCategoryId(11);
            reportCategory.setHistoryCategoryName("Historical Orders");
            reportCategory.setHistoryCategoryDesc("Historical Buy/Sell/Switch/XSIP/STP/SWP orders with status.");
            reportCategory.setHistoryCategoryImage("abc.png");
            reportCategory.setIcons(R.drawable.todayorder_ipalreports);
            reportCategory.setColor(R.color.ipalreportmenu_blue);
            reportArrayList.add(reportCategory);

            reportCategory = new ReportCategory();
            reportCategory.setCategoryId(2);
            reportCategory.setCategoryName("AMO Order");
            reportCategory.setCategoryDesc("Buy/Sell/Switch/XSIP/STP/SWP orders placed today post market hours.");
            reportCategory.setCategoryImage("abc.png");
            reportCategory.setIcons(R.drawable.amo_ipalreports);
            reportCategory.setColor(R.color.ipalreportmenu_yellow);
            // A history id of -1 with empty strings marks a category that has no history report.
            reportCategory.setHistoryCategoryId(-1);
            reportCategory.setHistoryCategoryName("");
            reportCategory.setHistoryCategoryDesc("");
            reportCategory.setHistoryCategoryImage("");
            reportArrayList.add(reportCategory);

            reportCategory = new ReportCategory();
            reportCategory.setCategoryId(3);
            reportCategory.setCategoryName("Mandate Report");
            reportCategory.setCategoryDesc("Registered mandates with status.");
            reportCategory.setIcons(R.drawable.mandate_ipalreports);
            reportCategory.setColor(R.color.ipalreportmenu_pink);
            reportCategory.setCategoryImage("abc.png");
            reportCategory.setHistoryCategoryId(-1);
            reportCategory.setHistoryCategoryName("");
            reportCategory.setHistoryCategoryDesc("");
            reportCategory.setHistoryCategoryImage("");
            reportArrayList.add(reportCategory);

            reportCategory = new ReportCategory();
            reportCategory.setCategoryId(4);
            reportCategory.setCategoryName("XSIP Registration Book");
            reportCategory.setCategoryDesc("XSIP orders registered & running.");
            reportCategory.setCategoryImage("abc.png");
            reportCategory.setIcons(R.drawable.xsipregister_ipalreports);
            reportCategory.setColor(R.color.ipalreportmenu_green);
            reportCategory.setHistoryCategoryId(14);
            reportCategory.setHistoryCategoryName("XSIP Due Report");
            reportCategory.setHistoryCategoryDesc("XSIP dues in the upcoming month.");
            reportCategory.setHistoryCategoryImage("abc.png");
            reportCategory.setIcons(R.drawable.xsipregister_ipalreports);
            reportCategory.setColor(R.color.ipalreportmenu_green);
            reportArrayList.add(reportCategory);

            reportCategory = new ReportCategory();
            reportCategory.setCategoryId(5);
            reportCategory.setCategoryName("STP/SWP Registration Report");
            reportCategory.setCategoryDesc("STP/SWP orders registered & running.");
            reportCategory.setCategoryImage("abc.png");
            reportCategory.setIcons(R.drawable.swp_stp_ipalreports);
            reportCategory.setColor(R.color.ipalreportmenu_blue);
            reportCategory.setHistoryCategoryId(15);
            reportCategory.setHistoryCategoryName("STP/SWP Due Report");
            reportCategory.setHistoryCategoryDesc("STP/SWP dues in the upcoming month.");
            reportCategory.setHistoryCategoryImage("abc.png");
            reportCategory.setIcons(R.drawable.swp_stp_ipalreports);
            reportCategory.setColor(R.color.ipalreportmenu_blue);
            reportArrayList.add(reportCategory);

            // Category 7 is added in both branches below; only its history part differs, since id
            // 17 is attached only when isFromWealth is false.
            reportCategory = new ReportCategory();
            reportCategory.setCategoryId(7);
            reportCategory.setCategoryName(getString(R.string.title_13));
            reportCategory.setCategoryDesc(getString(R.string.text_13));
            reportCategory.setCategoryImage("abc.png");
            reportCategory.setColor(R.color.ipalreportmenu_yellow);
            reportCategory.setIcons(R.drawable.xsipregister_ipalreports);
            if (isFromWealth) {
                reportCategory.setHistoryCategoryId(-1);
                reportCategory.setHistoryCategoryName("");
                reportCategory.setHistoryCategoryDesc("");
                reportCategory.setHistoryCategoryImage("");
                reportArrayList.add(reportCategory);
            } else {
                reportCategory.setHistoryCategoryId(17);
                reportCategory.setHistoryCategoryName(getString(R.string.title_14));
                reportCategory.setHistoryCategoryDesc(getString(R.string.title_14));
                reportCategory.setHistoryCategoryImage("abc.png");
                reportArrayList.add(reportCategory);
            }

            // Appended after category 7, so for non-wealth users the MF order is 1, 2, 3, 4, 5, 7,
            // 6.
            if (!isFromWealth) {
                reportCategory = new ReportCategory();
                reportCategory.setCategoryId(6);
                reportCategory.setCategoryName(getString(R.string.title_11));
                reportCategory.setCategoryDesc(getString(R.string.text_11));
                reportCategory.setCategoryImage("abc.png");
                reportCategory.setHistoryCategoryId(16);
                reportCategory.setHistoryCategoryName(getString(R.string.title_12));
                reportCategory.setHistoryCategoryDesc(getString(R.string.text_12));
                reportCategory.setHistoryCategoryImage("abc.png");
                reportArrayList.add(reportCategory);
            }
        }else if(reportType==1) {
            // The transaction report is always listed; the two holding reports below appear only
            // when isFromWealth is false.
            Common.SelectedReportType=Common.FD_REPORT;
            ReportCategory reportCategory = new ReportCategory();
            reportCategory.setCategoryId(22);
            reportCategory.setCategoryName("Transaction Report");
            reportCategory.setCategoryDesc(" Online FD transactions placed with investment details.");
            reportCategory.setCategoryImage("abc.png");
            reportCategory.setIcons(R.drawable.fd_ipalreports);
            reportCategory.setColor(R.color.ipalreportmenu_blue);
            reportCategory.setHistoryCategoryId(-1);
            reportCategory.setHistoryCategoryName("");
            reportCategory.setHistoryCategoryDesc("");
            reportCategory.setHistoryCategoryImage("");
            reportArrayList.add(reportCategory);

            if (!isFromWealth) {
                reportCategory = new ReportCategory();
                reportCategory.setCategoryId(23);
                reportCategory.setCategoryName("FD Holding Report");
                reportCategory.setCategoryDesc("Existing FD holdings with maturity date.");
                reportCategory.setCategoryImage("abc.png");
                reportCategory.setHistoryCategoryId(-1);
                reportCategory.setHistoryCategoryName("");
                reportCategory.setHistoryCategoryDesc("");
                reportCategory.setHistoryCategoryImage("");
                reportArrayList.add(reportCategory);

                reportCategory = new ReportCategory();
                reportCategory.setCategoryId(24);
                reportCategory.setCategoryName("FI Holding Report");
                reportCategory.setCategoryDesc("Existing FI holdings with maturity date.");
                reportCategory.setCategoryImage("abc.png");
                reportCategory.setHistoryCategoryId(-1);
                reportCategory.setHistoryCategoryName("");
                reportCategory.setHistoryCategoryDesc("");
                reportCategory.setHistoryCategoryImage("");
                reportArrayList.add(reportCategory);
            }
        }else if(reportType==2) {
            // Category 501 is not opened as an in-app listing; setAdapter handles it separately.
            Common.SelectedReportType=Common.IPO_REPORT;
            ReportCategory reportCategory = new ReportCategory();
            reportCategory.setCategoryId(50);
            reportCategory.setCategoryName("IPO Status Report");
            reportCategory.setCategoryDesc("IPO bid allotment report.");
            reportCategory.setCategoryImage("abc.png");
            reportCategory.setColor(R.color.ipalreportmenu_blue);
            reportCategory.setIcons(R.drawable.ipostatus_ipal_reports);
            reportCategory.setHistoryCategoryId(-1);
            reportCategory.setHistoryCategoryName("");
            reportCategory.setHistoryCategoryDesc("");
            reportCategory.setHistoryCategoryImage("");
            reportArrayList.add(reportCategory);

            reportCategory = new ReportCategory();
            reportCategory.setCategoryId(501);
            reportCategory.setCategoryName("IPO Allotment Status Report");
            reportCategory.setCategoryDesc("IPO Bid Status");
            reportCategory.setCategoryImage("abc.png");
            reportCategory.setColor(R.color.ipalreportmenu_yellow);
            reportCategory.setIcons(R.drawable.ipostatus_ipal_reports);
            reportCategory.setHistoryCategoryId(-1);
            reportCategory.setHistoryCategoryName("");
            reportCategory.setHistoryCategoryDesc("");
            reportCategory.setHistoryCategoryImage("");
            reportArrayList.add(reportCategory);
        }else if(reportType==3) {
            // Two separate non-wealth blocks add ids 8, 9, 10, 21, 41 and then 42. SOA (43) and
            // Download NAV (44) are added for every user, so the business tab is never empty.
            Common.SelectedReportType=Common.BI_REPORT;
            if (!isFromWealth) {
                ReportCategory reportCategory = new ReportCategory();
                reportCategory.setCategoryId(8);
                reportCategory.setCategoryName("Transaction wise Holding Report");
                reportCategory.setCategoryDesc("Folio wise transactional summary of the mutual investment with CAGR.");
                reportCategory.setCategoryImage("abc.png");
                reportCategory.setHistoryCategoryId(-1);
                reportCategory.setHistoryCategoryName("");
                reportCategory.setHistoryCategoryDesc("");
                reportCategory.setHistoryCategoryImage("");
                reportArrayList.add(reportCategory);

                reportCategory = new ReportCategory();
                reportCategory.setCategoryId(9);
                reportCategory.setCategoryName("Scheme wise Holding Report");
                reportCategory.setCategoryDesc("Folio/scheme wise report of the mutual fund holdings with weightage.");
                reportCategory.setCategoryImage("abc.png");
                reportCategory.setHistoryCategoryId(-1);
                reportCategory.setHistoryCategoryName("");
                reportCategory.setHistoryCategoryDesc("");
                reportCategory.setHistoryCategoryImage("");
                reportArrayList.add(reportCategory);

                reportCategory = new ReportCategory();
                reportCategory.setCategoryId(10);
                // getResources().getString returns the same text as the fragment's getString used
                // elsewhere.
                reportCategory.setCategoryName(getResources().getString(R.string.title_14));
                reportCategory.setCategoryDesc(getResources().getString(R.string.text_14));
                reportCategory.setCategoryImage("abc.png");
                reportCategory.setHistoryCategoryId(-1);
                reportCategory.setHistoryCategoryName("");
                reportCategory.setHistoryCategoryDesc("");
                reportCategory.setHistoryCategoryImage("");
                reportArrayList.add(reportCategory);

                reportCategory = new ReportCategory();
                reportCategory.setCategoryId(21);
                reportCategory.setCategoryName("Comprehensive Portfolio Report");
                reportCategory.setCategoryDesc("Consolidated portfolio details of mutual fund holdings with realized Gain/loss,ABS,CAGR.");
                reportCategory.setCategoryImage("abc.png");
                reportCategory.setIcons(R.drawable.transaction_ipalreports);
                reportCategory.setColor(R.color.ipalreportmenu_pink);
                reportCategory.setHistoryCategoryId(-1);
                reportCategory.setHistoryCategoryName("");
                reportCategory.setHistoryCategoryDesc("");
                reportCategory.setHistoryCategoryImage("");
                reportArrayList.add(reportCategory);

                reportCategory = new ReportCategory();
                reportCategory.setCategoryId(41);
                reportCategory.setCategoryName("Running SIP Report");
                reportCategory.setCategoryDesc("Running SIP Report");
                reportCategory.setCategoryImage("abc.png");
                reportCategory.setHistoryCategoryId(-1);
                reportCategory.setHistoryCategoryName("");
                reportCategory.setHistoryCategoryDesc("");
                reportCategory.setHistoryCategoryImage("");
                reportArrayList.add(reportCategory);
            }

            if (!isFromWealth) {
                ReportCategory reportCategory = new ReportCategory();
                reportCategory.setCategoryId(42);
                reportCategory.setCategoryName("My Transaction Report");
                reportCategory.setCategoryDesc("My Transaction Report");
                reportCategory.setCategoryImage("abc.png");
                reportCategory.setHistoryCategoryId(-1);
                reportCategory.setHistoryCategoryName("");
                reportCategory.setHistoryCategoryDesc("");
                reportCategory.setHistoryCategoryImage("");
                reportArrayList.add(reportCategory);
            }

            // Declared fresh here because the earlier reportCategory variables are scoped inside
            // the if blocks.
            ReportCategory reportCategory = new ReportCategory();
            reportCategory.setCategoryId(43);
            reportCategory.setCategoryName("SOA");
            reportCategory.setCategoryDesc("Statement of Accounts");
            reportCategory.setCategoryImage("abc.png");
            reportCategory.setColor(R.color.ipalreportmenu_blue);
            reportCategory.setIcons(R.drawable.soa_ipalreports);
            reportCategory.setHistoryCategoryId(-1);
            reportCategory.setHistoryCategoryName("");
            reportCategory.setHistoryCategoryDesc("");
            reportCategory.setHistoryCategoryImage("");
            reportArrayList.add(reportCategory);

            reportCategory = new ReportCategory();
            // Id 44 is matched in setAdapter to start the NAV download instead of opening a
            // listing.
            reportCategory.setCategoryId(44);
            reportCategory.setCategoryName("Download NAV");
            reportCategory.setCategoryDesc("Download NAV Report");
            reportCategory.setCategoryImage("abc.png");
            reportCategory.setColor(R.color.ipalreportmenu_yellow);
            reportCategory.setIcons(R.drawable.download_ipalreports);
            reportCategory.setHistoryCategoryId(-1);
            reportCategory.setHistoryCategoryName("");
            reportCategory.setHistoryCategoryDesc("");
            reportCategory.setHistoryCategoryImage("");
            reportArrayList.add(reportCategory);
        }
        return reportArrayList;
    }
    /**
     * Builds a new adapter over the given list and reattaches it, with a click callback that
     * dispatches on the tapped item's category id.
     */
    private void setAdapter(ArrayList<ReportCategory> reportArrayList){

        // The adapter supplies isClickFromMain with each tap; this code only passes the flag on to
        // the listing fragment.
        adapter = new ReportCategoryAdapter(reportArrayList, getActivity(), new ReportCategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ReportCategory item, boolean isClickFromMain) {
                if(item.getCategoryId()==44){
                    // Id 44 never opens a listing; it hands the activity to the NAV helper with an
                    // empty string and the "NAVReport" label.
                    Utils.callNAVEXCELAPI(getActivity(), "", "NAVReport");
                }
                // Id 501 opens an external web page through ACTION_VIEW instead of the in-app
                // report listing. Every other id except 44 reaches the listing below.
                else if( item.getCategoryId()==501){
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse("https://www.bseindia.com/investors/appli_check.aspx"));
                    startActivity(intent2);

                }else {
                    // For every other id, the tapped item goes under "categoryObj" and the flag
                    // under "isClickFromMain". putSerializable requires ReportCategory to
                    // implement Serializable.
                    Fragment fragment = new ReportListingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("categoryObj", item);
                    bundle.putBoolean("isClickFromMain", isClickFromMain);
                    fragment.setArguments(bundle);
                    // Replaces the main container and adds the transaction to the back stack, so
                    // Back returns to this dashboard and onResume runs again. The fragment's
                    // toString() serves as both tag and back-stack name.
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    // Supplies enter, exit, pop-enter and pop-exit animations, so the reverse
                    // slide plays when the listing is popped.
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                    fragmentTransaction.replace(R.id.containerMain, fragment, fragment.toString());
                    fragmentTransaction.addToBackStack(fragment.toString());
                    fragmentTransaction.commit();
                }
            }
        });
        // The layout manager and item animator are recreated on every call, along with the
        // adapter.
        categoryList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        categoryList.setLayoutManager(linearLayoutManager);
        categoryList.setItemAnimator(new DefaultItemAnimator());
        categoryList.setAdapter(adapter);
    }

    /**
     * Must run after initializaViews, because it uses categoryList and backImage, which are bound
     * there. It shows the MF list and MF top bar to match the initial tab.
     */
    private void setListeners(){
        MainActivity.updateTopBarCount(getActivity(),"MF");
        setAdapter(loadReportList(0));
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back on this screen is delegated to the activity's own back handling.
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Rebuilds the list first and then updates the top bar with the matching label (0 gives "MF",
     * 3 gives "BR"). An unknown type shows an empty list and leaves the top bar as it was.
     */
    public void changereportslist(int reportType){
        setAdapter(loadReportList(reportType));
        if(reportType==0) {
            MainActivity.updateTopBarCount(getActivity(),"MF");
        }else if(reportType==1){
            MainActivity.updateTopBarCount(getActivity(),"FD");
        }else if(reportType==2){
            MainActivity.updateTopBarCount(getActivity(),"IPO");
        }else if(reportType==3){
            MainActivity.updateTopBarCount(getActivity(),"BR");
        }
    }

    /**
     * Inflation, then view binding, then listeners; this order matters because both helpers read
     * fields set by the step before.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_report_dashboard, container, false);
        initializaViews();
        setListeners();
        return rootView;
    }

    /**
     * Runs on first display and again whenever Back pops a listing off the stack, so it resets the
     * activity's static title, listener, product container and help button each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        MainActivity.setTitle("Reports");
        MainActivity.refreshReportListener = null;
        MainActivity.setProductContainerVisibility(false);
        MainActivity.mHelp.setVisibility(View.GONE);
        // Reports the screen name to Firebase Analytics only while the fragment is attached to an
        // activity.
        if (getActivity() != null)
            FirebaseAnalytics.getInstance(getActivity())
                    .setCurrentScreen(getActivity(),
                            "Reports_Category_Screen",
                            getClass().getSimpleName());
    }
    /**
     * Each case sets the note, recolors all four tabs, resizes and slides the indicator, then
     * reloads the list. The target x is the FD tab's width times the tab index, which assumes
     * equal tab widths. For example, with tabs 200 px wide the x values are 0, 200, 400 and 600.
     * Widths are read at click time, so they are the laid-out sizes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mf_reportswitch:
                setNoteText(mfNote);
                selectedIndicator.setWidth(mfSwitch.getWidth());
                // The MF tab sits at the left edge, so the indicator moves to x 0.
                selectedIndicator.animate().x(0).setDuration(100);
                mfSwitch.setTextColor(selectedTextColors);
                fdSwitch.setTextColor(unselectedTextColors);
                ipoSwitch.setTextColor(unselectedTextColors);
                businessSwitch.setTextColor(unselectedTextColors);
                // These layout params replace the width set by setWidth above, using the height
                // the indicator already has.
                selectedIndicator.setLayoutParams(new LinearLayout.LayoutParams(mfSwitch.getWidth(),selectedIndicator.getHeight()));
                changereportslist(0);
                break;
            case R.id.fd_reportswitch:
                setNoteText(fdNote);
                selectedIndicator.setWidth(fdSwitch.getWidth());
                fdSwitch.setTextColor(selectedTextColors);
                mfSwitch.setTextColor(unselectedTextColors);
                ipoSwitch.setTextColor(unselectedTextColors);
                businessSwitch.setTextColor(unselectedTextColors);
                // Index 1 times the tab width.
                indicatorX=fdSwitch.getWidth();
                selectedIndicator.setLayoutParams(new LinearLayout.LayoutParams(mfSwitch.getWidth(),selectedIndicator.getHeight()));
                selectedIndicator.animate().x(indicatorX).setDuration(100);
                changereportslist(1);
                break;
            case R.id.ipo_reportswitch:
                setNoteText(ipoNote);
                selectedIndicator.setWidth(ipoSwitch.getWidth());
                ipoSwitch.setTextColor(selectedTextColors);
                mfSwitch.setTextColor(unselectedTextColors);
                fdSwitch.setTextColor(unselectedTextColors);
                businessSwitch.setTextColor(unselectedTextColors);
                // Index 2 times the tab width: a 250 px tab puts the indicator at 500.
                indicatorX=fdSwitch.getWidth()*2;
                selectedIndicator.setLayoutParams(new LinearLayout.LayoutParams(mfSwitch.getWidth(),selectedIndicator.getHeight()));
                selectedIndicator.animate().x(indicatorX).setDuration(100);
                changereportslist(2);
                break;
            case R.id.business_reportswitch:
                setNoteText(businessNote);
                selectedIndicator.setWidth(businessSwitch.getWidth());
                businessSwitch.setTextColor(selectedTextColors);
                mfSwitch.setTextColor(unselectedTextColors);
                fdSwitch.setTextColor(unselectedTextColors);
                ipoSwitch.setTextColor(unselectedTextColors);
                // Index 3 times the tab width, the rightmost position.
                indicatorX=fdSwitch.getWidth()*3;
                selectedIndicator.setLayoutParams(new LinearLayout.LayoutParams(businessSwitch.getWidth(),selectedIndicator.getHeight()));
                selectedIndicator.animate().x(indicatorX).setDuration(100);
                changereportslist(3);
                break;
            // Other views are ignored, since only the four tabs register this listener.
            default:break;


        }
    }
}
