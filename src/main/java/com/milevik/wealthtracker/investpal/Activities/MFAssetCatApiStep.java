package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * MF Asset Category API Step
 */
public final class MFAssetCatApiStep implements Function<MyRetro, MyRetro> {
    /**
     * Single shared instance; with no fields in the step, sharing one object across chains is
     * harmless.
     */
    public static final MFAssetCatApiStep INSTANCE = new MFAssetCatApiStep();

    private MFAssetCatApiStep() {
    }

    @Override
    public final MyRetro apply(MyRetro stepResult) throws Exception {
        // Let the activity handle the result, then pass it on unchanged
        DataInitializationParallelActivity.passThroughMfAssetCat(stepResult);
        // Returning the input lets the asset category result flow on to the next operator
        // unchanged.
        return stepResult;
    }
}
