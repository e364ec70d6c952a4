package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * MF Sector API Step
 */
public final class MFSectorApiStep implements Function<MyRetro, MyRetro> {
    /**
     * Single shared instance; with no state in the step, one object serves every chain.
     */
    public static final MFSectorApiStep INSTANCE = new MFSectorApiStep();

    private MFSectorApiStep() {
    }

    @Override
    public final MyRetro apply(MyRetro stepResult) throws Exception {
        // Let the activity handle the result, then pass it on unchanged
        DataInitializationParallelActivity.passThroughMfSector(stepResult);
        // The same object is passed on, so later operators see the sector result unchanged.
        return stepResult;
    }
}
