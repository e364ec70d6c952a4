/*
 * Wraps a single transaction count, which reads 0 until it is set.
 */
package com.milevik.wealthtracker.Models;

public class TrxnCount {

    public int getTrxnCount() {
        return TrxnCount;
    }

    public void setTrxnCount(int trxnCount) {
        TrxnCount = trxnCount;
    }

    private int TrxnCount;

}
