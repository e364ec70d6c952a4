/*
 * Shows one asset class's realized gain and loss rows in a RecyclerView, or a "no data" text when
 * there are none. The asset comes from the ASSET argument and the rows from RealizeGainLossDAO.
 * initValues loads them on each resume, but only while the static visibility flag set by
 * setUserVisibleHint is true. getfilterParameter later reloads rows for the same asset, either all
 * of them or within a date range built from a custom range or a financial year, and passes them to
 * the existing adapter.
 */
package com.milevik.wealthtracker.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Adapter.ExpandableRealizeGainLossAdapter;
import com.milevik.wealthtracker.Database.DAO.RealizeGainLossDAO;
import com.milevik.wealthtracker.Models.RealizedGainLossM;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.EndlessScrollListener;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RealizeGainLossReportDataFragment extends Fragment {

    /**
     * Static, so every instance shares it, and it holds whatever value setUserVisibleHint last
     * received on any page, not this page's own.
     */
    private static boolean m_iAmVisible;
    public static final String TAG = "RealizeGainLossReportDataFragment";
    private View rootView;
    List<RealizedGainLossM> realizedGainLossList = new ArrayList<>();
    ExpandableRealizeGainLossAdapter expandableAdapter;
    private TextView txtNoDataFound;
    RecyclerView recyclerView;

    private EndlessScrollListener scrollListener;
    /**
     * Empty until initValues reads the ASSET argument, so getAssetName returns "" before the first
     * resume.
     */
    private String asset = "";

    public static RealizeGainLossReportDataFragment newInstance() {
        RealizeGainLossReportDataFragment fragment = new RealizeGainLossReportDataFragment();
        return fragment;
    }

    private void initViews() {
        recyclerView = rootView.findViewById(R.id.rvAssets);
        txtNoDataFound = rootView.findViewById(R.id.txtNoDataFound);
        Utils.setScreenToFirebase(getActivity(),"Realize GainLoss Report Data Fragment");
    }

    public String getAssetName() {
        return asset;
    }

    /**
     * Reloads this page's rows, either all rows for the asset or rows filtered by date range.
     * Only a page whose adapter initValues created shows them.
     */
    public void getfilterParameter(String filterOption, String selectedYear, boolean isCustomMonthSelected,
                                   String dateGt, String dateLt,boolean isAllSelected ) {
        // When isAllSelected is true, every date input is ignored and all of the asset's rows are
        // loaded.
        if (isAllSelected) {
            realizedGainLossList = new RealizeGainLossDAO().getDataByAsset(getActivity(), asset);
        } else {
            // Both bounds stay empty if neither branch applies or if parsing throws, and the DAO
            // is then called with empty bounds.
            String _dateGt = "", _dateLt = "";
            try {
                if (isCustomMonthSelected) {
                    // Input is split on spaces as day, month name and year: "05 Apr 2023" becomes
                    // "2023-Apr-05", which Utils converts from yyyy-MMM-dd to yyyy-MM-dd.
                    String[] parts = dateGt.split(" ");
                    _dateGt = parts[2] + "-" + parts[1] + "-" + parts[0];

                    parts = dateLt.split(" ");
                    _dateLt = parts[2] + "-" + parts[1] + "-" + parts[0];

                    String formattedDateGt = Utils.formatDateFromOnetoAnother(_dateGt, "yyyy-MMM-dd", "yyyy-MM-dd");
                    _dateLt = Utils.formatDateFromOnetoAnother(_dateLt, "yyyy-MMM-dd", "yyyy-MM-dd");
                    _dateGt = formattedDateGt;
                } else if (selectedYear.length() > 0) {
                    // Financial year: 1 April of the selected year to 31 March of the next
                    String[] splitArr = selectedYear.split("-");
                    // Only the part before the dash is read: "2022-23" gives 2022-04-01 to
                    // 2023-03-31.
                    _dateGt = splitArr[0] + "-04-01";
                    // Evaluation runs left to right, so the year is raised by one as an int before
                    // "-03-31" is appended.
                    _dateLt = Integer.parseInt(splitArr[0]) + 1 + "-03-31";
                }
            } catch (Exception e) {
                // A malformed date or year is only logged, and the query below still runs with
                // whatever bounds were set.
                e.printStackTrace();
            }
            realizedGainLossList = new  RealizeGainLossDAO().getFilteredData(getActivity(), asset,filterOption, _dateGt, _dateLt);
        }
      // Refreshes the existing adapter. The list, the "no data" text and the visibility of both
      // views are not updated here. A page whose asset had no rows has no adapter and keeps its
      // "no data" text.
      if (expandableAdapter != null) {
          expandableAdapter.refreshAdapter(realizedGainLossList);
      }
    }

    private void initValues() {
        if (getArguments().getString("ASSET") != null) {
            asset = getArguments().getString("ASSET");
        } else {
            asset = "";
        }

        // When the shared flag is false, nothing is loaded or changed, and the views keep their
        // layout defaults until a later resume while the flag is true.
        if (m_iAmVisible) {
            try {
                realizedGainLossList = new RealizeGainLossDAO().getDataByAsset(getActivity(), asset);
            } catch (Exception e) {
                // A DAO failure is rethrown unchecked instead of showing the "no data" text.
                throw new RuntimeException(e);
            }

            Utils.showLog(TAG, asset + ">>>" + realizedGainLossList.size());
            if (realizedGainLossList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                txtNoDataFound.setVisibility(View.GONE);
                // A new adapter and layout manager replace the previous ones on every visible
                // resume that finds rows.
                expandableAdapter = new ExpandableRealizeGainLossAdapter(realizedGainLossList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(expandableAdapter);
                recyclerView.setHasFixedSize(true);
            } else {
                recyclerView.setVisibility(View.GONE);
                txtNoDataFound.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("ggg", "Inside onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.fragment_realize_gain_loss_report_data, container, false);
        rootView = mView;
        Log.e("ggg", "Inside onCreateView");
        try {
            // The views are looked up before the root is returned, so initValues in onResume finds
            // them in place.
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the rows are reloaded from the database each time the page
        // comes back, and any filter applied through getfilterParameter is dropped.
        initValues();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the flag is set here; loading waits for the next onResume.
        m_iAmVisible = isVisibleToUser;
        if (isVisibleToUser) {
            Log.e("isVisibleToUser", "Assets => " + asset);
        }
    }
}
