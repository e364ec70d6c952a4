package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * MF Rating API Step
 */
public final class MFRatingApiStep implements Function<MyRetro, MyRetro> {
    /**
     * Single shared instance; with no state in the step, one object serves every chain.
     */
    public static final MFRatingApiStep INSTANCE = new MFRatingApiStep();

    private MFRatingApiStep() {
    }

    @Override
    public final MyRetro apply(MyRetro stepResult) throws Exception {
        // Let the activity handle the result, then pass it on unchanged
        DataInitializationParallelActivity.passThroughMfRating(stepResult);
        // The same object is passed on, so the rating result reaches later steps unmodified.
        return stepResult;
    }
}
