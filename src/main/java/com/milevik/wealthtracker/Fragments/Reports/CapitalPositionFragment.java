/*
 * Shows one capital-position summary as a set of labelled amounts. onCreateView inflates the
 * layout and binds the text views once. Each onResume reloads the data through CapitalPositionDAO
 * and refills those views, so the screen refreshes whenever the fragment returns to the
 * foreground. Only the first loaded record is displayed, with each amount prefixed by the currency
 * symbol; with no data every amount reads "N.A.". The loaded list stays in a field so
 * showDownloadPDFIcon can report whether there is anything to export.
 */
package com.milevik.wealthtracker.Fragments.Reports;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.Database.DAO.CapitalPositionDAO;
import com.milevik.wealthtracker.Models.CapitalPosition;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CapitalPositionFragment extends Fragment {

    View view;
    TextView txtDate, txtInitialCorpus, txtNetAddWithdraw, txtCurrentFolio, txtRealisedGainLoss,
            txtUnRealisedGainLoss, txtOtherIncome, txtMarketFutures, txtTotalGainLoss, txtEarnedInterest;
    /**
     * Starts as an empty list so showDownloadPDFIcon answers false until the first onResume has
     * loaded data; each setValues call replaces it with the DAO result.
     */
    List<CapitalPosition> positions = new ArrayList<>();
    private static final BigDecimal DEFAULT_VALUE = new BigDecimal(0);

    /**
     * Must run after the layout is inflated in onCreateView, because setValues later writes into
     * every field bound here.
     */
    private void initView() {
        txtDate = view.findViewById(R.id.txtDate);

        txtInitialCorpus = view.findViewById(R.id.txtInitialCorpus);
        txtNetAddWithdraw = view.findViewById(R.id.txtNetAddWithdraw);
        txtCurrentFolio = view.findViewById(R.id.txtCurrentFolio);
        txtRealisedGainLoss = view.findViewById(R.id.txtRealisedGainLoss);
        txtUnRealisedGainLoss = view.findViewById(R.id.txtUnRealisedGainLoss);
        txtOtherIncome = view.findViewById(R.id.txtOtherIncome);
        txtMarketFutures = view.findViewById(R.id.txtMarketFutures);
        txtTotalGainLoss = view.findViewById(R.id.txtTotalGainLoss);
        txtEarnedInterest = view.findViewById(R.id.txtEarnedInterest);

    }

    /**
     * Called from onResume, so the views are already bound and the values are re-read from the DAO
     * on every return to the screen rather than cached.
     */
    private void setValues() {
        Utils.setScreenToFirebase(getActivity(), "Capital Position Fragment");
        //Fill positions
        CapitalPositionDAO capPos = new CapitalPositionDAO();
        positions = capPos.getCapitalPositionData(getActivity());
        if (positions != null && positions.size() > 0) {
            // Only index 0 is shown; a list of three records displays the first and ignores the
            // other two.
            CapitalPosition pos = positions.get(0);
            String rupee = Utils.getRupeeSymbol(getActivity());
            // Every amount follows the same pattern: the symbol fetched once above, followed by
            // the value formatted by Utils.getCurrencyValue with the same false flag.
            txtInitialCorpus.setText(rupee + Utils.getCurrencyValue(getActivity(), pos.getmInitialCorpus(), false));
            txtNetAddWithdraw.setText(rupee + Utils.getCurrencyValue(getActivity(), pos.getmNetAdditionWithdrawal(), false));
            txtCurrentFolio.setText(rupee + Utils.getCurrencyValue(getActivity(), pos.getmPortfolioValue(), false));
            txtRealisedGainLoss.setText(rupee + Utils.getCurrencyValue(getActivity(), pos.getmRealisedGainLoss(), false));
            txtUnRealisedGainLoss.setText(rupee + Utils.getCurrencyValue(getActivity(), pos.getmUnrealisedGainLoss(), false));
            txtEarnedInterest.setText(rupee + Utils.getCurrencyValue(getActivity(), pos.getmEarnedDivident(), false));
            txtOtherIncome.setText(rupee + Utils.getCurrencyValue(getActivity(), pos.getmOtherIncome(), false));
            txtMarketFutures.setText(rupee + Utils.getCurrencyValue(getActivity(), pos.getmMarkedToMarketFutures(), false));
            txtTotalGainLoss.setText(rupee + Utils.getCurrencyValue(getActivity(), pos.getmTotalGainLoss(), false));
            txtDate.setText(pos.getInceptionDate() + "");
        } else {
            // Reached for both a null and an empty result, so the screen never keeps stale amounts
            // from an earlier load.
            txtInitialCorpus.setText("N.A.");
            txtNetAddWithdraw.setText("N.A.");
            txtCurrentFolio.setText("N.A.");
            txtRealisedGainLoss.setText("N.A.");
            txtUnRealisedGainLoss.setText("N.A.");
            txtEarnedInterest.setText("N.A.");
            txtOtherIncome.setText("N.A.");
            txtMarketFutures.setText("N.A.");
            txtTotalGainLoss.setText("N.A.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_capital_position, container, false);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("OnResume", "Called");
        // Reloading here rather than in onCreateView picks up data changed while another screen
        // was in front.
        setValues();
    }

    public boolean showDownloadPDFIcon() {
        // Reflects only the most recent load; before any onResume the list is empty and the icon
        // stays hidden.
        return positions.size() > 0 ? true : false;
    }
}
