package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Stateless RxJava map step: casts the emitted item to MyRetro and re-emits the same object
 * unchanged.
 */
public final class AllTxnViewRetroFunction implements Function {
    public static final AllTxnViewRetroFunction INSTANCE = new AllTxnViewRetroFunction();

    private AllTxnViewRetroFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return (MyRetro) obj;
    }
}
