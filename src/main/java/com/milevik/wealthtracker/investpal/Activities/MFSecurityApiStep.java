package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * MF Security API Step
 */
public final class MFSecurityApiStep implements Function<MyRetro, MyRetro> {
    /**
     * Single shared instance; the step holds no state, so sharing one object across chains is
     * harmless.
     */
    public static final MFSecurityApiStep INSTANCE = new MFSecurityApiStep();

    private MFSecurityApiStep() {
    }

    @Override
    public final MyRetro apply(MyRetro stepResult) throws Exception {
        // Let the activity handle the result, then pass it on unchanged
        DataInitializationParallelActivity.passThroughMfSecurity(stepResult);
        // The same object goes downstream, so the security result reaches later steps without any
        // change here.
        return stepResult;
    }
}
