package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * MF AMC API Step
 */
public final class MFAmcApiStep implements Function<MyRetro, MyRetro> {
    /**
     * Single shared instance; the step holds no state, so one object serves every chain.
     */
    public static final MFAmcApiStep INSTANCE = new MFAmcApiStep();

    private MFAmcApiStep() {
    }

    @Override
    public final MyRetro apply(MyRetro stepResult) throws Exception {
        // Let the activity handle the result, then pass it on unchanged
        DataInitializationParallelActivity.passThroughMfAmc(stepResult);
        // The same object is passed on, so later steps receive the AMC result as received.
        return stepResult;
    }
}
