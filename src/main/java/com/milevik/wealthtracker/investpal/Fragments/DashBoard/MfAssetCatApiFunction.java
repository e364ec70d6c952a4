package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Stateless RxJava map step that casts the emitted item to MyRetro and returns the same instance
 * downstream.
 */
public final class MfAssetCatApiFunction implements Function {
    public static final MfAssetCatApiFunction INSTANCE = new MfAssetCatApiFunction();

    private MfAssetCatApiFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return (MyRetro) obj;
    }
}
