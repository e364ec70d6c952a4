package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * GET FD Data Step
 */
public final class GetFDDataStep implements Function<MyRetro, MyRetro> {
    /**
     * Single shared instance; the step keeps no state, so every chain can reuse this one object.
     */
    public static final GetFDDataStep INSTANCE = new GetFDDataStep();

    private GetFDDataStep() {
    }

    @Override
    public final MyRetro apply(MyRetro stepResult) throws Exception {
        // Let the activity handle the result, then pass it on unchanged
        DataInitializationParallelActivity.passThroughFdData(stepResult);
        // The same object goes downstream, so later steps see the FD data result exactly as
        // received.
        return stepResult;
    }
}
