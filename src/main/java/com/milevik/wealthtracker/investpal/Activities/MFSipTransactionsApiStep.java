package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * MF SIP Txn API Step
 */
public final class MFSipTransactionsApiStep implements Function<MyRetro, MyRetro> {
    /**
     * Single shared instance; the step keeps no fields, so one object is enough for every chain
     * that uses it.
     */
    public static final MFSipTransactionsApiStep INSTANCE = new MFSipTransactionsApiStep();

    private MFSipTransactionsApiStep() {
    }

    @Override
    public final MyRetro apply(MyRetro stepResult) throws Exception {
        // Let the activity handle the result, then pass it on unchanged
        DataInitializationParallelActivity.passThroughMfSipTransactions(stepResult);
        // Returning the input lets the SIP transactions result continue down the chain exactly as
        // it arrived.
        return stepResult;
    }
}
