package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Notification API Step
 */
public final class NotificationApiStep implements Function<MyRetro, MyRetro> {
    /**
     * Single shared instance; the step holds no state, so sharing it across chains is harmless.
     */
    public static final NotificationApiStep INSTANCE = new NotificationApiStep();

    private NotificationApiStep() {
    }

    @Override
    public final MyRetro apply(MyRetro stepResult) throws Exception {
        // Let the activity handle the result, then pass it on unchanged
        DataInitializationParallelActivity.passThroughNotification(stepResult);
        // Returning the input lets the notification result continue down the chain without being
        // altered.
        return stepResult;
    }
}
