/*
 * Runs on the UI thread after a failed index request: it logs the error, hides the progress bar
 * and writes zero placeholders into the observer's fragment's three index fields.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.util.Log;
import android.view.View;

class NiftyErrorRunnable implements Runnable{
    final NiftyApiObserver observer;
    final Throwable error;

    NiftyErrorRunnable(NiftyApiObserver o, Throwable e){
        observer = o;
        error = e;
    }
    @Override
    public void run() {
        Log.e("Error", "Nifty Api");
        // String.valueOf turns a null message into the text "null" rather than failing.
        Log.e("Failure", String.valueOf(error.getMessage()));
        observer.fragment.pbNifty.setVisibility(View.GONE);
        observer.fragment.mTxtNifty.setText("0.0");
        observer.fragment.mTxtNiftyChg.setText("  0.0");
        observer.fragment.mTxtNiftyPerc.setText(" (0.0%)");
    }
}
