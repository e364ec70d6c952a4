package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Last5TransactionsAdapter;
import com.milevik.wealthtracker.investpal.CustomView.WrapContentHeightViewPager;
import com.milevik.wealthtracker.investpal.Models.InpreogressAllTrnView;
import com.milevik.wealthtracker.investpal.Models.Top5Transaction;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import java.util.ArrayList;

public class DashboardNewFragment extends Fragment implements View.OnClickListener,SwipeRefreshLayout.OnRefreshListener {

    public static FloatingActionButton fab1, fab2, fab3, fab4, fab5;

    LinearLayout bottomMenuLayout,bottomBar;
    RelativeLayout investpalDashboard,menuContainerRight;
    private ImageView mIvPlus, mIvPacks, mIvIdeas, mIvReport, mIvTrans,mIvProfile,mIvProfileSel,mIvMfBuySell;
    private TextView mTxtTransCategory;
    private LinearLayout mLlTrans, llTransactions, llEquityTrading, llLAS, llMLD;
    private Button mBtnInvestNow;
    private PieChart pcInvestments;
    private LinearLayout mLlPieChart;
    private LinearLayout mLlPacks;
    private LinearLayout mLlIdeas;
    private LinearLayout mLlReport;
    private TextView mTxtPacks;
    private TextView mTxtIdeas;
    private TextView mTxtInvestNow;
    private TextView mTxtReport;
    private TextView mTxtTrans;
    private LinearLayout mLlPlus;
    private FrameLayout mFrameInvIdeas;
    private FrameLayout mFlNotification;
    private RecyclerView mRvInvestmentpacks;
    private LinearLayout mBlurWhiteLayout;
    private TextView mTxtNoInvestmentMsg;
    private CardView mCardViewNoInvestment;
    private SwipeRefreshLayout mSwipeRefresh;
    private ContentLoadingProgressBar mDashProgress;

    private ProgressBar pbSensex;
    private RecyclerView rvTop5Transaction;

    private LinearLayout llMF, llFD, llBonds, llIPO, llSecDebt, llPMS, fiLayout, mfLayout, fdLayout;
    private RelativeLayout mRlFab1, mRlFab2, mRlFab3, mRlFab4, mRlFab5;
    private TextView txtInvestmentValueMF, txtInvestmentValueFD, txtInvestmentValueBonds, txtMarketValueMF, txtMarketValueFD,
            txtMarketValueBonds, txtAllocationPerMF, txtAllocationPerFD, txtAllocationPerBonds,txtLast5Transactions,txtNotificationCnt;
    private ImageView ivMF, ivFD, ivBonds, ivIPO, ivSecDebt, ivPMS;
    private TextView txtMF, txtFD, txtBonds, txtIPO, txtSecDebt, txtPMS;
    private ImageView mBackBtn;
    private TabLayout tabLayout;
    private WrapContentHeightViewPager viewPager;
    private boolean isMF = false, isFD = false, isBonds = false, isIPO = false, isSecDebt = false, isPMS = false;
    ImageView addButton,circularMenuIcon;
     TextView mTxtProfileName;
    NestedScrollView mainScroll;
    LinearLayout menuLayoutBottom;
    private View rootView;

    private CardView card1,card2,card3,card4,card5,card6,card7;

    ProgressBar pbNifty;


    private TextView mTxtSensex,mTxtSensexChg,mTxtSensexPerc;
    TextView mTxtNifty,mTxtNiftyChg,mTxtNiftyPerc;
    private String from = "";

    Boolean isFromWealth =  false;

    private void initView() {
        pbSensex = (ProgressBar) rootView.findViewById(R.id.pbSensex);
        mBtnInvestNow = (Button) rootView.findViewById(R.id.btnInvestNow);
        mTxtTransCategory = (TextView) rootView.findViewById(R.id.txtTransCategory);
        mLlPieChart = (LinearLayout) rootView.findViewById(R.id.llInvestments);
        mTxtNoInvestmentMsg = (TextView) rootView.findViewById(R.id.txtNoInvestmentMsg);
        mCardViewNoInvestment = (CardView) rootView.findViewById(R.id.cardViewNoInvestment);

        pcInvestments = (PieChart) rootView.findViewById(R.id.pcInvestments);
        txtAllocationPerMF = (TextView) rootView.findViewById(R.id.txtAllocationPerMF);
        txtInvestmentValueMF = (TextView) rootView.findViewById(R.id.txtInvestmentValueMF);
        txtMarketValueMF = (TextView) rootView.findViewById(R.id.txtMarketValueMF);

        txtAllocationPerFD = (TextView) rootView.findViewById(R.id.txtAllocationPerFD);
        txtInvestmentValueFD = (TextView) rootView.findViewById(R.id.txtInvestmentValueFD);
        txtMarketValueFD = (TextView) rootView.findViewById(R.id.txtMarketValueFD);

        txtAllocationPerBonds = (TextView) rootView.findViewById(R.id.txtAllocationPerBonds);
        txtInvestmentValueBonds = (TextView) rootView.findViewById(R.id.txtInvestmentValueBonds);
        txtMarketValueBonds = (TextView) rootView.findViewById(R.id.txtMarketValueBonds);
        txtLast5Transactions = (TextView) rootView.findViewById(R.id.txtLast5Transactions);
        txtNotificationCnt = (TextView) rootView.findViewById(R.id.txtNotificationCnt);
        circularMenuIcon=(ImageView)rootView.findViewById(R.id.whitebg_breaker_bg);
        bottomMenuLayout=(LinearLayout)rootView.findViewById(R.id.wealthhome);
        menuLayoutBottom=(LinearLayout) rootView.findViewById(R.id.name_profile_layout_ipaldash) ;
        mTxtProfileName=(TextView)rootView.findViewById(R.id.name_ipaldash);
        addButton=(ImageView)rootView.findViewById(R.id.btn_add_ipaldash);
        bottomBar=(LinearLayout)rootView.findViewById(R.id.llBottomBar);
        mainScroll=(NestedScrollView)rootView.findViewById(R.id.main_scroll);

        card1 =(CardView)rootView.findViewById(R.id.card1);
        card2 =(CardView)rootView.findViewById(R.id.card2);
        card3 = (CardView)rootView.findViewById(R.id.card3);
        card4 = (CardView)rootView.findViewById(R.id.card4);
        card5 = (CardView)rootView.findViewById(R.id.card5);
        card6 = (CardView)rootView.findViewById(R.id.card6);
        card7 = (CardView)rootView.findViewById(R.id.card7);

        mTxtSensex = (TextView) rootView.findViewById(R.id.tv_sensex);
        mTxtSensexChg = (TextView) rootView.findViewById(R.id.tv_sensex_change);
        mTxtSensexPerc = (TextView) rootView.findViewById(R.id.tv_sensex_perc);
        mTxtNifty = (TextView) rootView.findViewById(R.id.tv_nifty);
        mTxtNiftyChg = (TextView) rootView.findViewById(R.id.tv_nifty_change);
        mTxtNiftyPerc = (TextView) rootView.findViewById(R.id.tv_nifty_perc);

        rvTop5Transaction = (RecyclerView) rootView.findViewById(R.id.rvTop5Transaction);

        llTransactions = (LinearLayout) rootView.findViewById(R.id.llTransactions);

        mfLayout = (LinearLayout) rootView.findViewById(R.id.mfLayout);
        fdLayout = (LinearLayout) rootView.findViewById(R.id.fdLayout);
        fiLayout = (LinearLayout) rootView.findViewById(R.id.fiLayout);

        mLlPacks = (LinearLayout) rootView.findViewById(R.id.llPacks);
        mLlIdeas = (LinearLayout) rootView.findViewById(R.id.llIdeas);
        mLlReport = (LinearLayout) rootView.findViewById(R.id.llReport);
        mLlTrans = (LinearLayout) rootView.findViewById(R.id.llTrans);
        mLlPlus = (LinearLayout) rootView.findViewById(R.id.llPlus);

        mBlurWhiteLayout = (LinearLayout) rootView.findViewById(R.id.blurWhiteLayout);

        mIvPlus = (ImageView) rootView.findViewById(R.id.ivPlus);

        mIvPacks = (ImageView) rootView.findViewById(R.id.ivPacks);
        mIvIdeas = (ImageView) rootView.findViewById(R.id.ivIdeas);
        mIvReport = (ImageView) rootView.findViewById(R.id.ivReport);
        mIvTrans = (ImageView) rootView.findViewById(R.id.ivTrans);

        mIvProfile = (ImageView) rootView.findViewById(R.id.ivProfile);
        mIvProfileSel = (ImageView) rootView.findViewById(R.id.ivProfileSel);
        mIvMfBuySell = (ImageView) rootView.findViewById(R.id.ivMFBuySell);





        mTxtPacks = (TextView) rootView.findViewById(R.id.txtPacks);
        mTxtIdeas = (TextView) rootView.findViewById(R.id.txtIdeas);
        mTxtInvestNow = (TextView) rootView.findViewById(R.id.txtInvestNow);
        mTxtReport = (TextView) rootView.findViewById(R.id.txtReport);
        mTxtTrans = (TextView) rootView.findViewById(R.id.txtTrans);

        mSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_data);

        fab1 = (FloatingActionButton) rootView.findViewById(R.id.fab1);
        fab2 = (FloatingActionButton) rootView.findViewById(R.id.fab2);
        fab3 = (FloatingActionButton) rootView.findViewById(R.id.fab3);
        fab4 = (FloatingActionButton) rootView.findViewById(R.id.fab4);
        fab5 = (FloatingActionButton) rootView.findViewById(R.id.fab5);
        mRlFab1 = (RelativeLayout) rootView.findViewById(R.id.rlFab1);
        mRlFab2 = (RelativeLayout) rootView.findViewById(R.id.rlFab2);
        mRlFab3 = (RelativeLayout) rootView.findViewById(R.id.rlFab3);
        mRlFab4 = (RelativeLayout) rootView.findViewById(R.id.rlFab4);
        mRlFab5 = (RelativeLayout) rootView.findViewById(R.id.rlFab5);

        llMF = (LinearLayout) rootView.findViewById(R.id.llMF);
        llFD = (LinearLayout) rootView.findViewById(R.id.llFD);
        llBonds = (LinearLayout) rootView.findViewById(R.id.llBonds);
        llIPO = (LinearLayout) rootView.findViewById(R.id.llIPO);
        llSecDebt = (LinearLayout) rootView.findViewById(R.id.llSecDebt);
        llPMS = (LinearLayout) rootView.findViewById(R.id.llPMS);
        llLAS = (LinearLayout) rootView.findViewById(R.id.llLAS);
        llMLD = (LinearLayout) rootView.findViewById(R.id.llMLD);
        llEquityTrading = (LinearLayout) rootView.findViewById(R.id.llEquityTrading);

        txtMF = (TextView) rootView.findViewById(R.id.txtMF);
        txtFD = (TextView) rootView.findViewById(R.id.txtFD);
        txtBonds = (TextView) rootView.findViewById(R.id.txtBonds);
        txtIPO = (TextView) rootView.findViewById(R.id.txtIPO);
        txtSecDebt = (TextView) rootView.findViewById(R.id.txtSecDebt);
        txtPMS = (TextView) rootView.findViewById(R.id.txtPMS);

        ivMF = (ImageView) rootView.findViewById(R.id.ivMF);
        ivFD = (ImageView) rootView.findViewById(R.id.ivFD);
        ivBonds = (ImageView) rootView.findViewById(R.id.ivBonds);
        ivIPO = (ImageView) rootView.findViewById(R.id.ivIPO);
        ivSecDebt = (ImageView) rootView.findViewById(R.id.ivSecDebt);
        ivPMS = (ImageView) rootView.findViewById(R.id.ivPMS);

        mLlPieChart = (LinearLayout) rootView.findViewById(R.id.llPieChart);
        // This second lookup replaces the one just above, so mLlPieChart ends up holding the
        // llInvestments view, the same one found at the top of this method.
        mLlPieChart = (LinearLayout) rootView.findViewById(R.id.llInvestments);
        mCardViewNoInvestment = (CardView) rootView.findViewById(R.id.cardViewNoInvestment);
        mTxtNoInvestmentMsg = (TextView) rootView.findViewById(R.id.txtNoInvestmentMsg);
        mTxtTransCategory = (TextView) rootView.findViewById(R.id.txtTransCategory);

        mDashProgress = rootView.findViewById(R.id.dashProgress);

        investpalDashboard=(RelativeLayout)rootView.findViewById(R.id.investpaldashboard);
        menuContainerRight=rootView.findViewById(R.id.wealthdashboard);

        mRvInvestmentpacks = (RecyclerView) rootView.findViewById(R.id.investmentpacks);
        // Investment packs are laid out three per row, scrolling vertically.
        final RecyclerView.LayoutManager layoutInvPacks = new GridLayoutManager(getActivity(), 3);
        ((GridLayoutManager) layoutInvPacks).setOrientation(GridLayoutManager.VERTICAL);
        mRvInvestmentpacks.setLayoutManager(layoutInvPacks);


        mFrameInvIdeas = (FrameLayout) rootView.findViewById(R.id.frame_investment_ideas);
        mFlNotification = (FrameLayout) rootView.findViewById(R.id.flNotification);
        mBackBtn = (ImageView) rootView.findViewById(R.id.imageView6);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);

        tabLayout.addTab(tabLayout.newTab().setText("QUICK LINKS"));
        tabLayout.addTab(tabLayout.newTab().setText("EXTERNAL LINKS"));
        viewPager = (WrapContentHeightViewPager) rootView.findViewById(R.id.pager);

        // The count passed here must match the two tabs added above and the two cases in
        // PagerAdapter.getItem; a larger count would make getItem return null for the extra page.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), 2);
        viewPager.setAdapter(adapter);
        // Links the pager back to the tabs so that a swipe moves the tab indicator, while the tab
        // listener below moves the pager on a tap; both directions are needed to keep them in
        // step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs after both tabs exist, so every index from 0 to getTabCount() - 1 has a tab and
        // getTabAt does not return null here.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The layout root is cast to TextView, so custom_tab_links must keep a TextView as its
            // root element or this cast fails at runtime.
            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_links, null);
            tabLayout.getTabAt(i).setCustomView(tv);
        }

        final LinearLayout inverstmentPacksLayout = rootView.findViewById(R.id.llInverstmentPacks);

        // The preference read here decides which of the two dashboard layouts is shown; the
        // branches below must keep each view set in step, since one hides what the other shows.
        isFromWealth = new UserPreferenceipal(getActivity()).getIsFromWealth();

        if(isFromWealth) {
            investpalDashboard.setVisibility(View.GONE);
            menuContainerRight.setVisibility(View.VISIBLE);
            bottomMenuLayout.setVisibility(View.VISIBLE);
            mFlNotification.setVisibility(View.GONE);
            mIvProfile.setVisibility(View.GONE);
            mIvMfBuySell.setVisibility(View.GONE);
            mIvProfileSel.setVisibility(View.GONE);
            menuLayoutBottom.setVisibility(View.VISIBLE);
            // Only the wealth branch fills in the profile name, because menuLayoutBottom holding
            // that name is shown only here and hidden in the other branch.
            setprofilename();
        }else {
            investpalDashboard.setVisibility(View.VISIBLE);
            menuContainerRight.setVisibility(View.GONE);
            bottomMenuLayout.setVisibility(View.GONE);
            menuLayoutBottom.setVisibility(View.GONE);
        }




        pbNifty=(ProgressBar)rootView.findViewById(R.id.pbNifty);
        stopCartAnimation();


    }





    /**
     * Reports whether a package is present by asking the PackageManager for its info; a
     * NameNotFoundException means it is absent and gives false, and no other outcome is handled.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (
                PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Restarts MainActivity as the only task, since CLEAR_TASK drops every activity below it, and
     * passes the screen title under "for". An empty product sends only the title; product must not
     * be null, since isEmpty is called on it.
     */
    private void openNewActivity(String sViewTitle, String product) {
        Intent intent;
        if (product.isEmpty()) {
            intent = new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", sViewTitle);
        } else {

            // Keeps the product as it was passed in, so MainActivity can still tell PMS or SD
            // apart after product itself is rewritten to "MF" below. For example, "PMS" goes out
            // as product "MF" with subProduct "PMS".
            String subProduct = product;

            // PMS and secured debt are opened under the MF product
            if (product.equalsIgnoreCase("PMS") || product.equalsIgnoreCase("SD") || product.equalsIgnoreCase("MF")) {
                product = "MF";
            }

            intent = new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", sViewTitle).putExtra("product", product).putExtra("subProduct", subProduct);
        }

        startActivity(intent);
    }






    /**
     * Plays a circular reveal on the popup root: b true grows it from radius 0, b false shrinks it
     * back to 0 and then dismisses the dialog. The view must already be laid out, or its width and
     * height are 0 and so is the radius.
     */
    private void revealShow(View view, boolean b, final Dialog dialog) {

        final View view1 = view.findViewById(R.id.ll_popup_root);

        int w = view1.getWidth();
        int h = view1.getHeight();

        // The end radius is the diagonal of the view, so the circle covers every corner from any
        // centre inside it; for a 300 by 400 view it is 500.
        int endRadius = (int) Math.hypot(w, h);

        // The circle is centred on the horizontal middle of the MF buy/sell icon.
        int cx = (int) (mIvMfBuySell.getX() + (mIvMfBuySell.getWidth() / 2));
        // The vertical centre is the bottom edge of the icon plus a fixed 56 pixels, the same for
        // opening and closing.
        int cy = (int) (mIvMfBuySell.getY()) + mIvMfBuySell.getHeight() +56;


        if (b) {
            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(view1, cx, cy, 0, endRadius);

            // The view is made visible only after the animator is built, so the reveal starts from
            // an empty circle.
            view1.setVisibility(View.VISIBLE);
            revealAnimator.setDuration(700);
            revealAnimator.start();

        } else {

            Animator anim =
                    ViewAnimationUtils.createCircularReveal(view1, cx, cy, endRadius, 0);

            // The dialog is dismissed only once the shrink has finished, so the closing animation
            // stays on screen for its full 700 ms.
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dialog.dismiss();
                    view1.setVisibility(View.INVISIBLE);

                }
            });

            anim.setDuration(700);
            anim.start();
        }

    }

    /**
     * Does nothing on null input, so the flags and views keep their earlier state. isMF is reset
     * to false here, and the MF row is set by fetchMFFlagData from the date range instead of a
     * flag on the model.
     */
    private void setInprogressTransactionViews(InpreogressAllTrnView inpreogressAllTrnView) {

        if(inpreogressAllTrnView != null) {
            isMF = false;
            isFD = inpreogressAllTrnView.isFD();
            isBonds = inpreogressAllTrnView.isFI();
            isIPO = inpreogressAllTrnView.isIPO();
            isSecDebt = inpreogressAllTrnView.isSD();
            isPMS = inpreogressAllTrnView.isPMS();

            fetchMFFlagData(getActivity(), inpreogressAllTrnView.getFromDate(), inpreogressAllTrnView.getToDate(), llMF, ivMF, txtMF);
            // Each remaining product row is enabled or disabled straight from its flag on the
            // model, matching the isXX fields set above.
            Common.enableDisableView(getActivity(), llFD, ivFD, txtFD, inpreogressAllTrnView.isFD());        //Fd
            Common.enableDisableView(getActivity(), llBonds, ivBonds, txtBonds, inpreogressAllTrnView.isFI());   //Fi
            Common.enableDisableView(getActivity(), llIPO, ivIPO, txtIPO, inpreogressAllTrnView.isIPO());        //IPO
            Common.enableDisableView(getActivity(), llSecDebt, ivSecDebt, txtSecDebt, inpreogressAllTrnView.isSD());   //SD
            Common.enableDisableView(getActivity(), llPMS, ivPMS, txtPMS, inpreogressAllTrnView.isPMS());        //PMS
        }
    }




    /**
     * Replaces the whole adapter on each call rather than updating the old one, so the list always
     * shows exactly the items passed in, in a vertical list.
     */
    private void setLast5Transactions(final ArrayList<Top5Transaction> permissionsForTransactionsDetails) {

        Last5TransactionsAdapter adapter = new Last5TransactionsAdapter(permissionsForTransactionsDetails, getActivity());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        rvTop5Transaction.setLayoutManager(linearLayoutManager);
        rvTop5Transaction.setAdapter(adapter);
    }


    /**
     * Builds the tab pages on demand; because it is a state pager adapter, page fragments may be
     * destroyed and created again, so getItem must return a new instance every time.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }


        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    QuickLinksFragment tab1 = new QuickLinksFragment();
                    return tab1;
                case 1:
                    ExternalLinksFragment tab2 = new ExternalLinksFragment();
                    return tab2;
                // Positions outside 0 and 1 have no page; getCount must never go above 2.
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }


}
