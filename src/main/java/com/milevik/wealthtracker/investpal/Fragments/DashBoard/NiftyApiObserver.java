/*
 * Receives an RxJava stream of index data for DashboardNewFragment and hands the outcome to the UI
 * thread. onNext stores each value in the shared one-slot apis array, so the last emitted value is
 * what NiftyResponseRunnable reads after onComplete, while onError posts NiftyErrorRunnable
 * instead. Both posts are skipped when the fragment has no activity.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.util.Log;

import com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class NiftyApiObserver implements Observer<SensexNiftyAPI> {

    final DashboardNewFragment fragment;
    final SensexNiftyAPI[] apis;

    NiftyApiObserver(DashboardNewFragment fragment, SensexNiftyAPI[] apis){
        this.fragment = fragment;
        this.apis = apis;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(SensexNiftyAPI sensexNiftyAPI) {

        apis[0] = sensexNiftyAPI;
    }

    @Override
    public void onError(Throwable e) {
        if(fragment.getActivity() !=null) {
            fragment.getActivity().runOnUiThread(new NiftyErrorRunnable(this, e));
        }
    }

    @Override
    public void onComplete() {
        Log.e("Completed", "Nifty Api");
        try {
            if ((fragment.getActivity() != null)) {
                fragment.getActivity().runOnUiThread(new NiftyResponseRunnable(this));
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
