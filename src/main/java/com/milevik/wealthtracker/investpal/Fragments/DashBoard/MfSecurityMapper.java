package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Stateless shared mapper for the MF security response. It returns its input.
 */
public final class MfSecurityMapper implements Function<MyRetro, MyRetro> {
    public static final MfSecurityMapper INSTANCE = new MfSecurityMapper();

    private MfSecurityMapper() {
    }

    @Override
    public final MyRetro apply(MyRetro myRetro) throws Exception {
        return myRetro;
    }
}
