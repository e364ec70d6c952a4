package com.pelsazo.compressionreceiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /**
     * Despite the name, returns whether a network connection is up rather than a description.
     */
    public boolean getConnectivityStatusString(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // With no active network, as in airplane mode, this returns false rather than failing on
        // the null.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
