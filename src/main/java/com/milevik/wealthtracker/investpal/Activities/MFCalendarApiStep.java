package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Client MF Calendar API Step
 */
public final class MFCalendarApiStep implements Function<MyRetro, MyRetro> {
    /**
     * Single shared instance; the step holds no state, so one object serves all chains.
     */
    public static final MFCalendarApiStep INSTANCE = new MFCalendarApiStep();

    private MFCalendarApiStep() {
    }

    @Override
    public final MyRetro apply(MyRetro stepResult) throws Exception {
        // Let the activity handle the result, then pass it on unchanged
        DataInitializationParallelActivity.passThroughMfCalendar(stepResult);
        // The same object goes downstream, so the calendar result reaches later steps untouched by
        // this one.
        return stepResult;
    }
}
