package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * MF Asset Class API Step
 */
public final class MFAssetClassApiStep implements Function<MyRetro, MyRetro> {
    /**
     * Single shared instance; the step keeps no fields, so every chain can reuse this one object.
     */
    public static final MFAssetClassApiStep INSTANCE = new MFAssetClassApiStep();

    private MFAssetClassApiStep() {
    }

    @Override
    public final MyRetro apply(MyRetro stepResult) throws Exception {
        // Let the activity handle the result, then pass it on unchanged
        DataInitializationParallelActivity.passThroughMfAssetClass(stepResult);
        // Returning the input unchanged passes the asset class result on to the next operator in
        // the chain.
        return stepResult;
    }
}
