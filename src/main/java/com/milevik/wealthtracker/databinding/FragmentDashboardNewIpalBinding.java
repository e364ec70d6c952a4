/*
 * Holds typed references to the views of the fragment_dashboard_new_ipal layout, so callers can
 * reach them without repeated ID lookups. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or calls bind directly on a view it already
 * inflated. bind looks up each required ID under the root and stops at the first one that is
 * absent, throwing a NullPointerException that names it. Otherwise it passes every view to the
 * private constructor, which stores them in final fields. The root is exposed through getRoot, and
 * the included toolbar is exposed as its own nested binding rather than as a raw view.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.WrapContentHeightViewPager;

/**
 * ViewBinding for {@code fragment_dashboard_new_ipal} layout file.
 */
public final class FragmentDashboardNewIpalBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rlParentLayout, because bind passes its cast
   * root for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID under the root. This and wealthdashboard are both required RelativeLayouts, so the
   * layout must contain both.
   */
  @NonNull
  public final RelativeLayout investpaldashboard;

  /**
   * Bound from the ID whitebg_breaker_bg. Fields whose IDs contain underscores take a camel-case
   * name, so searching the layout for the field name finds nothing.
   */
  @NonNull
  public final ImageView whitebgBreakerBg;

  /**
   * Required like investpaldashboard. bind checks investpaldashboard early in its name order and
   * wealthdashboard next to last, so a missing one of these surfaces at very different points.
   */
  @NonNull
  public final RelativeLayout wealthdashboard;

  /**
   * The ll, iv and txt fields that follow come in triples sharing a suffix. bind looks each one up
   * by its own ID, so nothing in this class ties the three together or checks how they are nested.
   */
  @NonNull
  public final LinearLayout llTrans;

  @NonNull
  public final ImageView ivTrans;

  @NonNull
  public final TextView txtTrans;

  @NonNull
  public final LinearLayout llSecDebt;

  @NonNull
  public final ImageView ivSecDebt;

  @NonNull
  public final TextView txtSecDebt;

  @NonNull
  public final LinearLayout llMLD;

  @NonNull
  public final ImageView ivMLD;

  @NonNull
  public final TextView txtMLD;

  @NonNull
  public final LinearLayout llLAS;

  @NonNull
  public final ImageView ivLAS;

  @NonNull
  public final TextView txtLAS;

  @NonNull
  public final LinearLayout llEquityTrading;

  @NonNull
  public final ImageView ivEquityTrading;

  @NonNull
  public final TextView txtEquityTrading;

  @NonNull
  public final LinearLayout llIdeas;

  @NonNull
  public final ImageView ivIdeas;

  @NonNull
  public final TextView txtIdeas;

  /**
   * Paired with ivPacks and txtPacks even though its own name carries a different suffix. The
   * three are grouped only by convention.
   */
  @NonNull
  public final LinearLayout llInverstmentPacks;

  @NonNull
  public final ImageView ivPacks;

  @NonNull
  public final TextView txtPacks;

  @NonNull
  public final LinearLayout llBonds;

  @NonNull
  public final ImageView ivBonds;

  @NonNull
  public final TextView txtBonds;

  @NonNull
  public final LinearLayout llIPO;

  @NonNull
  public final ImageView ivIPO;

  @NonNull
  public final TextView txtIPO;

  @NonNull
  public final LinearLayout llPMS;

  @NonNull
  public final ImageView ivPMS;

  @NonNull
  public final TextView txtPMS;

  @NonNull
  public final LinearLayout llMF;

  @NonNull
  public final ImageView ivMF;

  @NonNull
  public final TextView txtMF;

  @NonNull
  public final LinearLayout llFD;

  @NonNull
  public final ImageView ivFD;

  @NonNull
  public final TextView txtFD;

  /**
   * Its text view is txtProduct rather than one named with the Plus suffix, so this triple breaks
   * the naming pattern of the others.
   */
  @NonNull
  public final LinearLayout llPlus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView txtReport;

  /**
   * Bound from ID dashProgress. The cast in bind requires this exact class or a subclass at that
   * ID in the layout.
   */
  @NonNull
  public final ContentLoadingProgressBar dashProgress;

  /**
   * Bound from ID main_scroll.
   */
  @NonNull
  public final NestedScrollView mainScroll;

  /**
   * Bound from ID refresh_data. The binding only holds the view and attaches no refresh listener
   * to it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshData;

  /**
   * A different view from pcInvestments. Both are required, and bind does not check that the chart
   * sits inside this layout.
   */
  @NonNull
  public final LinearLayout llPieChart;

  /**
   * pbNifty and pbSensex are plain ProgressBars, separate from dashProgress, and each is required
   * by bind.
   */
  @NonNull
  public final ProgressBar pbNifty;

  @NonNull
  public final ProgressBar pbSensex;

  /**
   * The six tv fields come from snake-case IDs: tv_nifty, tv_nifty_perc, tv_nifty_change and the
   * matching sensex ones. bind looks up the change ID before the perc ID, the reverse of the field
   * order here.
   */
  @NonNull
  public final TextView tvNifty;

  @NonNull
  public final TextView tvNiftyPerc;

  @NonNull
  public final TextView tvNiftyChange;

  @NonNull
  public final TextView tvSensex;

  @NonNull
  public final TextView tvSensexPerc;

  @NonNull
  public final TextView tvSensexChange;

  /**
   * A PieChart from the MPAndroidChart library. bind casts the found view to it, so the layout
   * must declare this chart class at that ID.
   */
  @NonNull
  public final PieChart pcInvestments;

  /**
   * The binding only holds this RecyclerView. No adapter or layout manager is set on it in this
   * class.
   */
  @NonNull
  public final RecyclerView rvTop5Transaction;

  @NonNull
  public final TextView txtLast5Transactions;

  @NonNull
  public final LinearLayout llLast5Transactions;

  /**
   * A separate ID from llTrans and llLast5Transactions, and all three are required.
   */
  @NonNull
  public final LinearLayout llTransactions;

  /**
   * Bound from ID frame_investment_ideas.
   */
  @NonNull
  public final FrameLayout frameInvestmentIdeas;

  /**
   * Typed as the app's WrapContentHeightViewPager. The element at ID pager must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final WrapContentHeightViewPager pager;

  /**
   * Nothing in this class links this TabLayout to pager, so any pairing of the two is done by the
   * caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A RecyclerView distinct from rvTop5Transaction. The binding gives neither of them an adapter.
   */
  @NonNull
  public final RecyclerView investmentpacks;

  /**
   * A Button, while txtInvestNow is a TextView. Both are required, and this class does not relate
   * them.
   */
  @NonNull
  public final Button btnInvestNow;

  @NonNull
  public final LinearLayout blurWhiteLayout;

  /**
   * Required like every other field, so the layout must contain it whatever its visibility. This
   * class never changes visibility.
   */
  @NonNull
  public final CardView cardViewNoInvestment;

  @NonNull
  public final LinearLayout llInvestments;

  /**
   * rlFab1 to rlFab5 each pair with a FloatingActionButton and a TextView of the same number. As
   * with the other groups, they are matched only by name.
   */
  @NonNull
  public final RelativeLayout rlFab1;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final TextView txtFab1;

  @NonNull
  public final RelativeLayout rlFab2;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final TextView txtFab2;

  @NonNull
  public final RelativeLayout rlFab3;

  @NonNull
  public final FloatingActionButton fab3;

  @NonNull
  public final TextView txtFab3;

  @NonNull
  public final RelativeLayout rlFab4;

  @NonNull
  public final FloatingActionButton fab4;

  @NonNull
  public final TextView txtFab4;

  @NonNull
  public final RelativeLayout rlFab5;

  @NonNull
  public final FloatingActionButton fab5;

  @NonNull
  public final TextView txtFab5;

  /**
   * Not looked up by ID. bind assigns it the root view itself, so it and rootView always refer to
   * the same object.
   */
  @NonNull
  public final RelativeLayout rlParentLayout;

  /**
   * card1 to card7 each come with a heading and subheading of the same number. bind finds all
   * seven cards first, then all headings, then all subheadings.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView subheading1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final TextView subheading2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final TextView heading3;

  @NonNull
  public final TextView subheading3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final TextView heading4;

  @NonNull
  public final TextView subheading4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final TextView heading5;

  @NonNull
  public final TextView subheading5;

  @NonNull
  public final CardView card6;

  @NonNull
  public final TextView heading6;

  @NonNull
  public final TextView subheading6;

  @NonNull
  public final CardView card7;

  @NonNull
  public final TextView heading7;

  @NonNull
  public final TextView subheading7;

  /**
   * The unsuffixed investment, market value and allocation views sit beside MF, Bonds and FD
   * variants. bind checks the suffixed ones in name order, which puts Bonds before FD before MF.
   */
  @NonNull
  public final TextView txtInvestmentValue;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtInvestmentValueMF;

  @NonNull
  public final TextView txtMarketValueMF;

  @NonNull
  public final TextView txtInvestmentValueBonds;

  @NonNull
  public final TextView txtMarketValueBonds;

  @NonNull
  public final TextView txtInvestmentValueFD;

  @NonNull
  public final TextView txtMarketValueFD;

  /**
   * fiLayout, fdLayout and mfLayout are found in the order fdLayout, fiLayout, mfLayout, with many
   * unrelated lookups between fiLayout and mfLayout.
   */
  @NonNull
  public final LinearLayout fiLayout;

  @NonNull
  public final LinearLayout fdLayout;

  @NonNull
  public final LinearLayout mfLayout;

  @NonNull
  public final TextView txtTransCategory;

  @NonNull
  public final TextView txtAllocationPer;

  @NonNull
  public final TextView txtAllocationPerBonds;

  @NonNull
  public final TextView txtAllocationPerMF;

  @NonNull
  public final TextView txtAllocationPerFD;

  @NonNull
  public final TextView txtInvestNow;

  @NonNull
  public final TextView txtNoInvestmentMsg;

  @NonNull
  public final LinearLayout llPacks;

  /**
   * Looked up under the root like every other field, so this bar must be part of this layout's own
   * hierarchy.
   */
  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * A nested binding for the included toolbar, built by CustomToolbarBinding.bind from the view at
   * ID inToolBar. Callers reach the toolbar's views through that object's own fields.
   */
  @NonNull
  public final CustomToolbarBinding inToolBar;

  private FragmentDashboardNewIpalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout investpaldashboard, @NonNull ImageView whitebgBreakerBg,
      @NonNull RelativeLayout wealthdashboard, @NonNull LinearLayout llTrans,
      @NonNull ImageView ivTrans, @NonNull TextView txtTrans, @NonNull LinearLayout llSecDebt,
      @NonNull ImageView ivSecDebt, @NonNull TextView txtSecDebt, @NonNull LinearLayout llMLD,
      @NonNull ImageView ivMLD, @NonNull TextView txtMLD, @NonNull LinearLayout llLAS,
      @NonNull ImageView ivLAS, @NonNull TextView txtLAS, @NonNull LinearLayout llEquityTrading,
      @NonNull ImageView ivEquityTrading, @NonNull TextView txtEquityTrading,
      @NonNull LinearLayout llIdeas, @NonNull ImageView ivIdeas, @NonNull TextView txtIdeas,
      @NonNull LinearLayout llInverstmentPacks, @NonNull ImageView ivPacks,
      @NonNull TextView txtPacks, @NonNull LinearLayout llBonds, @NonNull ImageView ivBonds,
      @NonNull TextView txtBonds, @NonNull LinearLayout llIPO, @NonNull ImageView ivIPO,
      @NonNull TextView txtIPO, @NonNull LinearLayout llPMS, @NonNull ImageView ivPMS,
      @NonNull TextView txtPMS, @NonNull LinearLayout llMF, @NonNull ImageView ivMF,
      @NonNull TextView txtMF, @NonNull LinearLayout llFD, @NonNull ImageView ivFD,
      @NonNull TextView txtFD, @NonNull LinearLayout llPlus, @NonNull ImageView ivPlus,
      @NonNull TextView txtProduct, @NonNull LinearLayout llReport, @NonNull ImageView ivReport,
      @NonNull TextView txtReport, @NonNull ContentLoadingProgressBar dashProgress,
      @NonNull NestedScrollView mainScroll, @NonNull SwipeRefreshLayout refreshData,
      @NonNull LinearLayout llPieChart, @NonNull ProgressBar pbNifty, @NonNull ProgressBar pbSensex,
      @NonNull TextView tvNifty, @NonNull TextView tvNiftyPerc, @NonNull TextView tvNiftyChange,
      @NonNull TextView tvSensex, @NonNull TextView tvSensexPerc, @NonNull TextView tvSensexChange,
      @NonNull PieChart pcInvestments, @NonNull RecyclerView rvTop5Transaction,
      @NonNull TextView txtLast5Transactions, @NonNull LinearLayout llLast5Transactions,
      @NonNull LinearLayout llTransactions, @NonNull FrameLayout frameInvestmentIdeas,
      @NonNull WrapContentHeightViewPager pager, @NonNull TabLayout tabLayout,
      @NonNull RecyclerView investmentpacks,
      @NonNull Button btnInvestNow, @NonNull LinearLayout blurWhiteLayout,
      @NonNull CardView cardViewNoInvestment, @NonNull LinearLayout llInvestments,
      @NonNull RelativeLayout rlFab1, @NonNull FloatingActionButton fab1, @NonNull TextView txtFab1,
      @NonNull RelativeLayout rlFab2, @NonNull FloatingActionButton fab2, @NonNull TextView txtFab2,
      @NonNull RelativeLayout rlFab3, @NonNull FloatingActionButton fab3, @NonNull TextView txtFab3,
      @NonNull RelativeLayout rlFab4, @NonNull FloatingActionButton fab4, @NonNull TextView txtFab4,
      @NonNull RelativeLayout rlFab5, @NonNull FloatingActionButton fab5, @NonNull TextView txtFab5,
      @NonNull RelativeLayout rlParentLayout,
      @NonNull CardView card1, @NonNull TextView heading1,
      @NonNull TextView subheading1, @NonNull CardView card2,
      @NonNull TextView heading2, @NonNull TextView subheading2, @NonNull CardView card3,
      @NonNull TextView heading3, @NonNull TextView subheading3,
      @NonNull CardView card4, @NonNull TextView heading4,
      @NonNull TextView subheading4, @NonNull CardView card5,
      @NonNull TextView heading5, @NonNull TextView subheading5, @NonNull CardView card6,
      @NonNull TextView heading6, @NonNull TextView subheading6,
      @NonNull CardView card7, @NonNull TextView heading7,
      @NonNull TextView subheading7, @NonNull TextView txtInvestmentValue,
      @NonNull TextView txtMarketValue,
      @NonNull TextView txtInvestmentValueMF, @NonNull TextView txtMarketValueMF,
      @NonNull TextView txtInvestmentValueBonds,
      @NonNull TextView txtMarketValueBonds,
      @NonNull TextView txtInvestmentValueFD, @NonNull TextView txtMarketValueFD,
      @NonNull LinearLayout fiLayout, @NonNull LinearLayout fdLayout, @NonNull LinearLayout mfLayout,
      @NonNull TextView txtTransCategory, @NonNull TextView txtAllocationPer,
      @NonNull TextView txtAllocationPerBonds, @NonNull TextView txtAllocationPerMF,
      @NonNull TextView txtAllocationPerFD, @NonNull TextView txtInvestNow,
      @NonNull TextView txtNoInvestmentMsg, @NonNull LinearLayout llPacks,
      @NonNull LinearLayout llBottomBar, @NonNull CustomToolbarBinding inToolBar) {
    // Receives the cast root, the same object that is stored in rlParentLayout further down.
    this.rootView = rootView;
    this.investpaldashboard = investpaldashboard;
    this.whitebgBreakerBg = whitebgBreakerBg;
    this.wealthdashboard = wealthdashboard;
    this.llTrans = llTrans;
    this.ivTrans = ivTrans;
    this.txtTrans = txtTrans;
    this.llSecDebt = llSecDebt;
    this.ivSecDebt = ivSecDebt;
    this.txtSecDebt = txtSecDebt;
    this.llMLD = llMLD;
    this.ivMLD = ivMLD;
    this.txtMLD = txtMLD;
    this.llLAS = llLAS;
    this.ivLAS = ivLAS;
    this.txtLAS = txtLAS;
    this.llEquityTrading = llEquityTrading;
    this.ivEquityTrading = ivEquityTrading;
    this.txtEquityTrading = txtEquityTrading;
    this.llIdeas = llIdeas;
    this.ivIdeas = ivIdeas;
    this.txtIdeas = txtIdeas;
    this.llInverstmentPacks = llInverstmentPacks;
    this.ivPacks = ivPacks;
    this.txtPacks = txtPacks;
    this.llBonds = llBonds;
    this.ivBonds = ivBonds;
    this.txtBonds = txtBonds;
    this.llIPO = llIPO;
    this.ivIPO = ivIPO;
    this.txtIPO = txtIPO;
    this.llPMS = llPMS;
    this.ivPMS = ivPMS;
    this.txtPMS = txtPMS;
    this.llMF = llMF;
    this.ivMF = ivMF;
    this.txtMF = txtMF;
    this.llFD = llFD;
    this.ivFD = ivFD;
    this.txtFD = txtFD;
    this.llPlus = llPlus;
    this.ivPlus = ivPlus;
    this.txtProduct = txtProduct;
    this.llReport = llReport;
    this.ivReport = ivReport;
    this.txtReport = txtReport;
    this.dashProgress = dashProgress;
    this.mainScroll = mainScroll;
    this.refreshData = refreshData;
    this.llPieChart = llPieChart;
    this.pbNifty = pbNifty;
    this.pbSensex = pbSensex;
    this.tvNifty = tvNifty;
    this.tvNiftyPerc = tvNiftyPerc;
    this.tvNiftyChange = tvNiftyChange;
    this.tvSensex = tvSensex;
    this.tvSensexPerc = tvSensexPerc;
    this.tvSensexChange = tvSensexChange;
    this.pcInvestments = pcInvestments;
    this.rvTop5Transaction = rvTop5Transaction;
    this.txtLast5Transactions = txtLast5Transactions;
    this.llLast5Transactions = llLast5Transactions;
    this.llTransactions = llTransactions;
    this.frameInvestmentIdeas = frameInvestmentIdeas;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.investmentpacks = investmentpacks;
    this.btnInvestNow = btnInvestNow;
    this.blurWhiteLayout = blurWhiteLayout;
    this.cardViewNoInvestment = cardViewNoInvestment;
    this.llInvestments = llInvestments;
    this.rlFab1 = rlFab1;
    this.fab1 = fab1;
    this.txtFab1 = txtFab1;
    this.rlFab2 = rlFab2;
    this.fab2 = fab2;
    this.txtFab2 = txtFab2;
    this.rlFab3 = rlFab3;
    this.fab3 = fab3;
    this.txtFab3 = txtFab3;
    this.rlFab4 = rlFab4;
    this.fab4 = fab4;
    this.txtFab4 = txtFab4;
    this.rlFab5 = rlFab5;
    this.fab5 = fab5;
    this.txtFab5 = txtFab5;
    this.rlParentLayout = rlParentLayout;
    this.card1 = card1;
    this.heading1 = heading1;
    this.subheading1 = subheading1;
    this.card2 = card2;
    this.heading2 = heading2;
    this.subheading2 = subheading2;
    this.card3 = card3;
    this.heading3 = heading3;
    this.subheading3 = subheading3;
    this.card4 = card4;
    this.heading4 = heading4;
    this.subheading4 = subheading4;
    this.card5 = card5;
    this.heading5 = heading5;
    this.subheading5 = subheading5;
    this.card6 = card6;
    this.heading6 = heading6;
    this.subheading6 = subheading6;
    this.card7 = card7;
    this.heading7 = heading7;
    this.subheading7 = subheading7;
    this.txtInvestmentValue = txtInvestmentValue;
    this.txtMarketValue = txtMarketValue;
    this.txtInvestmentValueMF = txtInvestmentValueMF;
    this.txtMarketValueMF = txtMarketValueMF;
    this.txtInvestmentValueBonds = txtInvestmentValueBonds;
    this.txtMarketValueBonds = txtMarketValueBonds;
    this.txtInvestmentValueFD = txtInvestmentValueFD;
    this.txtMarketValueFD = txtMarketValueFD;
    this.fiLayout = fiLayout;
    this.fdLayout = fdLayout;
    this.mfLayout = mfLayout;
    this.txtTransCategory = txtTransCategory;
    this.txtAllocationPer = txtAllocationPer;
    this.txtAllocationPerBonds = txtAllocationPerBonds;
    this.txtAllocationPerMF = txtAllocationPerMF;
    this.txtAllocationPerFD = txtAllocationPerFD;
    this.txtInvestNow = txtInvestNow;
    this.txtNoInvestmentMsg = txtNoInvestmentMsg;
    this.llPacks = llPacks;
    this.llBottomBar = llBottomBar;
    // The last assignment. Every field is final, so each must be assigned exactly once in this
    // constructor for the class to compile.
    this.inToolBar = inToolBar;
  }

  /**
   * Returns the stored root, narrowed to RelativeLayout from the View type that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater has no container from
   * which to build layout params for the root, so the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentDashboardNewIpalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with null and false, so both paths share one
    // inflate-then-bind sequence.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the root to parent, then binds it. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentDashboardNewIpalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, if given, only supplies layout params and
    // attaching is done by the explicit addView below. This keeps the returned view the layout's
    // own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_dashboard_new_ipal, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // stays attached to parent.
      parent.addView(root);
    }
    // bind throws if any required view is missing, so this method never returns a partial binding.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's hierarchy, not only one from inflate. Every
   * field except the root is required: each ID is searched for under rootView, and a binding is
   * returned only once all of them are found.
   */
  @NonNull
  public static FragmentDashboardNewIpalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // id is declared outside the labeled block so its last value survives a break. It is assigned
    // just before each lookup, so after a break it holds the ID that failed. The block ends only
    // by the return inside it or by a break, and each break falls through to the throw at the
    // bottom.
    missingId: {
      // Lookups run in case-sensitive alphabetical order of the ID names, which is why ivIPO is
      // checked before ivIdeas and txtFD before txtFab1. With several IDs missing, the one
      // earliest in that order is reported.
      id = R.id.blurWhiteLayout;
      // findViewById searches rootView and its descendants, and if an ID appears more than once,
      // whichever match it reaches first is bound. A view with the right ID but an incompatible
      // class fails this cast with ClassCastException, not with the missing-view error.
      LinearLayout blurWhiteLayout = (LinearLayout) rootView.findViewById(id);
      if (blurWhiteLayout == null) {
        break missingId;
      }

      id = R.id.btnInvestNow;
      Button btnInvestNow = (Button) rootView.findViewById(id);
      if (btnInvestNow == null) {
        break missingId;
      }

      // Worked example: if card1 and card2 exist but card3 does not, id is set to R.id.card3 and
      // the lookup returns null. The break then leaves the block, so the message names the card3
      // entry and card4 onward are never looked up.
      id = R.id.card1;
      CardView card1 = (CardView) rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = (CardView) rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = (CardView) rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = (CardView) rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      CardView card5 = (CardView) rootView.findViewById(id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      CardView card6 = (CardView) rootView.findViewById(id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.card7;
      CardView card7 = (CardView) rootView.findViewById(id);
      if (card7 == null) {
        break missingId;
      }

      id = R.id.cardViewNoInvestment;
      CardView cardViewNoInvestment = (CardView) rootView.findViewById(id);
      if (cardViewNoInvestment == null) {
        break missingId;
      }

      id = R.id.dashProgress;
      // This cast needs ContentLoadingProgressBar, whereas pbNifty and pbSensex further down
      // accept any ProgressBar.
      ContentLoadingProgressBar dashProgress = (ContentLoadingProgressBar) rootView.findViewById(id);
      if (dashProgress == null) {
        break missingId;
      }

      // fab1 to fab5 are checked in numeric order here, well before the rlFab layouts and txtFab
      // text views that share their numbers.
      id = R.id.fab1;
      FloatingActionButton fab1 = (FloatingActionButton) rootView.findViewById(id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.fab2;
      FloatingActionButton fab2 = (FloatingActionButton) rootView.findViewById(id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.fab3;
      FloatingActionButton fab3 = (FloatingActionButton) rootView.findViewById(id);
      if (fab3 == null) {
        break missingId;
      }

      id = R.id.fab4;
      FloatingActionButton fab4 = (FloatingActionButton) rootView.findViewById(id);
      if (fab4 == null) {
        break missingId;
      }

      id = R.id.fab5;
      FloatingActionButton fab5 = (FloatingActionButton) rootView.findViewById(id);
      if (fab5 == null) {
        break missingId;
      }

      id = R.id.fdLayout;
      LinearLayout fdLayout = (LinearLayout) rootView.findViewById(id);
      if (fdLayout == null) {
        break missingId;
      }

      id = R.id.fiLayout;
      LinearLayout fiLayout = (LinearLayout) rootView.findViewById(id);
      if (fiLayout == null) {
        break missingId;
      }

      // The ID is frame_investment_ideas, and the field name is its camel-case form.
      id = R.id.frame_investment_ideas;
      FrameLayout frameInvestmentIdeas = (FrameLayout) rootView.findViewById(id);
      if (frameInvestmentIdeas == null) {
        break missingId;
      }

      id = R.id.heading1;
      TextView heading1 = (TextView) rootView.findViewById(id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading2;
      TextView heading2 = (TextView) rootView.findViewById(id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.heading3;
      TextView heading3 = (TextView) rootView.findViewById(id);
      if (heading3 == null) {
        break missingId;
      }

      id = R.id.heading4;
      TextView heading4 = (TextView) rootView.findViewById(id);
      if (heading4 == null) {
        break missingId;
      }

      id = R.id.heading5;
      TextView heading5 = (TextView) rootView.findViewById(id);
      if (heading5 == null) {
        break missingId;
      }

      id = R.id.heading6;
      TextView heading6 = (TextView) rootView.findViewById(id);
      if (heading6 == null) {
        break missingId;
      }

      id = R.id.heading7;
      TextView heading7 = (TextView) rootView.findViewById(id);
      if (heading7 == null) {
        break missingId;
      }

      // The included toolbar is fetched as a plain View with no cast, since only its nested
      // binding is kept.
      id = R.id.inToolBar;
      View inToolBar = rootView.findViewById(id);
      if (inToolBar == null) {
        break missingId;
      }
      // Reached only after the null check, so CustomToolbarBinding.bind is never given null.
      // Whatever that call does with the toolbar's own children happens before the remaining
      // lookups in this method.
      CustomToolbarBinding inToolBarBinding = CustomToolbarBinding.bind(inToolBar);

      id = R.id.investmentpacks;
      RecyclerView investmentpacks = (RecyclerView) rootView.findViewById(id);
      if (investmentpacks == null) {
        break missingId;
      }

      id = R.id.investpaldashboard;
      RelativeLayout investpaldashboard = (RelativeLayout) rootView.findViewById(id);
      if (investpaldashboard == null) {
        break missingId;
      }

      // The iv lookups run as Bonds, EquityTrading, FD, IPO, Ideas, LAS, MF, MLD, PMS, Packs,
      // Plus, Report, SecDebt, Trans. This differs from the order in which the fields are
      // declared.
      id = R.id.ivBonds;
      ImageView ivBonds = (ImageView) rootView.findViewById(id);
      if (ivBonds == null) {
        break missingId;
      }

      id = R.id.ivEquityTrading;
      ImageView ivEquityTrading = (ImageView) rootView.findViewById(id);
      if (ivEquityTrading == null) {
        break missingId;
      }

      id = R.id.ivFD;
      ImageView ivFD = (ImageView) rootView.findViewById(id);
      if (ivFD == null) {
        break missingId;
      }

      id = R.id.ivIPO;
      ImageView ivIPO = (ImageView) rootView.findViewById(id);
      if (ivIPO == null) {
        break missingId;
      }

      id = R.id.ivIdeas;
      ImageView ivIdeas = (ImageView) rootView.findViewById(id);
      if (ivIdeas == null) {
        break missingId;
      }

      id = R.id.ivLAS;
      ImageView ivLAS = (ImageView) rootView.findViewById(id);
      if (ivLAS == null) {
        break missingId;
      }

      id = R.id.ivMF;
      ImageView ivMF = (ImageView) rootView.findViewById(id);
      if (ivMF == null) {
        break missingId;
      }

      id = R.id.ivMLD;
      ImageView ivMLD = (ImageView) rootView.findViewById(id);
      if (ivMLD == null) {
        break missingId;
      }

      id = R.id.ivPMS;
      ImageView ivPMS = (ImageView) rootView.findViewById(id);
      if (ivPMS == null) {
        break missingId;
      }

      id = R.id.ivPacks;
      ImageView ivPacks = (ImageView) rootView.findViewById(id);
      if (ivPacks == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = (ImageView) rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = (ImageView) rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivSecDebt;
      ImageView ivSecDebt = (ImageView) rootView.findViewById(id);
      if (ivSecDebt == null) {
        break missingId;
      }

      id = R.id.ivTrans;
      ImageView ivTrans = (ImageView) rootView.findViewById(id);
      if (ivTrans == null) {
        break missingId;
      }

      // The ll lookups interleave the triple layouts by name with llBottomBar, llInvestments,
      // llLast5Transactions, llPacks, llPieChart and llTransactions.
      id = R.id.llBonds;
      LinearLayout llBonds = (LinearLayout) rootView.findViewById(id);
      if (llBonds == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = (LinearLayout) rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.llEquityTrading;
      LinearLayout llEquityTrading = (LinearLayout) rootView.findViewById(id);
      if (llEquityTrading == null) {
        break missingId;
      }

      id = R.id.llFD;
      LinearLayout llFD = (LinearLayout) rootView.findViewById(id);
      if (llFD == null) {
        break missingId;
      }

      id = R.id.llIPO;
      LinearLayout llIPO = (LinearLayout) rootView.findViewById(id);
      if (llIPO == null) {
        break missingId;
      }

      id = R.id.llIdeas;
      LinearLayout llIdeas = (LinearLayout) rootView.findViewById(id);
      if (llIdeas == null) {
        break missingId;
      }

      id = R.id.llInverstmentPacks;
      LinearLayout llInverstmentPacks = (LinearLayout) rootView.findViewById(id);
      if (llInverstmentPacks == null) {
        break missingId;
      }

      // llInverstmentPacks and llInvestments are two separate IDs looked up back to back, and both
      // must exist.
      id = R.id.llInvestments;
      LinearLayout llInvestments = (LinearLayout) rootView.findViewById(id);
      if (llInvestments == null) {
        break missingId;
      }

      id = R.id.llLAS;
      LinearLayout llLAS = (LinearLayout) rootView.findViewById(id);
      if (llLAS == null) {
        break missingId;
      }

      id = R.id.llLast5Transactions;
      LinearLayout llLast5Transactions = (LinearLayout) rootView.findViewById(id);
      if (llLast5Transactions == null) {
        break missingId;
      }

      id = R.id.llMF;
      LinearLayout llMF = (LinearLayout) rootView.findViewById(id);
      if (llMF == null) {
        break missingId;
      }

      id = R.id.llMLD;
      LinearLayout llMLD = (LinearLayout) rootView.findViewById(id);
      if (llMLD == null) {
        break missingId;
      }

      id = R.id.llPMS;
      LinearLayout llPMS = (LinearLayout) rootView.findViewById(id);
      if (llPMS == null) {
        break missingId;
      }

      id = R.id.llPacks;
      LinearLayout llPacks = (LinearLayout) rootView.findViewById(id);
      if (llPacks == null) {
        break missingId;
      }

      id = R.id.llPieChart;
      LinearLayout llPieChart = (LinearLayout) rootView.findViewById(id);
      if (llPieChart == null) {
        break missingId;
      }

      id = R.id.llPlus;
      LinearLayout llPlus = (LinearLayout) rootView.findViewById(id);
      if (llPlus == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = (LinearLayout) rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llSecDebt;
      LinearLayout llSecDebt = (LinearLayout) rootView.findViewById(id);
      if (llSecDebt == null) {
        break missingId;
      }

      id = R.id.llTrans;
      LinearLayout llTrans = (LinearLayout) rootView.findViewById(id);
      if (llTrans == null) {
        break missingId;
      }

      id = R.id.llTransactions;
      LinearLayout llTransactions = (LinearLayout) rootView.findViewById(id);
      if (llTransactions == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      NestedScrollView mainScroll = (NestedScrollView) rootView.findViewById(id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.mfLayout;
      LinearLayout mfLayout = (LinearLayout) rootView.findViewById(id);
      if (mfLayout == null) {
        break missingId;
      }

      // Cast to the custom pager class. If the layout used a different ViewPager class at this ID,
      // this line throws ClassCastException even though the ID is present.
      id = R.id.pager;
      WrapContentHeightViewPager pager = (WrapContentHeightViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // pbNifty and pbSensex accept any ProgressBar, including a ContentLoadingProgressBar.
      id = R.id.pbNifty;
      ProgressBar pbNifty = (ProgressBar) rootView.findViewById(id);
      if (pbNifty == null) {
        break missingId;
      }

      id = R.id.pbSensex;
      ProgressBar pbSensex = (ProgressBar) rootView.findViewById(id);
      if (pbSensex == null) {
        break missingId;
      }

      id = R.id.pcInvestments;
      PieChart pcInvestments = (PieChart) rootView.findViewById(id);
      if (pcInvestments == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SwipeRefreshLayout refreshData = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshData == null) {
        break missingId;
      }

      // rlFab1 to rlFab5 are all found before the root cast below. A root of the wrong class
      // therefore fails only after these lookups succeed.
      id = R.id.rlFab1;
      RelativeLayout rlFab1 = (RelativeLayout) rootView.findViewById(id);
      if (rlFab1 == null) {
        break missingId;
      }

      id = R.id.rlFab2;
      RelativeLayout rlFab2 = (RelativeLayout) rootView.findViewById(id);
      if (rlFab2 == null) {
        break missingId;
      }

      id = R.id.rlFab3;
      RelativeLayout rlFab3 = (RelativeLayout) rootView.findViewById(id);
      if (rlFab3 == null) {
        break missingId;
      }

      id = R.id.rlFab4;
      RelativeLayout rlFab4 = (RelativeLayout) rootView.findViewById(id);
      if (rlFab4 == null) {
        break missingId;
      }

      id = R.id.rlFab5;
      RelativeLayout rlFab5 = (RelativeLayout) rootView.findViewById(id);
      if (rlFab5 == null) {
        break missingId;
      }

      // The root view itself is the parent layout.
      RelativeLayout rlParentLayout = (RelativeLayout) rootView;

      // The root cast just above sits where rlParentLayout falls in name order. If rootView is not
      // a RelativeLayout, that cast throws ClassCastException after all earlier lookups, instead
      // of the missing-view error.
      id = R.id.rvTop5Transaction;
      RecyclerView rvTop5Transaction = (RecyclerView) rootView.findViewById(id);
      if (rvTop5Transaction == null) {
        break missingId;
      }

      // subheading1 to subheading7 are checked after every card and heading, so a missing
      // subheading is reported only when all cards and headings exist.
      id = R.id.subheading1;
      TextView subheading1 = (TextView) rootView.findViewById(id);
      if (subheading1 == null) {
        break missingId;
      }

      id = R.id.subheading2;
      TextView subheading2 = (TextView) rootView.findViewById(id);
      if (subheading2 == null) {
        break missingId;
      }

      id = R.id.subheading3;
      TextView subheading3 = (TextView) rootView.findViewById(id);
      if (subheading3 == null) {
        break missingId;
      }

      id = R.id.subheading4;
      TextView subheading4 = (TextView) rootView.findViewById(id);
      if (subheading4 == null) {
        break missingId;
      }

      id = R.id.subheading5;
      TextView subheading5 = (TextView) rootView.findViewById(id);
      if (subheading5 == null) {
        break missingId;
      }

      id = R.id.subheading6;
      TextView subheading6 = (TextView) rootView.findViewById(id);
      if (subheading6 == null) {
        break missingId;
      }

      id = R.id.subheading7;
      TextView subheading7 = (TextView) rootView.findViewById(id);
      if (subheading7 == null) {
        break missingId;
      }

      // tabLayout is found separately from pager. Their lookups are far apart, and neither is
      // checked against the other.
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The IDs tv_nifty, tv_nifty_change and tv_nifty_perc sort as written, so the change view is
      // checked before the perc view. The three sensex IDs follow the same pattern.
      id = R.id.tv_nifty;
      TextView tvNifty = (TextView) rootView.findViewById(id);
      if (tvNifty == null) {
        break missingId;
      }

      id = R.id.tv_nifty_change;
      TextView tvNiftyChange = (TextView) rootView.findViewById(id);
      if (tvNiftyChange == null) {
        break missingId;
      }

      id = R.id.tv_nifty_perc;
      TextView tvNiftyPerc = (TextView) rootView.findViewById(id);
      if (tvNiftyPerc == null) {
        break missingId;
      }

      id = R.id.tv_sensex;
      TextView tvSensex = (TextView) rootView.findViewById(id);
      if (tvSensex == null) {
        break missingId;
      }

      id = R.id.tv_sensex_change;
      TextView tvSensexChange = (TextView) rootView.findViewById(id);
      if (tvSensexChange == null) {
        break missingId;
      }

      id = R.id.tv_sensex_perc;
      TextView tvSensexPerc = (TextView) rootView.findViewById(id);
      if (tvSensexPerc == null) {
        break missingId;
      }

      // txtAllocationPer precedes its Bonds, FD and MF variants because a name sorts before any
      // longer name it prefixes.
      id = R.id.txtAllocationPer;
      TextView txtAllocationPer = (TextView) rootView.findViewById(id);
      if (txtAllocationPer == null) {
        break missingId;
      }

      id = R.id.txtAllocationPerBonds;
      TextView txtAllocationPerBonds = (TextView) rootView.findViewById(id);
      if (txtAllocationPerBonds == null) {
        break missingId;
      }

      id = R.id.txtAllocationPerFD;
      TextView txtAllocationPerFD = (TextView) rootView.findViewById(id);
      if (txtAllocationPerFD == null) {
        break missingId;
      }

      id = R.id.txtAllocationPerMF;
      TextView txtAllocationPerMF = (TextView) rootView.findViewById(id);
      if (txtAllocationPerMF == null) {
        break missingId;
      }

      id = R.id.txtBonds;
      TextView txtBonds = (TextView) rootView.findViewById(id);
      if (txtBonds == null) {
        break missingId;
      }

      id = R.id.txtEquityTrading;
      TextView txtEquityTrading = (TextView) rootView.findViewById(id);
      if (txtEquityTrading == null) {
        break missingId;
      }

      id = R.id.txtFD;
      TextView txtFD = (TextView) rootView.findViewById(id);
      if (txtFD == null) {
        break missingId;
      }

      // txtFab1 to txtFab5 are the last of the fab-numbered views. A hierarchy missing only
      // txtFab3 passes every earlier check and fails here.
      id = R.id.txtFab1;
      TextView txtFab1 = (TextView) rootView.findViewById(id);
      if (txtFab1 == null) {
        break missingId;
      }

      id = R.id.txtFab2;
      TextView txtFab2 = (TextView) rootView.findViewById(id);
      if (txtFab2 == null) {
        break missingId;
      }

      id = R.id.txtFab3;
      TextView txtFab3 = (TextView) rootView.findViewById(id);
      if (txtFab3 == null) {
        break missingId;
      }

      id = R.id.txtFab4;
      TextView txtFab4 = (TextView) rootView.findViewById(id);
      if (txtFab4 == null) {
        break missingId;
      }

      id = R.id.txtFab5;
      TextView txtFab5 = (TextView) rootView.findViewById(id);
      if (txtFab5 == null) {
        break missingId;
      }

      id = R.id.txtIPO;
      TextView txtIPO = (TextView) rootView.findViewById(id);
      if (txtIPO == null) {
        break missingId;
      }

      id = R.id.txtIdeas;
      TextView txtIdeas = (TextView) rootView.findViewById(id);
      if (txtIdeas == null) {
        break missingId;
      }

      id = R.id.txtInvestNow;
      TextView txtInvestNow = (TextView) rootView.findViewById(id);
      if (txtInvestNow == null) {
        break missingId;
      }

      // The investment-value views run Value, Bonds, FD, MF, and the market-value views further
      // down follow the same order.
      id = R.id.txtInvestmentValue;
      TextView txtInvestmentValue = (TextView) rootView.findViewById(id);
      if (txtInvestmentValue == null) {
        break missingId;
      }

      id = R.id.txtInvestmentValueBonds;
      TextView txtInvestmentValueBonds = (TextView) rootView.findViewById(id);
      if (txtInvestmentValueBonds == null) {
        break missingId;
      }

      id = R.id.txtInvestmentValueFD;
      TextView txtInvestmentValueFD = (TextView) rootView.findViewById(id);
      if (txtInvestmentValueFD == null) {
        break missingId;
      }

      id = R.id.txtInvestmentValueMF;
      TextView txtInvestmentValueMF = (TextView) rootView.findViewById(id);
      if (txtInvestmentValueMF == null) {
        break missingId;
      }

      id = R.id.txtLAS;
      TextView txtLAS = (TextView) rootView.findViewById(id);
      if (txtLAS == null) {
        break missingId;
      }

      // txtLast5Transactions sorts after txtLAS because uppercase letters precede lowercase ones.
      id = R.id.txtLast5Transactions;
      TextView txtLast5Transactions = (TextView) rootView.findViewById(id);
      if (txtLast5Transactions == null) {
        break missingId;
      }

      id = R.id.txtMF;
      TextView txtMF = (TextView) rootView.findViewById(id);
      if (txtMF == null) {
        break missingId;
      }

      id = R.id.txtMLD;
      TextView txtMLD = (TextView) rootView.findViewById(id);
      if (txtMLD == null) {
        break missingId;
      }

      id = R.id.txtMarketValue;
      TextView txtMarketValue = (TextView) rootView.findViewById(id);
      if (txtMarketValue == null) {
        break missingId;
      }

      id = R.id.txtMarketValueBonds;
      TextView txtMarketValueBonds = (TextView) rootView.findViewById(id);
      if (txtMarketValueBonds == null) {
        break missingId;
      }

      id = R.id.txtMarketValueFD;
      TextView txtMarketValueFD = (TextView) rootView.findViewById(id);
      if (txtMarketValueFD == null) {
        break missingId;
      }

      id = R.id.txtMarketValueMF;
      TextView txtMarketValueMF = (TextView) rootView.findViewById(id);
      if (txtMarketValueMF == null) {
        break missingId;
      }

      id = R.id.txtNoInvestmentMsg;
      TextView txtNoInvestmentMsg = (TextView) rootView.findViewById(id);
      if (txtNoInvestmentMsg == null) {
        break missingId;
      }

      id = R.id.txtPMS;
      TextView txtPMS = (TextView) rootView.findViewById(id);
      if (txtPMS == null) {
        break missingId;
      }

      id = R.id.txtPacks;
      TextView txtPacks = (TextView) rootView.findViewById(id);
      if (txtPacks == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = (TextView) rootView.findViewById(id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtReport;
      TextView txtReport = (TextView) rootView.findViewById(id);
      if (txtReport == null) {
        break missingId;
      }

      id = R.id.txtSecDebt;
      TextView txtSecDebt = (TextView) rootView.findViewById(id);
      if (txtSecDebt == null) {
        break missingId;
      }

      id = R.id.txtTrans;
      TextView txtTrans = (TextView) rootView.findViewById(id);
      if (txtTrans == null) {
        break missingId;
      }

      // txtTransCategory sorts after txtTrans because a name sorts before the longer names it
      // prefixes.
      id = R.id.txtTransCategory;
      TextView txtTransCategory = (TextView) rootView.findViewById(id);
      if (txtTransCategory == null) {
        break missingId;
      }

      id = R.id.wealthdashboard;
      RelativeLayout wealthdashboard = (RelativeLayout) rootView.findViewById(id);
      if (wealthdashboard == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required ID resolved to a view of
      // the expected class.
      id = R.id.whitebg_breaker_bg;
      ImageView whitebgBreakerBg = (ImageView) rootView.findViewById(id);
      if (whitebgBreakerBg == null) {
        break missingId;
      }

      // The cast root is passed twice, first as rootView and again as rlParentLayout, so getRoot
      // and the rlParentLayout field return one object. The arguments follow the constructor's
      // parameter order, not the lookup order above.
      return new FragmentDashboardNewIpalBinding(rlParentLayout, investpaldashboard,
          whitebgBreakerBg, wealthdashboard, llTrans, ivTrans, txtTrans, llSecDebt, ivSecDebt,
          txtSecDebt, llMLD, ivMLD, txtMLD, llLAS, ivLAS, txtLAS, llEquityTrading, ivEquityTrading,
          txtEquityTrading, llIdeas, ivIdeas, txtIdeas, llInverstmentPacks, ivPacks, txtPacks,
          llBonds, ivBonds, txtBonds, llIPO, ivIPO, txtIPO, llPMS, ivPMS, txtPMS, llMF, ivMF, txtMF,
          llFD, ivFD, txtFD, llPlus, ivPlus, txtProduct, llReport, ivReport, txtReport, dashProgress,
          mainScroll, refreshData, llPieChart, pbNifty, pbSensex, tvNifty, tvNiftyPerc, tvNiftyChange,
          tvSensex, tvSensexPerc, tvSensexChange, pcInvestments, rvTop5Transaction,
          txtLast5Transactions, llLast5Transactions, llTransactions, frameInvestmentIdeas, pager,
          tabLayout, investmentpacks, btnInvestNow,
          blurWhiteLayout, cardViewNoInvestment, llInvestments, rlFab1, fab1, txtFab1, rlFab2, fab2,
          txtFab2, rlFab3, fab3, txtFab3, rlFab4, fab4, txtFab4, rlFab5, fab5, txtFab5,
          rlParentLayout, card1,
          heading1, subheading1, card2, heading2, subheading2, card3, heading3,
          subheading3, card4, heading4, subheading4, card5, heading5, subheading5,
          card6, heading6, subheading6, card7, heading7, subheading7,
          txtInvestmentValue, txtMarketValue, txtInvestmentValueMF, txtMarketValueMF,
          txtInvestmentValueBonds, txtMarketValueBonds, txtInvestmentValueFD,
          txtMarketValueFD, fiLayout, fdLayout, mfLayout, txtTransCategory, txtAllocationPer,
          txtAllocationPerBonds, txtAllocationPerMF, txtAllocationPerFD, txtInvestNow,
          txtNoInvestmentMsg, llPacks, llBottomBar, inToolBarBinding);
    }
    // Reached only through a break, so id holds the ID that failed. getResourceName returns the
    // package:type/entry form, for example a name ending in id/card3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, in keeping with the @NonNull return type. A caller that
    // must tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
