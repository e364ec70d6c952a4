/*
 * Shows a frameless dialog menu in which some rows and two floating buttons send a label and an
 * index to an Interface_methods.OnClickBack listener, then close the dialog. One floating button
 * toggles a popup list of fixed report names; the other toggles a popup list of asset summaries
 * read from AssetWiseSummaryDAO. Opening either popup first closes the other and resets its icon,
 * rotation and open flag. Each popup is a PopupWindow built fresh on every open around one of the
 * two inner adapters. The adapters reach back into the fragment for the listener, the popups and
 * the fab_open field, and onDismiss closes any popup still showing.
 */
package com.milevik.wealthtracker.CustomView;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.milevik.wealthtracker.Database.DAO.AssetWiseSummaryDAO;
import com.milevik.wealthtracker.Models.AssetWiseSummary;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.Utils;
import com.milevik.wealthtracker.anim.ViewAnim;

import java.util.ArrayList;

public class WealthMenuFragment extends DialogFragment {

    private LinearLayout mainLayout;
    private LinearLayout layout1;
    private LinearLayout portfolioSnap;
    private LinearLayout dashboard;
    private LinearLayout layout4;

    private LinearLayout layout5;
    private LinearLayout menuLayout;

    private Context mContext;

    private Animation fab_open, fab_close, rotate_forward, rotate_backward;

    /**
     * Held per instance. It is not stored in the arguments bundle, so a recreated instance has
     * none, and its entries then only close the menu.
     */
    private Interface_methods.OnClickBack callBackListener;
    /**
     * True from just before showReportMenu runs until the report popup is dismissed by one of the
     * two button handlers; the report button reads it to choose between opening and closing.
     */
    private boolean isFabOpen;
    /**
     * Replaced by a new window on every open and null until the first one, which is why the other
     * handlers check it for null before calling isShowing.
     */
    private PopupWindow reportPopup;
    /**
     * Same pairing as isFabOpen and reportPopup, but for the asset list.
     */
    private boolean isFabAssetsOpen;
    private PopupWindow assetsPopup;

    /**
     * reportMenu is bound to the right_labels view; assetsMenu is bound later in onCreateView,
     * after the row listeners are set.
     */
    private FloatingActionButton reportMenu;
    private FloatingActionButton assetsMenu;

    /**
     * The arguments bundle stays empty. A null listener is accepted, because every handler checks
     * for null and still closes the menu.
     */
    public static WealthMenuFragment newInstance(Interface_methods.OnClickBack listener){
        WealthMenuFragment fragment = new WealthMenuFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        // The listener is assigned here rather than passed through args, so a fragment recreated
        // by the system has none.
        fragment.callBackListener = listener;

        return fragment;
    }

    /**
     * Reads every asset-wise summary from the DAO on each open, so the list follows current data;
     * the cast needs the DAO to return an ArrayList.
     */
    private void showAssetsMenu() {
        ArrayList<AssetWiseSummary> data = (ArrayList<AssetWiseSummary>) new AssetWiseSummaryDAO().getRawAllAssetwiseData(getActivity());

        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so the popup's size comes from the WRAP_CONTENT values given to
        // the PopupWindow rather than from the layout root.
        View popupView = layoutInflater.inflate(R.layout.recycler_popup_window, null);

        assetsPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recView);

        PopupRecyclerViewAssetAdapter myAdapter = new PopupRecyclerViewAssetAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myAdapter);
         Log.e("Height" ,"=>"+ assetsPopup);
        // With BOTTOM | CENTER_HORIZONTAL, x is offset from the horizontal centre and y upward
        // from the bottom. For example, a button at x 600 that is 168 wide gives 600 + 56 = 656; y
        // comes from Utils.getDimens with "230".
        assetsPopup.showAtLocation(assetsMenu, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((int)assetsMenu.getX())+assetsMenu.getWidth()/3, Utils.getDimens(getActivity(),"230"));

    }

    /**
     * Builds the report list from eight string resources in a fixed order; the report adapter
     * turns that order into callback indices, so inserting or reordering entries changes the index
     * each one sends.
     */
    private void showReportMenu() {
        UserPreference data = new UserPreference(getActivity());
        ArrayList<AssetWiseSummary> dataAsset = (ArrayList<AssetWiseSummary>) new AssetWiseSummaryDAO().getRawAllAssetwiseData(getActivity());

        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = layoutInflater.inflate(R.layout.recycler_popup_window, null);

        // Full width, unlike the asset popup, so the adapter's alternating left and right slots
        // span the whole screen width.
        reportPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recView);
        ArrayList<String> menuList = new ArrayList<>();
        menuList.add(getResources().getString(R.string.realised_gain_loss));
        menuList.add(getResources().getString(R.string.capital_position));
        menuList.add(getResources().getString(R.string.f_n_o_reports));
        menuList.add(getResources().getString(R.string.lotwise_folio_report));
        menuList.add(getResources().getString(R.string.taxable_gainloss));
        menuList.add(getResources().getString(R.string.cash_position));
        menuList.add(getResources().getString(R.string.income_statement));
        menuList.add(getResources().getString(R.string.transaction_statement));

        PopupRecyclerViewReportAdapter myAdapter = new PopupRecyclerViewReportAdapter(getActivity(), menuList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myAdapter);

        int height=reportMenu.getHeight();

        // Anchored like the asset popup, but x is the button's raw x position with no width
        // adjustment.
        reportPopup.showAtLocation(reportMenu, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, (int) reportMenu.getX(), Utils.getDimens(getActivity(),"230"));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before the dialog is created, which DialogFragment does after onCreate;
        // STYLE_NO_FRAME removes the dialog frame and MenuFragmentStyle supplies the theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MenuFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, so the inflater does not apply layout attributes on the root
        // of menu_layout.
        View view = inflater.inflate(R.layout.menu_layout, null);

        mainLayout = (LinearLayout) view.findViewById(R.id.mainLayout);
        layout1 = (LinearLayout) view.findViewById(R.id.layout1);
        portfolioSnap =(LinearLayout) view.findViewById(R.id.portfolioSnap);
        dashboard = (LinearLayout) view.findViewById(R.id.dashboard);
        layout4 = (LinearLayout) view.findViewById(R.id.layout4);
        layout5 = (LinearLayout) view.findViewById(R.id.layout5);
        menuLayout = (LinearLayout) view.findViewById(R.id.menuLayout);
        reportMenu = (FloatingActionButton) view.findViewById(R.id.right_labels);



        ViewAnim.shrinkExpandAnimation(layout1);
        ViewAnim.shrinkExpandAnimation(portfolioSnap);
        ViewAnim.shrinkExpandAnimation(dashboard);
        ViewAnim.shrinkExpandAnimation(layout4);
        ViewAnim.shrinkExpandAnimation(layout5);
        rotate_forward = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_forward);
        rotate_backward = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_backward);
        fab_open = AnimationUtils.loadAnimation(getActivity(), R.anim.fab1_show);
        // All five rows share one fab_open instance and so run on one timeline; with setAnimation
        // each starts when the view is next drawn.
        layout1.setAnimation(fab_open);
        portfolioSnap.setAnimation(fab_open);
        dashboard.setAnimation(fab_open);
        layout4.setAnimation(fab_open);
        layout5.setAnimation(fab_open);

        ViewAnim.shrinkExpandAnimation(layout1);
        ViewAnim.shrinkExpandAnimation(portfolioSnap);
        ViewAnim.shrinkExpandAnimation(dashboard);
        ViewAnim.shrinkExpandAnimation(layout4);
        ViewAnim.shrinkExpandAnimation(layout5);

        // Closes the asset popup first if it is showing, so the two popups are not open together,
        // then toggles the report popup according to isFabOpen.
        reportMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (assetsPopup != null && assetsPopup.isShowing()) {
                    assetsMenu.setImageResource(R.drawable.ic_floating_assetclass);
                    assetsMenu.startAnimation(rotate_backward);
                    assetsPopup.dismiss();
                    isFabAssetsOpen = false;
                }


                // When isFabOpen is true, showReportMenu has already run, so reportPopup is set
                // before dismiss is called on it.
                if (isFabOpen) {
                    reportMenu.setImageResource(R.drawable.ic_other_report_menu);
                    reportMenu.startAnimation(rotate_backward);
                    isFabOpen = false;
                    reportPopup.dismiss();
                } else {
                    reportMenu.startAnimation(rotate_forward);
                    reportMenu.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
                    isFabOpen = true;
                    showReportMenu();
                }
            }
        });

        // This row sends nothing to the listener; it only closes the menu.
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Sends the dashboard string resource with index -1, then closes.
        dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackListener != null)
                    callBackListener.getBackData(getResources().getString(R.string.dashboard), -1);
                dismiss();
            }
        });

        // Sends "Report" with index 7. The report list's mapping skips 6 and 7, so this row is the
        // only one here that sends 7.
        portfolioSnap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackListener != null)
                    callBackListener.getBackData("Report",7);
                dismiss();
            }
        });

        assetsMenu = (FloatingActionButton) view.findViewById(R.id.assetsMenu);
        // Mirrors the report button with the roles swapped: close the report popup if it is
        // showing, then toggle the asset popup on isFabAssetsOpen.
        assetsMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reportPopup != null && reportPopup.isShowing()) {
                    reportMenu.setImageResource(R.drawable.ic_other_report_menu);
                    reportMenu.startAnimation(rotate_backward);
                    reportPopup.dismiss();
                    isFabOpen = false;
                }

                // When isFabAssetsOpen is true, showAssetsMenu has already assigned assetsPopup.
                if (isFabAssetsOpen) {
                    assetsMenu.setImageResource(R.drawable.ic_floating_assetclass);
                    assetsMenu.startAnimation(rotate_backward);
                    isFabAssetsOpen = false;
                    assetsPopup.dismiss();
                } else {
                    assetsMenu.startAnimation(rotate_forward);
                    assetsMenu.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
                    isFabAssetsOpen = true;
                    showAssetsMenu();
                }
            }
        });


        return view;
    }

    /**
     * PopupWindows are separate windows, not children of the dialog, so they would stay on screen
     * after it closes. Each is closed here only if it is still showing.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (reportPopup != null && reportPopup.isShowing()) {
            reportPopup.dismiss();
        }
        if (assetsPopup != null && assetsPopup.isShowing()) {
            assetsPopup.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * One row per AssetWiseSummary, with its name and an icon chosen from that name. Tapping a row
     * sends the name and the row's position, then closes the popup and the dialog. The list is
     * fixed for the adapter's life and must not be null.
     */
    public class PopupRecyclerViewAssetAdapter extends RecyclerView.Adapter<PopupRecyclerViewAssetAdapter.MyViewHolder> {

        private Context mContext;
        private ArrayList<AssetWiseSummary> data;

        public PopupRecyclerViewAssetAdapter(Context mContext, ArrayList<AssetWiseSummary> data)
        {
            this.mContext = mContext;
            this.data = data;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView mTextView;
            public LinearLayout mRootView;
            public FloatingActionButton btnMenu;

            public MyViewHolder(View itemView) {
                super(itemView);
                mTextView = (TextView) itemView.findViewById(R.id.txtLblRight);
                mRootView = (LinearLayout)itemView.findViewById(R.id.rootMenu);
                btnMenu = (FloatingActionButton)itemView.findViewById(R.id.btnMenuRight);
                // Replaces whatever layout parameters rootMenu had with full width, wrapped height
                // and right layout gravity.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.gravity= Gravity.RIGHT;
                mRootView.setLayoutParams(params);
            }
        }


        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Loads a new Animation for each bind and stores it in the fragment's fab_open field.
            // The menu rows keep the instance they were given in onCreateView.
            fab_open = AnimationUtils.loadAnimation(getActivity(), R.anim.fab1_show);
            holder.mTextView.setText(data.get(position).getName());
            // The position is read from the holder at click time rather than captured, because a
            // recycled holder can be rebound to a different row.
            holder.mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBackListener != null)
                        callBackListener.getBackData(data.get(holder.getAdapterPosition()).getName(),holder.getAdapterPosition());
                    // The popup goes first, so onDismiss finds it no longer showing and skips it.
                    assetsPopup.dismiss();
                    dismiss();


                }
            });
            Utils.setAssetImage(data.get(position).getName(),holder.btnMenu);
            // Clearing first drops any animation left on a recycled button before the new one is
            // attached.
            holder.btnMenu.clearAnimation();
            holder.btnMenu.setAnimation(fab_open);


        }


        @Override
        public PopupRecyclerViewAssetAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params but not attached; RecyclerView
            // attaches it itself.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.recycler_popup_card_item, parent, false);
            return new PopupRecyclerViewAssetAdapter.MyViewHolder(itemView);
        }
    }


    /**
     * Lays the report names out in a two-sided card, one side per row, and sends "Report" with an
     * index derived from the row position.
     */
    public class PopupRecyclerViewReportAdapter extends RecyclerView.Adapter<PopupRecyclerViewReportAdapter.MyViewHolder> {

        private Context mContext;
        private ArrayList<String> data;

        public PopupRecyclerViewReportAdapter(Context mContext,ArrayList<String> data)
        {
            this.mContext = mContext;
            this.data = data;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txtLblRight;
            public TextView txtDashLeft;
            public TextView txtDashRight;
            public TextView txtLblLeft;
            public LinearLayout mRootView;
            public FloatingActionButton btnMenuRight;
            public FloatingActionButton btnMenuLeft;

            public MyViewHolder(View itemView) {
                super(itemView);
                txtLblRight = (TextView) itemView.findViewById(R.id.txtLblRight);
                txtLblLeft = (TextView) itemView.findViewById(R.id.txtLblLeft);
                txtDashLeft = (TextView) itemView.findViewById(R.id.txtDashLeft);
                txtDashRight = (TextView) itemView.findViewById(R.id.txtDashRight);
                mRootView = (LinearLayout)itemView.findViewById(R.id.rootMenu);
                btnMenuRight = (FloatingActionButton)itemView.findViewById(R.id.btnMenuRight);
                btnMenuLeft = (FloatingActionButton)itemView.findViewById(R.id.btnMenuLeft);

            }
        }


        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Alternate rows show the entry on the left or on the right side
            if(position%2==0) {
                // Even positions keep the left slot: position 0 shows the left label and button,
                // and position 1 shows the right ones.
                holder.txtDashRight.setVisibility(View.INVISIBLE);
                holder.txtLblRight.setVisibility(View.INVISIBLE);
                holder.btnMenuRight.hide();
            } else {
                holder.txtDashLeft.setVisibility(View.INVISIBLE);
                holder.txtLblLeft.setVisibility(View.INVISIBLE);
                holder.btnMenuLeft.hide();
            }

            fab_open = AnimationUtils.loadAnimation(getActivity(), R.anim.fab1_show);
            // Both labels get the same text; only the side left visible shows it.
            holder.txtLblRight.setText(data.get(position));
            holder.txtLblLeft.setText(data.get(position));
            holder.mRootView.setOnClickListener(new View.OnClickListener() {
                // For example, Income statement at position 6 sends 8 and Transaction statement at
                // position 7 sends 9, while positions 0 to 5 send their own position.
                @Override
                public void onClick(View v) {
                    // Entries after the sixth map to report indices shifted by two
                    if (callBackListener == null) {
                        // No listener to report to; the menu still closes below.
                    } else if (holder.getAdapterPosition() > 5 )
                        callBackListener.getBackData("Report",holder.getAdapterPosition()+2);
                    else
                        callBackListener.getBackData("Report",holder.getAdapterPosition());

                    // Dismissed before the dialog, so onDismiss finds this popup already closed.
                    reportPopup.dismiss();
                    dismiss();


                }
            });
            // Both buttons get their icon from the report label through the same
            // Utils.setAssetImage call used for asset names.
            Utils.setAssetImage(data.get(position), holder.btnMenuRight);
            Utils.setAssetImage(data.get(position), holder.btnMenuLeft);
            holder.btnMenuRight.clearAnimation();
            holder.btnMenuRight.setAnimation(fab_open);

            holder.btnMenuLeft.clearAnimation();
            holder.btnMenuLeft.setAnimation(fab_open);


        }


        @Override
        public PopupRecyclerViewReportAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Same inflation pattern as the asset adapter, with the report card layout that holds
            // both left and right slots.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.recycler_popup_card_item_report, parent, false);
            return new PopupRecyclerViewReportAdapter.MyViewHolder(itemView);
        }
    }
    

}
