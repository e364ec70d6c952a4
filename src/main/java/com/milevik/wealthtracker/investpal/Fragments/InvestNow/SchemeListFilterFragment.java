/*
 * Lets the user set up to four scheme-list filters (AMC, amount, fund option and fund category) in
 * a dialog and returns them together in one map. newInstance puts the starting values in the
 * arguments. onCreateView inflates the layout, finds the views, then through initializingView,
 * setListeners and getData copies those values into fields and paints the four filter boxes.
 * Tapping a box loads that filter's choices into one shared horizontal list, or into a separate
 * snapping list for amounts, and those lists' callbacks write straight into the same fields. A
 * box's cross clears its field, and the apply button packs the fields into a map for the callback.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.AMCNamesListAdapter;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.AmountAdapter;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.FundCategoryListAdapter;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.OptionsListAdapter;
import com.milevik.wealthtracker.investpal.CustomView.SnappingRecyclerView;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.AMCReportTable;
import com.milevik.wealthtracker.investpal.Models.FundCategory;
import com.milevik.wealthtracker.investpal.Models.Options;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Dialog that edits four scheme-list filters (AMC, amount, option, category) and hands them back
 * through the callback only when the apply button is pressed; closing any other way
 * discards the edits.
 */
public class SchemeListFilterFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Obtained in onCreateView before initializingView runs; the option and category lists are
     * read from it again on every tap of their box.
     */
    private ClientAppDbHelper dbHelper;
    /**
     * Current selections for the four filters; null, or 0 for amount, means unset. The list
     * callbacks and the crosses edit them in place, and they are read only when apply is pressed.
     */
    private Options objOptions;
    private AMCReportTable objAMC;
    private FundCategory objCategory;
    private long amount;
    /**
     * Built fresh on apply with the keys Option, Category, AMC and Amount; any of the first three
     * may hold null.
     */
    private HashMap<String, Object> lstFilterData;
    ArrayList<String> amountLabels;
    /**
     * Full AMC list from the arguments, passed whole to the search dialog, while AmcListingData is
     * the short list of at most four shown in the strip.
     */
    private ArrayList<AMCReportTable> AmcFullListingData;
    private ArrayList<AMCReportTable> AmcListingData;
    private AMCSearchDialogFragment amcSearchFragment;
    /**
     * Shared by the AMC, option and category adapters; whichever box was tapped last owns it, and
     * its adapter is replaced on each tap.
     */
    RecyclerView filterList;
    /**
     * Separate snapping list for amounts, made visible only while the amount box is the active
     * one.
     */
    SnappingRecyclerView amountList;
    private LinearLayout AMCLayout, AmountLayout, OptionLayout, categoryLayout;
    private ImageView crossAmc, crossAmount, applyFilter, crossOption, crossCategory;
    private TextView AMCName, amountSelected, optionSelected, categorySelected, filterTitle;
    private AMCNamesListAdapter mAMCAdapter;
    private OptionsListAdapter mOptionAdapter;
    private FundCategoryListAdapter mCategoryAdapter;
    private AmountAdapter mAmountAdapter;
    Interface_methods.setClickObject filterCallback;
    private View mRootView;

    /**
     * Must run after the views are found, because setData writes into them. getArguments is
     * expected to be non-null, which holds when the fragment comes from newInstance. A missing
     * Amount reads as 0, which setData shows as no amount.
     */
    private void getData() {
        AmcFullListingData = (ArrayList<AMCReportTable>) getArguments().getSerializable("AMCList");
        objAMC = (AMCReportTable) getArguments().getSerializable("AMC");
        objOptions = (Options) getArguments().getSerializable("Option");
        objCategory = (FundCategory) getArguments().getSerializable("Category");
        amount = getArguments().getLong("Amount");
        setData();
    }

    /**
     * Start with no filter by passing null values and an amount of 0; the Serializable models
     * travel in the Bundle.
     */
    public static SchemeListFilterFragment newInstance(ArrayList<AMCReportTable> AMCList, long amount, AMCReportTable objAMC, com.milevik.wealthtracker.investpal.Models.Options objOptions, FundCategory objCategory, Interface_methods.setClickObject callback) {
        SchemeListFilterFragment fragment = new SchemeListFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("AMCList", AMCList);
        args.putSerializable("AMC", objAMC);
        args.putSerializable("Option", objOptions);
        args.putSerializable("Category", objCategory);
        args.putLong("Amount", amount);
        fragment.setArguments(args);
        // The callback is kept in a field, not in the Bundle, so a fragment recreated from saved
        // state has none and closes itself.
        fragment.filterCallback = callback;
        return fragment;
    }

    /**
     * Marks one box as active: it clears the selected state of all four, then gives the chosen box
     * the filled background and its cross the plain icon. It does not repaint the other boxes'
     * backgrounds, so onClick calls setData first to do that.
     */
    private void setAllunSelected(LinearLayout selected, ImageView cross) {
        AMCLayout.setSelected(false);
        AmountLayout.setSelected(false);
        OptionLayout.setSelected(false);
        categoryLayout.setSelected(false);

        selected.setSelected(true);
        selected.setBackgroundResource(R.drawable.round_rect_shadow_blue_option_fill);
        cross.setBackgroundResource(R.drawable.ic_cross);
    }

    /**
     * Repaints each box from its field. A set value shows its text, its cross, the outlined blue
     * background and a gray cross, while an unset one only gets the gray background. The text of
     * an unset box is left as it was.
     */
    private void setData() {
        if (objAMC != null) {
            AMCName.setText(objAMC.getAmcName());
            crossAmc.setVisibility(View.VISIBLE);
            AMCLayout.setBackgroundResource(R.drawable.round_rect_shadow_blue_option);
            crossAmc.setBackgroundResource(R.drawable.ic_cross_gray);
        } else {
            AMCName.setSelected(false);
            AMCLayout.setBackgroundResource(R.drawable.round_rect_shadow_gray_option);
        }
        if (objOptions != null) {
            optionSelected.setText(objOptions.getDescription());
            crossOption.setVisibility(View.VISIBLE);
            OptionLayout.setBackgroundResource(R.drawable.round_rect_shadow_blue_option);
            crossOption.setBackgroundResource(R.drawable.ic_cross_gray);
        } else {
            optionSelected.setSelected(false);
            OptionLayout.setBackgroundResource(R.drawable.round_rect_shadow_gray_option);
        }
        if (objCategory != null) {
            categorySelected.setText(objCategory.getCategoryName());
            crossCategory.setVisibility(View.VISIBLE);
            categoryLayout.setBackgroundResource(R.drawable.round_rect_shadow_blue_option);
            crossCategory.setBackgroundResource(R.drawable.ic_cross_gray);
        } else {
            categoryLayout.setBackgroundResource(R.drawable.round_rect_shadow_gray_option);
        }
        // The amount cross is hidden first and shown again only for a positive amount, so 0 or a
        // negative value is displayed as unset.
        crossAmount.setVisibility(View.GONE);
        if (amount > 0) {
            amountSelected.setText(String.valueOf(amount));
            AmountLayout.setBackgroundResource(R.drawable.round_rect_shadow_blue_option);
            crossAmount.setVisibility(View.VISIBLE);
            crossAmount.setBackgroundResource(R.drawable.ic_cross_gray);
        } else {
            AmountLayout.setBackgroundResource(R.drawable.round_rect_shadow_gray_option);
        }
    }

    /**
     * Re-reads the categories from the database each time and swaps the adapter on the shared
     * list.
     */
    private void setFundCategoryAdapter() {
        filterTitle.setText("Fund Category");
        ArrayList<FundCategory> lstCategory = dbHelper.getCategory();
        mCategoryAdapter = new FundCategoryListAdapter(lstCategory, getActivity(), new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object obj) {
                // A tapped category replaces the current one at once, but it reaches the caller
                // only if apply is pressed later.
                objCategory = (FundCategory) obj;
                if (objCategory != null)
                    categorySelected.setText(objCategory.getCategoryName());
                crossCategory.setVisibility(View.VISIBLE);
            }

            @Override
            public void setDtObject(Object obj) {

            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        filterList.setLayoutManager(layoutManager);
        filterList.setAdapter(mCategoryAdapter);
    }

    /**
     * All nine clickable views route to onClick. getData runs last, so the initial values are
     * painted only once the views are found and wired.
     */
    private void setListeners() {
        AMCLayout.setOnClickListener(this);
        AmountLayout.setOnClickListener(this);
        OptionLayout.setOnClickListener(this);
        categoryLayout.setOnClickListener(this);

        crossAmount.setOnClickListener(this);
        crossAmc.setOnClickListener(this);
        crossOption.setOnClickListener(this);
        crossCategory.setOnClickListener(this);

        applyFilter.setOnClickListener(this);
        getData();
    }

    /**
     * Same pattern as the category list: options are re-read from the database and the tapped one
     * is stored in objOptions immediately.
     */
    private void setOptionAdapter() {
        filterTitle.setText("Fund Option");
        ArrayList<Options> lstOptions = dbHelper.getOptions();
        mOptionAdapter = new OptionsListAdapter(lstOptions, getActivity(), new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object obj) {
                objOptions = (Options) obj;
                optionSelected.setText(objOptions.getDescription());
                crossOption.setVisibility(View.VISIBLE);
            }

            @Override
            public void setDtObject(Object obj) {

            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        filterList.setLayoutManager(layoutManager);
        filterList.setAdapter(mOptionAdapter);
    }

    /**
     * Needs mRootView to be inflated already.
     */
    public void initializingView() {
        filterTitle = mRootView.findViewById(R.id.filterTitle);
        filterList = mRootView.findViewById(R.id.filterRecView);

        AMCLayout = mRootView.findViewById(R.id.AMCLayout);
        AmountLayout = mRootView.findViewById(R.id.amountLayout);
        OptionLayout = mRootView.findViewById(R.id.optionLayout);
        categoryLayout = mRootView.findViewById(R.id.categoryLayout);

        crossAmount = mRootView.findViewById(R.id.crossAmount);
        crossAmc = mRootView.findViewById(R.id.crossAmc);
        crossOption = mRootView.findViewById(R.id.crossOption);
        crossCategory = mRootView.findViewById(R.id.crossCategory);

        AMCName = mRootView.findViewById(R.id.AMCName);
        optionSelected = mRootView.findViewById(R.id.option);
        categorySelected = mRootView.findViewById(R.id.funType);
        amountSelected = mRootView.findViewById(R.id.Amount);

        applyFilter = mRootView.findViewById(R.id.applyFilter);

        amountList = mRootView.findViewById(R.id.amountView);
        amountList.enableViewScaling(true);

        // The amount box is offered only for the BUY or XSIP transaction type, compared without
        // regard to case and read from the shared Common.txnType. Otherwise the box is hidden and
        // no amount adapter is built, though the amount field still carries whatever came in the
        // arguments.
        if (Common.txnType.equalsIgnoreCase("BUY") || Common.txnType.equalsIgnoreCase("XSIP")) {
            setAmountAdapter();
            AmountLayout.setVisibility(View.VISIBLE);
        } else {
            AmountLayout.setVisibility(View.GONE);
        }
        setListeners();
    }

    @Override
    public void onClick(View v) {
        // Each click first restores the default: the shared list visible and the amount list
        // hidden. Only the amount branch swaps them, so clicking a cross also brings the shared
        // list back.
        filterList.setVisibility(View.VISIBLE);
        amountList.setVisibility(View.GONE);
        if (v.getId() == R.id.AMCLayout) {
            // setData runs before setAllunSelected so that all boxes are repainted from their
            // values before the tapped one is highlighted.
            setData();
            setAllunSelected(AMCLayout, crossAmc);
            setAmcAdapter();
        } else if (v.getId() == R.id.amountLayout) {
            setData();
            setAllunSelected(AmountLayout, crossAmount);
            amountList.setVisibility(View.VISIBLE);
            filterList.setVisibility(View.GONE);
            setAmountAdapter();
        } else if (v.getId() == R.id.crossAmc) {
            // Clearing puts back the placeholder label and the gray background; the AMC short list
            // keeps its current order.
            objAMC = null;
            AMCName.setText("AMC");
            crossAmc.setVisibility(View.GONE);
            AMCLayout.setSelected(false);
            AMCLayout.setBackgroundResource(R.drawable.round_rect_shadow_gray_option);
        } else if (v.getId() == R.id.optionLayout) {
            setData();
            setAllunSelected(OptionLayout, crossOption);
            setOptionAdapter();
        } else if (v.getId() == R.id.crossOption) {
            objOptions = null;
            optionSelected.setText("Fund Option");
            crossOption.setVisibility(View.GONE);
            OptionLayout.setSelected(false);
            OptionLayout.setBackgroundResource(R.drawable.round_rect_shadow_gray_option);
        } else if (v.getId() == R.id.categoryLayout) {
            setData();
            setAllunSelected(categoryLayout, crossCategory);
            setFundCategoryAdapter();
        } else if (v.getId() == R.id.crossCategory) {
            objCategory = null;
            categorySelected.setText("Fund Type");
            crossCategory.setVisibility(View.GONE);
            categoryLayout.setSelected(false);
            categoryLayout.setBackgroundResource(R.drawable.round_rect_shadow_gray_option);
        } else if (v.getId() == R.id.crossAmount) {
            amount = 0;
            amountSelected.setText("Amount");
            crossAmount.setVisibility(View.GONE);
            AmountLayout.setSelected(false);
            AmountLayout.setBackgroundResource(R.drawable.round_rect_shadow_gray_option);
        } else if (v.getId() == R.id.applyFilter) {
            // A new map on every apply; amount is boxed as a Long, where 0 means no amount filter.
            lstFilterData = new HashMap<>();
            lstFilterData.put("Option", objOptions);
            lstFilterData.put("Category", objCategory);
            lstFilterData.put("AMC", objAMC);
            lstFilterData.put("Amount", amount);
            // The callback gets the map before dismiss is called, so it runs while the dialog is
            // still showing.
            filterCallback.setObject(lstFilterData);
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no callback, as after recreation from saved state, the dialog closes at once rather
        // than offer an apply it could not report.
        if (filterCallback == null) {
            dismiss();
        }
        // Frameless style using the app's dialog theme; it has to be set here, before the dialog
        // itself is created.
        setStyle(STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.layout_scheme_listfilter, container);
        // Fetched before initializingView, although it is first used only when the option or
        // category box is tapped.
        dbHelper=ClientAppDbHelper.getInstance(getActivity());
        initializingView();
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setAmcAdapter() {
        filterTitle.setText("AMC");
        // The short list is built only once. Later taps reuse it, so any reordering done through
        // the search dialog survives switching between boxes.
        if (AmcListingData == null) {
            AmcListingData = new ArrayList<AMCReportTable>();
            // At most the first 4 AMCs are shown, e.g. 10 AMCs gives 4 and 3 gives 3; with no full
            // list the limit is 0 and the short list stays empty.
            int limit = AmcFullListingData != null && AmcFullListingData.size() > 4 ? 4 : AmcFullListingData != null ? AmcFullListingData.size() : 0;
            for (int i = 0; i < limit; i++) {
                AmcListingData.add(AmcFullListingData.get(i));
            }
        }
        mAMCAdapter = new AMCNamesListAdapter(AmcListingData, getActivity(), new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object obj) {
                // Any item that is not an AMCReportTable opens the search dialog over the full AMC
                // list instead of selecting.
                if (obj instanceof AMCReportTable) {
                    objAMC = (AMCReportTable) obj;
                    AMCName.setText(objAMC.getAmcName());
                    crossAmc.setVisibility(View.VISIBLE);
                } else {
                    amcSearchFragment = AMCSearchDialogFragment.newInstance(AmcFullListingData, new Interface_methods.setClickObject() {
                        @Override
                        public void setObject(Object obj) {
                            objAMC = (AMCReportTable) obj;
                            AMCName.setText(objAMC.getAmcName());
                            crossAmc.setVisibility(View.VISIBLE);
                            amcSearchFragment.dismiss();
                            // A pick from search moves that AMC to the front of the short list and
                            // keeps the list's length. With [A,B,C,D], picking C gives [C,A,B,D],
                            // and picking E, which is absent, gives [E,A,B,C]. contains and remove
                            // rely on AMCReportTable's equals, and position 0 is marked selected
                            // to match.
                            if (AmcListingData.contains(objAMC)) {
                                AmcListingData.remove(objAMC);
                                mAMCAdapter.setSelectedPosition(0);
                                AmcListingData.add(0, objAMC);
                                mAMCAdapter.notifyDataSetChanged();
                            } else {
                                mAMCAdapter.setSelectedPosition(0);
                                AmcListingData.add(0, objAMC);
                                AmcListingData.remove(AmcListingData.size() - 1);
                                mAMCAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void setDtObject(Object obj) {

                        }
                    });
                    // Shown through the activity's fragment manager rather than this fragment's
                    // child manager.
                    amcSearchFragment.show(getActivity().getSupportFragmentManager(), "departmentFragment");
                }
            }

            @Override
            public void setDtObject(Object obj) {

            }
        }, "AMC");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        filterList.setLayoutManager(layoutManager);
        filterList.setAdapter(mAMCAdapter);
    }

    /**
     * Rebuilds eleven labels on every call: "500", then 1000 to 10000 in steps of 1000, each
     * passed through Utils.formattedAmount.
     */
    public void setAmountAdapter() {
        filterTitle.setText("Amount");
        amountLabels = new ArrayList<>();
        amountLabels.add("500");
        int amt = 1000;
        for (int i = 0; i < 10; i++) {
            amountLabels.add(Utils.formattedAmount(amt));
            amt = amt + 1000;
        }
        mAmountAdapter = new AmountAdapter(amountLabels, getActivity());
        amountList.setAdapter(mAmountAdapter);
        amountList.setOnViewSelectedListener(new SnappingRecyclerView.OnViewSelectedListener() {
            @Override
            public void onSelected(View view, int position) {
                // Commas are stripped before parsing, so a label formatted as 5,000 gives 5000.
                // The box then shows the raw number, not the formatted label.
                amount = Long.parseLong(amountLabels.get(position).replace(",", ""));
                amountSelected.setText(String.valueOf(amount));
                crossAmount.setVisibility(View.VISIBLE);
            }
        });
    }
}
