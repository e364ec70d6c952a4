/*
 * Inflates a panel of quick-link tiles and turns each tap into navigation. onCreateView inflates
 * the layout, then initView looks up the tiles and initListner registers the fragment as their
 * click listener, so the lookups must come first. onClick sends five tiles to MainActivity with a
 * screen key in the "for" extra, and sends the sixth to an external viewer with a URL read from
 * NativeClass.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Utility.NativeClass;

public class QuickLinksFragment extends Fragment implements View.OnClickListener {

    /**
     * Tile views filled by initView; each stays null until onCreateView has run.
     */
    private LinearLayout mComprehensivePort, mMFGainLoss, mSchemeHoldingReport, mSoa, mTrxnHolding, llJMFin;

    private View mRootView;

    public QuickLinksFragment() {

    }

    @Override
    public void onClick(View v) {
        // Each report tile maps to a fixed screen key that MainActivity receives in the "for"
        // extra; a click from any id not listed here does nothing.
        switch (v.getId()) {
            case R.id.schemeHoldingReport:
                openNewActivity("schemewise_report", "");
                break;
            case R.id.trxnHolding:
                openNewActivity("transactionwise_holding", "");
                break;
            case R.id.MFGainLoss:
                openNewActivity("mf_capital", "");
                break;
            case R.id.comprehensivePort:
                openNewActivity("comphrehensive_report", "");
                break;
            case R.id.soa:
                openNewActivity("soa_report", "");
                break;
            case R.id.llJMFin:
                // A new NativeClass is created on each tap only to read the URL handed to
                // openBrowser.
                openBrowser(new NativeClass().getJmFinUrl());
                break;
            default:
                break;

        }
    }

    private void openNewActivity(String screen, String subProduct) {

        // An empty subProduct sends only the screen key; a non-empty one also adds the product and
        // subProduct extras.
        if (subProduct.isEmpty()) {

            Intent intent4 = new Intent(getActivity(), MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("for", screen);

            startActivity(intent4);

        } else {
            // PMS and secured debt are listed under the MF product
            String product = subProduct;
            if (subProduct.equalsIgnoreCase("PMS") || subProduct.equalsIgnoreCase("SD") || subProduct.equalsIgnoreCase("MF")) {
                product = "MF";
            }
            Intent intent4 = new Intent(getActivity(), MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("for", screen).putExtra("product", product).putExtra("subProduct", subProduct);

            startActivity(intent4);
        }
    }

    /**
     * Needs initView to have run first, otherwise each setOnClickListener call dereferences a null
     * field.
     */
    public void initListner() {
        mSchemeHoldingReport.setOnClickListener(this);
        mMFGainLoss.setOnClickListener(this);
        mTrxnHolding.setOnClickListener(this);
        mComprehensivePort.setOnClickListener(this);
        mSoa.setOnClickListener(this);
        llJMFin.setOnClickListener(this);
    }

    public void initView() {
        mSchemeHoldingReport = mRootView.findViewById(R.id.schemeHoldingReport);
        mMFGainLoss = mRootView.findViewById(R.id.MFGainLoss);
        mTrxnHolding = mRootView.findViewById(R.id.trxnHolding);
        mComprehensivePort = mRootView.findViewById(R.id.comprehensivePort);
        mSoa = mRootView.findViewById(R.id.soa);
        llJMFin = mRootView.findViewById(R.id.llJMFin);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.quick_links, container, false);

        initView();
        initListner();

        return mRootView;
    }

    /**
     * Starts an ACTION_VIEW intent for the parsed URL, so whichever installed app handles that
     * link shows it.
     */
    public void openBrowser(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        startActivity(i);
    }

}
