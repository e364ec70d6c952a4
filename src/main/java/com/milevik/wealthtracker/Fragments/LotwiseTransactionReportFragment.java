/*
 * Lists the transaction lots of one security, using the security, folio number and sub-asset name
 * passed through newInstance. onCreate reads these arguments, and onCreateView binds the views and
 * the back button. onResume then queries LotWisePortfolioDAO for "Transaction" rows matching them
 * and sorts the rows with LotWisePortfolio.dateComparatorDesc. It either fills the RecyclerView
 * under a security header or shows the not-found text.
 */
package com.milevik.wealthtracker.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Adapter.LotwiseTransactionAdapter;
import com.milevik.wealthtracker.Database.DAO.LotWisePortfolioDAO;
import com.milevik.wealthtracker.Models.LotWisePortfolio;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.Collections;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LotwiseTransactionReportFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LotwiseTransactionReportFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and onCreate; if the two disagree, the matching field
     * stays null.
     */
    private static final String ARG_PARAM1 = "Security";
    private static final String ARG_PARAM2 = "FolioNo";
    private static final String ARG_PARAM3 = "SubAssetName";

    private String mSecurity;
    private String mFolioNo;
    private String mSubAssetName;
    private RecyclerView rvLotwiseTransaction;
    private TextView txtNotFound;
    private LinearLayout linearLayout1;
    private View rootView;
    TextView txtSecurity;
    ImageView ivBackButton;

    public LotwiseTransactionReportFragment() {
        // Required empty public constructor
    }

    /**
     * The symbol and sub-asset type come in as parameters, while the folio number is read from
     * mFolioNo; the list is sorted in place before it is returned.
     */
    private List<LotWisePortfolio> getAllLotwiseData(String symbol, String secType) {

        List<LotWisePortfolio> lotWisePortfolios;

        lotWisePortfolios = new LotWisePortfolioDAO().getLotwiseTransactionData(getActivity(), symbol, "Transaction", secType, mFolioNo);

        Collections.sort(lotWisePortfolios, LotWisePortfolio.dateComparatorDesc);
        return lotWisePortfolios;
    }

    private void initListner() {
        try {
            ivBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        getActivity().onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initValues() {
        Utils.setScreenToFirebase(getActivity(), "Lotwise Transaction Report Fragment");

        // Runs on every resume, so the list is queried again and reflects rows changed while
        // another screen was open.
        List<LotWisePortfolio> lotwisePortfoliosList = getAllLotwiseData(mSecurity, mSubAssetName);
        if (lotwisePortfoliosList != null && lotwisePortfoliosList.size() > 0) {

            // Mutual fund sub-assets show the folio in the header, for example security "ABC" with
            // folio "123" gives "ABC - 123", and a null or empty folio gives "ABC - N.A."; every
            // other sub-asset shows the security alone.
            if (mSubAssetName.contains("Mutual Fund") || mSubAssetName.contains("Mutual Funds") || mSubAssetName.contains("MF")) {
                if (mFolioNo != null && !mFolioNo.isEmpty()) {
                    txtSecurity.setText(mSecurity + " - " + mFolioNo);
                } else {
                    txtSecurity.setText(mSecurity + " - N.A.");
                }
            } else {
                txtSecurity.setText(mSecurity);
            }

            LotwiseTransactionAdapter lotwiseTransactionAdapter = new LotwiseTransactionAdapter(lotwisePortfoliosList);
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            rvLotwiseTransaction.setLayoutManager(llm);
            rvLotwiseTransaction.setAdapter(lotwiseTransactionAdapter);
            // The header row and the list become visible together; the else branch hides both and
            // shows the not-found text instead.
            rvLotwiseTransaction.setHasFixedSize(true);
            rvLotwiseTransaction.setVisibility(View.VISIBLE);
            txtNotFound.setVisibility(View.GONE);
            linearLayout1.setVisibility(View.VISIBLE);
        } else {
            rvLotwiseTransaction.setVisibility(View.GONE);
            txtNotFound.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        rvLotwiseTransaction = rootView.findViewById(R.id.rvLotwiseTransaction);
        txtSecurity = rootView.findViewById(R.id.txtSecurity);
        ivBackButton = rootView.findViewById(R.id.ivBack);
        txtNotFound = rootView.findViewById(R.id.txtNotFound);
        linearLayout1 = rootView.findViewById(R.id.linearLayout1);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Security.
     * @param param2 Folio number.
     * @param param3 Sub asset name.
     * @return A new instance of fragment LotwiseTransactionReportFragment.
     */
    public static LotwiseTransactionReportFragment newInstance(String param1, String param2, String param3) {
        // Values travel in the arguments bundle rather than constructor fields, so onCreate can
        // read them again when the system recreates the fragment.
        LotwiseTransactionReportFragment fragment = new LotwiseTransactionReportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the three fields stay null and initValues queries with null values.
        if (getArguments() != null) {
            mSecurity = getArguments().getString(ARG_PARAM1);
            mFolioNo = getArguments().getString(ARG_PARAM2);
            mSubAssetName = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_lotwise_transaction_report, container, false);

        try {
            initViews();
            // The back button only asks the activity to handle back, which pops this report.
            initListner();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initValues();
    }
}
