package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Client All TXN View API Step
 */
public final class ClientAllTxnViewApiStep implements Function<MyRetro, MyRetro> {
    /**
     * Single shared instance; the step keeps no state, so every chain can reuse this one object.
     */
    public static final ClientAllTxnViewApiStep INSTANCE = new ClientAllTxnViewApiStep();

    private ClientAllTxnViewApiStep() {
    }

    @Override
    public final MyRetro apply(MyRetro stepResult) throws Exception {
        // Let the activity handle the result, then pass it on unchanged
        DataInitializationParallelActivity.passThroughClientAllTxnView(stepResult);
        // Returning the input unchanged passes the transaction view result on to the next step in
        // the chain.
        return stepResult;
    }
}
