package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Call FH Access Rights API
 */
public final class CallFHAccessRightsStep implements Function<MyRetro, MyRetro> {
    /**
     * Single shared instance; the step keeps no fields, so any number of chains can reuse this
     * object.
     */
    public static final CallFHAccessRightsStep INSTANCE = new CallFHAccessRightsStep();

    private CallFHAccessRightsStep() {
    }

    @Override
    public final MyRetro apply(MyRetro stepResult) throws Exception {
        // Let the activity handle the result, then pass it on unchanged
        DataInitializationParallelActivity.passThroughFhAccessRights(stepResult);
        // Returning the input unchanged keeps the access-rights result flowing to the next
        // operator in the chain.
        return stepResult;
    }
}
