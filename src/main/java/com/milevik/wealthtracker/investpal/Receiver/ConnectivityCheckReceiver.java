package com.milevik.wealthtracker.investpal.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;

/**
 * On a connectivity change, tells the registered listener whether the network is now available.
 */
public class ConnectivityCheckReceiver extends BroadcastReceiver {

    /**
     * One static listener for the whole app: setting it replaces the previous one, and it stays
     * referenced until set back to null.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that arrives while no listener is set is dropped.
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(NetworkUtils.isNetworkConnectionAvailable(context));
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
