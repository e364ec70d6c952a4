/*
 * Lists six market and regulator links; tapping one opens its fixed web address in whichever app
 * handles ACTION_VIEW for that URI. onCreateView inflates the layout, initView looks up the six
 * layouts by id, and initListner then registers this fragment as their click listener, an order
 * the code needs because the fields stay null until initView runs.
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

public class ExternalLinksFragment extends Fragment implements View.OnClickListener {

    LinearLayout bseLayout, nseLayout, nsdlLayout, cdslLayout, sebiLayout, amfiLayout;
    private View mRootView;

    public void initListner() {
        bseLayout.setOnClickListener(this);
        nseLayout.setOnClickListener(this);
        nsdlLayout.setOnClickListener(this);
        cdslLayout.setOnClickListener(this);
        sebiLayout.setOnClickListener(this);
        amfiLayout.setOnClickListener(this);
    }

    public void initView() {
        bseLayout = mRootView.findViewById(R.id.BSE);
        nseLayout = mRootView.findViewById(R.id.NSE);
        nsdlLayout = mRootView.findViewById(R.id.NSDL);
        cdslLayout = mRootView.findViewById(R.id.CDSL);
        sebiLayout = mRootView.findViewById(R.id.SEBI);
        amfiLayout = mRootView.findViewById(R.id.AMFI);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_external_links, container, false);
        initView();
        initListner();
        return mRootView;
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the clicked view's id with one layout's id; a click from any other
        // view matches no branch and does nothing.
        if (v.getId() == R.id.BSE) {
            openBrowser("https://www.bseindia.com/");
        } else if (v.getId() == R.id.NSE) {
            openBrowser("https://www.nse-india.com/");
        } else if (v.getId() == R.id.NSDL) {
            openBrowser("https://nsdl.co.in/");
        } else if (v.getId() == R.id.CDSL) {
            openBrowser("https://www.cdslindia.com/index.html");
        } else if (v.getId() == R.id.SEBI) {
            openBrowser("https://www.sebi.gov.in/");
        } else if (v.getId() == R.id.AMFI) {
            openBrowser("https://www.amfiindia.com/");
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app can handle the intent,
     * and that exception propagates out of onClick.
     */
    public void openBrowser(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

}
