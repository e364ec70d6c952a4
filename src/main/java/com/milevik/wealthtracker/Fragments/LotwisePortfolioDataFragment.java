/*
 * Lists lot-wise portfolio rows for one product, which is passed in through newInstance, in a
 * RecyclerView. Rows are grouped under section headers wherever the sub-asset name changes. The
 * first load and each later visibility change pull every row for the product from
 * LotWisePortfolioDAO. getfilterParameter lets the host narrow the list by sub-asset and by
 * financial year or custom dates. On every reload the last item decoration is swapped for one
 * built over the new list, so the header positions match the rows shown, and an empty result hides
 * the list behind the not-found text.
 */
package com.milevik.wealthtracker.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Adapter.LotwisePortfolioAdapter;
import com.milevik.wealthtracker.Database.DAO.LotWisePortfolioDAO;
import com.milevik.wealthtracker.Models.LotWisePortfolio;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.RecyclerSectionItemDecoration;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.List;

public class LotwisePortfolioDataFragment extends Fragment {

    private View rootView;
    private LotwisePortfolioAdapter recyclerDataAdapter;
    private TextView txtNotFound;
    RecyclerView recyclerView;
    List<LotWisePortfolio> lotwiseData;
    private String mProduct;
    /**
     * Last sub-asset passed to getfilterParameter; when it is set before the view exists,
     * onCreateView replays the call.
     */
    private String subAsset;
    boolean userVisible = false;
    RecyclerSectionItemDecoration sectionDecoration;

    public LotwisePortfolioDataFragment() {
        // Required empty public constructor
    }

    /**
     * The product is stored under "Product" and read back in onCreate, so it survives the fragment
     * being recreated.
     */
    public static LotwisePortfolioDataFragment newInstance(String product) {
        Bundle args = new Bundle();
        args.putString("Product", product);
        LotwisePortfolioDataFragment fragment = new LotwisePortfolioDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mProduct = getArguments().getString("Product");
        }
    }

    public String getAssetName() {
        return mProduct;
    }

    public void getfilterParameter(String subAsset, String financialYear,
                                   boolean isCustomRange, String fromDate, String toDate, boolean isAll) {
        this.subAsset = subAsset;
        if (isAll) {
            lotwiseData = getAllLotwiseData(mProduct);
        } else {
            String fromDate_database = "", toDate_database = "";
            try {
                if (!isCustomRange) {

                    if (financialYear.length() > 0) {
                        // Financial year example: "2019-20" splits to "2019", giving 2019-04-01 to
                        // 2020-03-31. An empty string leaves both bounds empty. A non-numeric year
                        // throws after the start date is set, leaving only the end date empty.
                        String dates[] = financialYear.split("-");
                        fromDate_database = dates[0] + "-04-01";
                        toDate_database = (Integer.parseInt(dates[0]) + 1) + "-03-31";
                    }
                } else {

                    // Custom dates are read as day, month-name and year separated by spaces: "05
                    // Jan 2020" becomes "2020-Jan-05" and then "2020-01-05". Too few parts throws
                    // and is caught below.
                    String dateList[] = fromDate.split(" ");
                    fromDate_database = dateList[2] + "-" + dateList[1] + "-" + dateList[0];

                    dateList = toDate.split(" ");
                    toDate_database = dateList[2] + "-" + dateList[1] + "-" + dateList[0];

                    String formattedFromDate = Utils.formatDateFromOnetoAnother(fromDate_database, "yyyy-MMM-dd", "yyyy-MM-dd");
                    toDate_database = Utils.formatDateFromOnetoAnother(toDate_database, "yyyy-MMM-dd", "yyyy-MM-dd");
                    fromDate_database = formattedFromDate;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            lotwiseData = new LotWisePortfolioDAO().getFilteredData(getActivity(), mProduct, subAsset, fromDate_database, toDate_database);
        }

        if (lotwiseData != null && lotwiseData.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txtNotFound.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            txtNotFound.setVisibility(View.VISIBLE);
        }
        if (recyclerDataAdapter != null) {
            recyclerDataAdapter.refreshAdapter(lotwiseData);
        }

        // Removes the previous section decoration, assumed to be the last one added, so headers
        // from the old list do not stack with new ones.
        int count = recyclerView.getItemDecorationCount();
        if (count > 0) {
            recyclerView.removeItemDecorationAt((count - 1));
        }
        // The callback captures this exact list, so the header positions match only while the
        // adapter shows the same rows.
        sectionDecoration = new RecyclerSectionItemDecoration(Utils.getDimens(getActivity(), "32"),
                true,
                getSectionCallback(lotwiseData));
        recyclerView.addItemDecoration(sectionDecoration);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lotwise_data, container, false);

        try {
            initViews();
            initValues();
            initListner();
            // Replays with isAll true, which reloads every row for the product; the stored
            // sub-asset is not used as a filter here.
            if (subAsset != null && !subAsset.isEmpty()) {
                getfilterParameter(subAsset, "", false, "", "", true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initListner() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Each time the page becomes visible, the full product list is loaded again, replacing any
        // filtered result.
        if (isVisibleToUser && mProduct != null) {
            lotwiseData = getAllLotwiseData(mProduct);
            if (recyclerDataAdapter != null) {
                recyclerDataAdapter.refreshAdapter(lotwiseData);
            }
            int count = recyclerView.getItemDecorationCount();
            if (count > 0) {
                recyclerView.removeItemDecorationAt((count-1));
            }
            sectionDecoration = new RecyclerSectionItemDecoration(Utils.getDimens(getActivity(), "32"),
                    true,
                    getSectionCallback(lotwiseData));
            recyclerView.addItemDecoration(sectionDecoration);
        }

    }

    private void initValues() {
        Utils.setScreenToFirebase(getActivity(),"Lotwise Portfolio Data Fragment");
        lotwiseData = getAllLotwiseData(mProduct);

        if (lotwiseData != null && lotwiseData.size() > 0) {
            // The adapter is created only when the first load returns rows; the refresh calls
            // elsewhere skip it while it is null.
            recyclerDataAdapter = new LotwisePortfolioAdapter(lotwiseData);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(recyclerDataAdapter);
            recyclerView.setHasFixedSize(true);
            recyclerView.setVisibility(View.VISIBLE);
            txtNotFound.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            txtNotFound.setVisibility(View.VISIBLE);

        }
        // Decoration is added only when rows exist, since the section callback indexes into the
        // list.
        if (lotwiseData.size() > 0) {
            sectionDecoration = new RecyclerSectionItemDecoration(Utils.getDimens(getActivity(), "32"),
                    true,
                    getSectionCallback(lotwiseData));
            recyclerView.addItemDecoration(sectionDecoration);
        }
    }

    private void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvLotwisePortfolio);
        txtNotFound = (TextView) rootView.findViewById(R.id.txtNotFound);
    }

    private List<LotWisePortfolio> getAllLotwiseData(String mProduct) {
        // Always queries with the third argument "Security", so filtered and unfiltered loads
        // differ only through getFilteredData.
        return new LotWisePortfolioDAO().getLotwiseData(getActivity(), mProduct, "Security");
    }

    private RecyclerSectionItemDecoration.SectionCallback getSectionCallback(final List<LotWisePortfolio> lotwisePortfolios) {
        return new RecyclerSectionItemDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {
                // Starts a section at row 0 and wherever the sub-asset differs, ignoring case,
                // from the row above. For names [A, a, B] headers appear at rows 0 and 2, so rows
                // must arrive grouped by sub-asset or headers repeat.
                return position == 0 || !lotwisePortfolios.get(position).getSubAssetName()
                        .equalsIgnoreCase(lotwisePortfolios.get(position - 1).getSubAssetName());
            }

            @Override
            public CharSequence getSectionHeader(int position) {
                // Concatenating with "" turns a null sub-asset name into the text "null" instead
                // of failing.
                return "" + lotwisePortfolios.get(position).getSubAssetName();
            }
        };
    }

}
