package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Profile API Step
 */
public final class ProfileApiStep implements Function<MyRetro, MyRetro> {
    /**
     * Single shared instance; the step holds no state, so one object serves every chain that uses
     * it.
     */
    public static final ProfileApiStep INSTANCE = new ProfileApiStep();

    private ProfileApiStep() {
    }

    @Override
    public final MyRetro apply(MyRetro stepResult) throws Exception {
        // Let the activity handle the result, then pass it on unchanged
        DataInitializationParallelActivity.passThroughProfile(stepResult);
        // Returning the same object lets the next operator in the chain receive the profile result
        // untouched.
        return stepResult;
    }
}
