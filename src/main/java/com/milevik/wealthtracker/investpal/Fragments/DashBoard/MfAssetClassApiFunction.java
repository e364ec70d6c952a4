package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Stateless RxJava map step that casts the emitted item to MyRetro and returns the same instance
 * downstream.
 */
public final class MfAssetClassApiFunction implements Function {
    public static final MfAssetClassApiFunction INSTANCE = new MfAssetClassApiFunction();

    private MfAssetClassApiFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return (MyRetro) obj;
    }
}
