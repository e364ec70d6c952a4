/*
 * Runs on the UI thread after the index stream completes and fills the fragment's index fields
 * from the value the observer stored. It hides the progress bar first, then updates only while the
 * fragment is visible, taking the last company in the list as the current index. A null value, a
 * null response or company list, an empty list or an unparsable price all end in zero
 * placeholders.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.SensexNifty;
import com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI;

import java.text.DecimalFormat;
import java.util.ArrayList;

class NiftyResponseRunnable implements Runnable{
    final NiftyApiObserver observer;

    NiftyResponseRunnable(NiftyApiObserver o){
        observer = o;
    }

    @Override
    public void run() {
        observer.fragment.pbNifty.setVisibility(View.GONE);
        SensexNiftyAPI niftyAPI = observer.apis[0];
        // When the fragment is not visible, the progress bar is still hidden but the text fields
        // keep their previous contents.
        if (observer.fragment.isVisible()) {
            if (niftyAPI != null) {
                // The null checks here guard the list; an empty company list makes size - 1 equal
                // -1, which the catch below turns into placeholders.
                if (niftyAPI.getResponse() != null && niftyAPI.getResponse().data.getCompanylist() != null) {
                    ArrayList<SensexNifty> niftyList = niftyAPI.getResponse().data.getCompanylist().getCompany();
                    int size = niftyList.size();
                    double currentSensex;
                    double previousSensex;
                    try {
                        // Only the final list entry is read; a non-numeric price throws
                        // NumberFormatException, which the catch below handles.
                        currentSensex = Double.parseDouble(niftyList.get(size - 1).getCurrprice());
                        previousSensex = Double.parseDouble(niftyList.get(size - 1).getPrevclose());
                    } catch (NumberFormatException | IndexOutOfBoundsException e) {
                        Log.e("onResponse", "Nifty Api bad data", e);
                        observer.fragment.mTxtNifty.setText("0.0");
                        observer.fragment.mTxtNiftyChg.setText("  0.0");
                        observer.fragment.mTxtNiftyPerc.setText(" (0.0%)");
                        return;
                    }
                    // Concatenation uses Double.toString, so a price of 102 shows as "102.0".
                    observer.fragment.mTxtNifty.setText("" + currentSensex);

                    double sensexChange = currentSensex - previousSensex;
                    // Example: current 102 and previous 100 give a change of 2 and perc 2, while
                    // current 99 gives -1 and -1. A previous close of 0 yields an infinite or NaN
                    // perc, since double division does not throw, and NaN is not below 0, so it
                    // takes the green colour.
                    double perc = sensexChange / previousSensex * 100;

                    if (perc < 0) {
                        observer.fragment.mTxtNiftyPerc.setTextColor(observer.fragment.getResources().getColor(R.color.donut_1));
                    } else {
                        observer.fragment.mTxtNiftyPerc.setTextColor(observer.fragment.getResources().getColor(R.color.green));
                    }
                    // "##.##" keeps at most two fraction digits and drops trailing zeros, so 2.0
                    // prints as "2" and 1.2345 as "1.23".
                    observer.fragment.mTxtNiftyPerc.setText(" (" + new DecimalFormat("##.##").format(perc) + "%)");
                    observer.fragment.mTxtNiftyChg.setText("  " + new DecimalFormat("##.##").format(sensexChange));

                    if (sensexChange < 0) {
                        observer.fragment.mTxtNiftyChg.setTextColor(observer.fragment.getResources().getColor(R.color.donut_1));
                    } else {
                        observer.fragment.mTxtNiftyChg.setTextColor(observer.fragment.getResources().getColor(R.color.green));
                    }

                } else {
                    Toast.makeText(observer.fragment.getActivity(), "Failed.", Toast.LENGTH_SHORT).show();
                    observer.fragment.mTxtNifty.setText("0.0");
                    observer.fragment.mTxtNiftyChg.setText("  0.0");
                    observer.fragment.mTxtNiftyPerc.setText(" (0.0%)");
                }
            } else {
                Log.e("onResponse", "Nifty Api Failure");
                observer.fragment.mTxtNifty.setText("0.0");
                observer.fragment.mTxtNiftyChg.setText("  0.0");
                observer.fragment.mTxtNiftyPerc.setText(" (0.0%)");
            }
        }


    }
}
