package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Dashboard Data Step
 */
public final class DashboardDataStep implements Function<MyRetro, MyRetro> {
    /**
     * Single shared instance; the step has no fields, so one object is enough for every chain.
     */
    public static final DashboardDataStep INSTANCE = new DashboardDataStep();

    private DashboardDataStep() {
    }

    @Override
    public final MyRetro apply(MyRetro stepResult) throws Exception {
        // Let the activity handle the result, then pass it on unchanged
        DataInitializationParallelActivity.passThroughDashboard(stepResult);
        // The same object continues downstream, so later operators see the dashboard result as
        // received.
        return stepResult;
    }
}
