/*
 * Shows the breakdown of one asset class, named by the "ASSET" argument. It fills a list of
 * sub-holdings, a horizontal bar whose segments are sized by each row's share of the summed
 * weightage, and a wrapping legend of coloured dots with labels. onCreateView inflates the layout;
 * initViews must bind the three containers before initValues loads rows from AssetWiseSummaryDAO
 * and fills them. Each supported asset class runs the same build loop with its own palette, and a
 * name that matches no branch leaves the views empty. Tapping a list row calls onAssetClick, which
 * picks a report fragment from the row's name and sub-name and swaps it into the activity's main
 * container.
 */
package com.milevik.wealthtracker.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Adapter.AssetsAllocationDetailsAdapter;
import com.milevik.wealthtracker.Database.DAO.AssetWiseSummaryDAO;
import com.milevik.wealthtracker.Fragments.Reports.EquityHoldingFragment;
import com.milevik.wealthtracker.Fragments.Reports.StructuredProductReportFragment;
import com.milevik.wealthtracker.Guidance.MaterialTapTargetSequence;
import com.milevik.wealthtracker.Models.AssetWiseSummary;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.Utils;
import com.nex3z.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AssetAllocationDetailsDataFragment extends Fragment implements AssetsAllocationDetailsAdapter.OnAssetClickListener {
    /**
     * Read from AssetAllocationDetailsFragment.pos once, when this instance is constructed.
     * onAssetClick takes its own parameter of the same name and uses that instead.
     */
    int position = AssetAllocationDetailsFragment.pos;
    private View rootView;
    private Context mContext;
    private AssetsAllocationDetailsAdapter mAdapter;
    private MaterialTapTargetSequence mMaterialTapTargetSequence;
    private UserPreference mUserPref;
    /**
     * Replaced wholesale in initValues by the DAO result; the adapter, the bar and the legend are
     * all built from that list.
     */
    private ArrayList<AssetWiseSummary> allData = new ArrayList<>();
    /**
     * Stays empty when no "ASSET" string is passed. In that case no branch in initValues matches,
     * and the list, bar and legend stay unfilled.
     */
    private String asset = "";
    RecyclerView rvAssets;
    private LinearLayout llBar;
    private FlowLayout flowBullets;

    /**
     * Inflated with a null parent, so layout_ attributes on the row's root in XML are not applied;
     * the caller places the view by adding it to a horizontal row. The argument is a color
     * resource id, set as the circle's image.
     */
    private View buildBullet(int color) {

        View bulletView = getLayoutInflater().inflate(R.layout.row_bullet, null);

        CircleImageView civ = bulletView.findViewById(R.id.civ);

        civ.setImageResource(color);

        return bulletView;

    }

    /**
     * Reused across loop passes; each pass assigns a newly built dot, with rows past the last
     * shade repeating that shade.
     */
    View currentBullet;

    /**
     * Converts density-independent pixels to pixels using the current display density. For
     * example, 10 dp at density 2.0 gives 20.0, and the callers truncate the result with an int
     * cast.
     */
    private float dpToPx(float dp) {

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());

    }

    /**
     * Holds the label built in the latest loop pass; each pass overwrites it before adding it to
     * that pass's legend row.
     */
    private TextView txtBullete;

    /**
     * The local variable shadows the field of the same name, and the caller assigns the returned
     * view to the field. Text is 10 sp, with 5 dp of padding on the left and right only.
     */
    private TextView buildLabel(String text) {

        TextView txtBullete = new TextView(getActivity());

        txtBullete.setText(text);

        txtBullete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        txtBullete.setPadding((int) dpToPx(5), (int) dpToPx(0), (int) dpToPx(5), (int) dpToPx(0));

        return txtBullete;

    }

    /**
     * Needs initViews to have run first, because every branch writes into rvAssets, llBar and
     * flowBullets. It also needs mContext, which onAttach sets.
     */
    private void initValues() {
        mUserPref = new UserPreference(mContext);

        Utils.setScreenToFirebase(getActivity(), "Asset Allocation Details Data Fragment");

        if (getArguments() != null) {
            // Only a non-null string replaces the empty default, so asset is never null at the
            // equalsIgnoreCase checks below.
            if (getArguments().getString("ASSET") != null) {
                asset = getArguments().getString("ASSET");
            }
        }

        // The cast expects the DAO to return an ArrayList. The same asset string decides which
        // rows come back, and it is passed even when it is empty.
        allData = (ArrayList<AssetWiseSummary>) new AssetWiseSummaryDAO().getRawAllAssetwiseListingData(getActivity(), asset);

        // Branches compare without regard to case. All six run the same steps and differ only in
        // palette: five shades for equity and debt, four for hybrid, and three for alternates,
        // cash and others, with others reusing the cash shades.
        if (asset.equalsIgnoreCase("EQUITY")) {
            AssetsAllocationDetailsAdapter adapter = new AssetsAllocationDetailsAdapter(allData, getActivity(), this);
            rvAssets.setHasFixedSize(true);
            rvAssets.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvAssets.setAdapter(adapter);
            // Both containers are cleared before anything is added, so a repeat call rebuilds the
            // legend and bar instead of adding a second copy.
            flowBullets.removeAllViews();
            // The total is summed in its own pass first, because every segment needs it before it
            // can take its share.
            double totalWigge = 0;
            for (int i = 0; i < allData.size(); i++) {
                totalWigge = totalWigge + allData.get(i).getWeightage();
            }

            llBar.removeAllViews();

            for (int i = 0; i < allData.size(); i++) {

                AssetWiseSummary allDatum = allData.get(i);

                // The label shows each row's stored weightage, not the rescaled share below. A row
                // of 30 in a total of 40 is labelled with 30, not 75.
                txtBullete = buildLabel(allDatum.getSubName() + "  " + allDatum.getWeightage() + "%");


                // Each row's weightage becomes a percentage of the total. For rows weighing 30 and
                // 10 the total is 40, giving 75 and 25.
                double weitage = (allDatum.getWeightage() * 100) / totalWigge;
                // A width of 0 with a weight lets the bar split its width by weight alone. With
                // weights 75 and 25, the first segment takes three quarters of the bar and the
                // second one quarter.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) weitage);

                LinearLayout layout = new LinearLayout(getActivity());

                layout.setLayoutParams(layoutParams);
                // Only five equity shades exist. A sixth or later row repeats the fifth shade with
                // its own dot.
                if (i == 0) {
                    // The segment and its legend dot use the same color resource, so each legend
                    // entry matches its slice of the bar.
                    layout.setBackgroundResource(R.color.equity_shade_1);
                    currentBullet = buildBullet(R.color.equity_shade_1);
                } else if (i == 1) {
                    layout.setBackgroundResource(R.color.equity_shade_2);
                    currentBullet = buildBullet(R.color.equity_shade_2);
                } else if (i == 2) {
                    layout.setBackgroundResource(R.color.equity_shade_3);
                    currentBullet = buildBullet(R.color.equity_shade_3);
                } else if (i == 3) {
                    layout.setBackgroundResource(R.color.equity_shade_4);
                    currentBullet = buildBullet(R.color.equity_shade_4);
                } else if (i == 4) {
                    layout.setBackgroundResource(R.color.equity_shade_5);
                    currentBullet = buildBullet(R.color.equity_shade_5);
                } else {
                    layout.setBackgroundResource(R.color.equity_shade_5);
                    currentBullet = buildBullet(R.color.equity_shade_5);
                }

                // Segments are appended in list order, so the bar reads left to right in the same
                // order as the list and the legend.
                llBar.addView(layout);



                LinearLayout layout1 = new LinearLayout(getActivity());

                layout1.setOrientation(LinearLayout.HORIZONTAL);

                // 10 dp of side padding keeps legend entries apart when the flow layout packs them
                // onto a line.
                layout1.setPadding((int) dpToPx(10), (int) dpToPx(0), (int) dpToPx(10), (int) dpToPx(0));

                // Adding the same dot view a second time throws IllegalStateException, because it
                // already has a parent. Each pass builds a new dot, so this does not happen.
                layout1.addView(currentBullet);
                layout1.addView(txtBullete);


                // The flow layout moves a dot-and-label row to the next line when the current line
                // has no room left.
                flowBullets.addView(layout1);

            }
        } else if (asset.equalsIgnoreCase("DEBT")) {
            // Same steps as the equity branch, using the debt palette of five shades.
            AssetsAllocationDetailsAdapter adapter = new AssetsAllocationDetailsAdapter(allData, getActivity(), this);
            rvAssets.setHasFixedSize(true);
            rvAssets.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvAssets.setAdapter(adapter);
            flowBullets.removeAllViews();
            double totalWigge = 0;
            for (int i = 0; i < allData.size(); i++) {
                totalWigge = totalWigge + allData.get(i).getWeightage();
            }

            llBar.removeAllViews();

            for (int i = 0; i < allData.size(); i++) {
                AssetWiseSummary allDatum = allData.get(i);

                txtBullete = buildLabel(allDatum.getSubName() + "  " + allDatum.getWeightage() + "%");

                double weitage = (allDatum.getWeightage() * 100) / totalWigge;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) weitage);


                LinearLayout layout = new LinearLayout(getActivity());

                layout.setLayoutParams(layoutParams);
                if (i == 0) {
                    layout.setBackgroundResource(R.color.debt_shade_1);
                    currentBullet = buildBullet(R.color.debt_shade_1);
                } else if (i == 1) {
                    layout.setBackgroundResource(R.color.debt_shade_2);
                    currentBullet = buildBullet(R.color.debt_shade_2);
                } else if (i == 2) {
                    layout.setBackgroundResource(R.color.debt_shade_3);
                    currentBullet = buildBullet(R.color.debt_shade_3);
                } else if (i == 3) {
                    layout.setBackgroundResource(R.color.debt_shade_4);
                    currentBullet = buildBullet(R.color.debt_shade_4);
                } else if (i == 4) {
                    layout.setBackgroundResource(R.color.debt_shade_5);
                    currentBullet = buildBullet(R.color.debt_shade_5);
                } else {
                    layout.setBackgroundResource(R.color.debt_shade_5);
                    currentBullet = buildBullet(R.color.debt_shade_5);
                }

                llBar.addView(layout);




                LinearLayout layout1 = new LinearLayout(getActivity());

                layout1.setOrientation(LinearLayout.HORIZONTAL);

                layout1.setPadding((int) dpToPx(10), (int) dpToPx(0), (int) dpToPx(10), (int) dpToPx(0));

                layout1.addView(currentBullet);
                layout1.addView(txtBullete);


                flowBullets.addView(layout1);



            }        } else if (asset.equalsIgnoreCase("HYBRID")) {
            // Same steps as the equity branch, using the hybrid palette.
            AssetsAllocationDetailsAdapter adapter = new AssetsAllocationDetailsAdapter(allData, getActivity(), this);
            rvAssets.setHasFixedSize(true);
            rvAssets.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvAssets.setAdapter(adapter);
            flowBullets.removeAllViews();
            double totalWigge = 0;
            for (int i = 0; i < allData.size(); i++) {
                totalWigge = totalWigge + allData.get(i).getWeightage();
            }

            llBar.removeAllViews();

            for (int i = 0; i < allData.size(); i++) {
                AssetWiseSummary allDatum = allData.get(i);
                txtBullete = buildLabel(allDatum.getSubName() + "  " + allDatum.getWeightage() + "%");

                double weitage = (allDatum.getWeightage() * 100) / totalWigge;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) weitage);


                LinearLayout layout = new LinearLayout(getActivity());

                layout.setLayoutParams(layoutParams);
                // Hybrid has only four shades; a fifth or later row repeats the fourth shade.
                if (i == 0) {
                    layout.setBackgroundResource(R.color.hybrid_shade_1);
                    currentBullet = buildBullet(R.color.hybrid_shade_1);
                } else if (i == 1) {
                    layout.setBackgroundResource(R.color.hybrid_shade_2);
                    currentBullet = buildBullet(R.color.hybrid_shade_2);
                } else if (i == 2) {
                    layout.setBackgroundResource(R.color.hybrid_shade_3);
                    currentBullet = buildBullet(R.color.hybrid_shade_3);

                } else if (i == 3) {
                    layout.setBackgroundResource(R.color.hybrid_shade_4);
                    currentBullet = buildBullet(R.color.hybrid_shade_4);
                } else {
                    layout.setBackgroundResource(R.color.hybrid_shade_4);
                    currentBullet = buildBullet(R.color.hybrid_shade_4);
                }

                llBar.addView(layout);



                LinearLayout layout1 = new LinearLayout(getActivity());

                layout1.setOrientation(LinearLayout.HORIZONTAL);

                layout1.setPadding((int) dpToPx(10), (int) dpToPx(0), (int) dpToPx(10), (int) dpToPx(0));

                layout1.addView(currentBullet);
                layout1.addView(txtBullete);


                flowBullets.addView(layout1);


            }
        } else if (asset.equalsIgnoreCase("ALTERNATES") || asset.equalsIgnoreCase("ALTERNATE")) {
            // Both the plural and the singular spelling select the alternates palette.
            AssetsAllocationDetailsAdapter adapter = new AssetsAllocationDetailsAdapter(allData, getActivity(), this);
            rvAssets.setHasFixedSize(true);
            rvAssets.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvAssets.setAdapter(adapter);
            flowBullets.removeAllViews();
            double totalWigge = 0;
            for (int i = 0; i < allData.size(); i++) {
                totalWigge = totalWigge + allData.get(i).getWeightage();
            }

            llBar.removeAllViews();

            for (int i = 0; i < allData.size(); i++) {
                AssetWiseSummary allDatum = allData.get(i);

                txtBullete = buildLabel(allDatum.getSubName() + "  " + allDatum.getWeightage() + "%");


                double weitage = (allDatum.getWeightage() * 100) / totalWigge;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) weitage);


                LinearLayout layout = new LinearLayout(getActivity());

                layout.setLayoutParams(layoutParams);
                // Alternates has three shades; rows from the fourth on repeat the third shade.
                if (i == 0) {
                    layout.setBackgroundResource(R.color.alternates_shade_1);
                    currentBullet = buildBullet(R.color.alternates_shade_1);
                } else if (i == 1) {
                    layout.setBackgroundResource(R.color.alternates_shade_2);
                    currentBullet = buildBullet(R.color.alternates_shade_2);
                } else if (i == 2) {
                    layout.setBackgroundResource(R.color.alternates_shade_3);
                    currentBullet = buildBullet(R.color.alternates_shade_3);
                } else {
                    layout.setBackgroundResource(R.color.alternates_shade_3);
                    currentBullet = buildBullet(R.color.alternates_shade_3);
                }

                llBar.addView(layout);


                LinearLayout layout1 = new LinearLayout(getActivity());

                layout1.setOrientation(LinearLayout.HORIZONTAL);

                layout1.setPadding((int) dpToPx(10), (int) dpToPx(0), (int) dpToPx(10), (int) dpToPx(0));

                layout1.addView(currentBullet);
                layout1.addView(txtBullete);


                flowBullets.addView(layout1);



            }
        } else if (asset.equalsIgnoreCase("CASH")) {
            // Same steps with the cash palette, which has three shades; rows from the fourth on
            // repeat the third.
            AssetsAllocationDetailsAdapter adapter = new AssetsAllocationDetailsAdapter(allData, getActivity(), this);
            rvAssets.setHasFixedSize(true);
            rvAssets.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvAssets.setAdapter(adapter);
            flowBullets.removeAllViews();
            double totalWigge = 0;
            for (int i = 0; i < allData.size(); i++) {
                totalWigge = totalWigge + allData.get(i).getWeightage();
            }

            llBar.removeAllViews();

            for (int i = 0; i < allData.size(); i++) {
                AssetWiseSummary allDatum = allData.get(i);

                txtBullete = buildLabel(allDatum.getSubName() + "  " + allDatum.getWeightage() + "%");

                double weitage = (allDatum.getWeightage() * 100) / totalWigge;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) weitage);

                LinearLayout layout = new LinearLayout(getActivity());

                layout.setLayoutParams(layoutParams);
                if (i == 0) {
                    layout.setBackgroundResource(R.color.cash_shade_1);
                    currentBullet = buildBullet(R.color.cash_shade_1);
                } else if (i == 1) {
                    layout.setBackgroundResource(R.color.cash_shade_2);
                    currentBullet = buildBullet(R.color.cash_shade_2);
                } else if (i == 2) {
                    layout.setBackgroundResource(R.color.cash_shade_3);
                    currentBullet = buildBullet(R.color.cash_shade_3);
                } else {
                    layout.setBackgroundResource(R.color.cash_shade_3);
                    currentBullet = buildBullet(R.color.cash_shade_3);
                }

                llBar.addView(layout);


                LinearLayout layout1 = new LinearLayout(getActivity());

                layout1.setOrientation(LinearLayout.HORIZONTAL);

                layout1.setPadding((int) dpToPx(10), (int) dpToPx(0), (int) dpToPx(10), (int) dpToPx(0));

                layout1.addView(currentBullet);
                layout1.addView(txtBullete);


                flowBullets.addView(layout1);


            }
        } else if (asset.equalsIgnoreCase("Others")) {
            // Matches "Others" in any case and reuses the cash palette, with its three-shade
            // repeat.
            AssetsAllocationDetailsAdapter adapter = new AssetsAllocationDetailsAdapter(allData, getActivity(), this);
            rvAssets.setHasFixedSize(true);
            rvAssets.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvAssets.setAdapter(adapter);
            flowBullets.removeAllViews();
            double totalWigge = 0;
            for (int i = 0; i < allData.size(); i++) {
                totalWigge = totalWigge + allData.get(i).getWeightage();
            }

            llBar.removeAllViews();

            for (int i = 0; i < allData.size(); i++) {
                AssetWiseSummary allDatum = allData.get(i);

                txtBullete = buildLabel(allDatum.getSubName() + "  " + allDatum.getWeightage() + "%");

                double weitage = (allDatum.getWeightage() * 100) / totalWigge;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) weitage);

                LinearLayout layout = new LinearLayout(getActivity());

                layout.setLayoutParams(layoutParams);
                if (i == 0) {
                    layout.setBackgroundResource(R.color.cash_shade_1);
                    currentBullet = buildBullet(R.color.cash_shade_1);
                } else if (i == 1) {
                    layout.setBackgroundResource(R.color.cash_shade_2);
                    currentBullet = buildBullet(R.color.cash_shade_2);
                } else if (i == 2) {
                    layout.setBackgroundResource(R.color.cash_shade_3);
                    currentBullet = buildBullet(R.color.cash_shade_3);
                } else {
                    layout.setBackgroundResource(R.color.cash_shade_3);
                    currentBullet = buildBullet(R.color.cash_shade_3);
                }

                llBar.addView(layout);


                LinearLayout layout1 = new LinearLayout(getActivity());

                layout1.setOrientation(LinearLayout.HORIZONTAL);

                layout1.setPadding((int) dpToPx(10), (int) dpToPx(0), (int) dpToPx(10), (int) dpToPx(0));

                layout1.addView(currentBullet);
                layout1.addView(txtBullete);


                flowBullets.addView(layout1);


            }
        }
    }

    /**
     * Binds the list, the bar container and the legend container from the inflated root; it must
     * run before initValues.
     */
    private void initViews() {
        rvAssets = rootView.findViewById(R.id.rvAssets);
        llBar = rootView.findViewById(R.id.llBar);
        flowBullets = rootView.findViewById(R.id.flowBullets);


    }

    /**
     * Row taps reach onAssetClick through the adapter, which receives this fragment as its
     * listener in initValues.
     */
    private void initListner() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initValues, which builds UserPreference from it. onAttach runs before
        // onCreateView, so the context is set by then.
        this.mContext = context;
    }

    /**
     * Passes no arguments, so a caller must still set an "ASSET" string before any content
     * appears.
     */
    public static AssetAllocationDetailsDataFragment newInstance() {
        AssetAllocationDetailsDataFragment fragment = new AssetAllocationDetailsDataFragment();
        return fragment;
    }

    /**
     * Replaces whatever is in R.id.mainContainer and records the change on the back stack under
     * the new fragment's class name, so Back returns to this screen.
     */
    void replaceFragment(Fragment someFragment) {
        Fragment newFragment = someFragment;
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.mainContainer, newFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(newFragment.getClass().getName());
        transaction.commit();
    }

    @Override
    public void onAssetClick(int position, AssetWiseSummary data) {
        // Checks run in order and the first match wins. Cash is matched on the name, ignoring
        // case; the rest match on the sub-name, where only the BOND test ignores case and every
        // contains test is case-sensitive. A row that matches none opens nothing.
        if (data.getName().equalsIgnoreCase("Cash")) {
            replaceFragment(new CashSummaryFragment());
        } else if (data.getSubName().equalsIgnoreCase("BOND") || data.getSubName().contains("Direct Debt")) {
            replaceFragment(new BondFragment());
        } else if (data.getSubName().contains("PMS")) {
            replaceFragment(PMSSummaryFragment.newInstance(data.getName()));
        } else if (data.getSubName().contains("AIF") || data.getSubName().contains("Real Estate") || data.getSubName().contains("Currency") || data.getSubName().contains("Private Equity")) {
            // AIF, real estate, currency and private equity rows share one detail screen, which
            // receives the row's name under "asset".
            Fragment childFragment = new AssetAllocationDetailsInner1Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("asset", data.getName());
            childFragment.setArguments(bundle);
            replaceFragment(childFragment);
        } else if (data.getSubName().contains("MF") || data.getSubName().contains("Mutual Funds") || data.getSubName().contains("Mutual Fund")) {
            // Mutual fund rows open the holdings report, which also receives the row's name under
            // "asset".
            Fragment childFragment = new MFHoldingReportFragment();
            Bundle bundle = new Bundle();
            bundle.putString("asset", data.getName());
            childFragment.setArguments(bundle);
            replaceFragment(childFragment);
        } else if (data.getSubName().contains("Direct Equity")) {
            replaceFragment(new EquityHoldingFragment());
        } else if (data.getSubName().contains("Equity Linked Debenture")) {
            replaceFragment(new ELDFragment());
        } else if (data.getSubName().contains("Market Linked Debenture")) {
            replaceFragment(new MLDFragment());
        } else if (data.getSubName().contains("REITs")) {
            replaceFragment(new REITSFragment());
        } else if (data.getSubName().contains("Linked Debenture")) {
            // Reached only when the sub-name contains "Linked Debenture" but neither longer phrase
            // tested above. For example, "Market Linked Debenture" has already opened MLDFragment
            // and never gets here.
            replaceFragment(new LinkedDebenturesFragment());
        } else if (data.getSubName().contains("SP")) {
            // "SP" is tested last as a plain substring, so any sub-name containing those two
            // capital letters that missed every earlier test lands here. The tapped position and
            // the row's name are passed as "POSITION" and "ASSET".
            Fragment childFragment = new StructuredProductReportFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", position);
            bundle.putString("ASSET", data.getName());
            childFragment.setArguments(bundle);
            replaceFragment(childFragment);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        rootView = inflater.inflate(R.layout.fragment_asset_allocation_details_data, container, false);

        // Any exception while binding or filling is printed, and the view is returned as built so
        // far. A failure therefore leaves a partly filled screen rather than a crash.
        try {
            initViews();
            initValues();
            initListner();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }
}
