package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Stateless shared mapper for the MF rating response. It passes the input on.
 */
public final class MfRatingMapper implements Function<MyRetro, MyRetro> {
    public static final MfRatingMapper INSTANCE = new MfRatingMapper();

    private MfRatingMapper() {
    }

    @Override
    public final MyRetro apply(MyRetro myRetro) throws Exception {
        return myRetro;
    }
}
