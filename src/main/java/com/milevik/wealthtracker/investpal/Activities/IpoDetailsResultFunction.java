/*
 * An RxJava Function singleton that casts each emitted value to MyRetro, passes it to
 * DataInitializationParallelActivity.passThroughIpoDetails, then emits the same object unchanged
 * downstream.
 */
package com.milevik.wealthtracker.investpal.Activities;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

public final class IpoDetailsResultFunction implements Function {
    public static final IpoDetailsResultFunction INSTANCE = new IpoDetailsResultFunction();

    private IpoDetailsResultFunction() {}

    @Override
    public final Object apply(Object value) throws Exception {
        MyRetro result = (MyRetro) value;
        DataInitializationParallelActivity.passThroughIpoDetails(result);
        return result;
    }
}
