package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Stateless shared mapper for the MF AMC response. It passes the input on.
 */
public final class MfAmcMapper implements Function<MyRetro, MyRetro> {
    public static final MfAmcMapper INSTANCE = new MfAmcMapper();

    private MfAmcMapper() {
    }

    @Override
    public final MyRetro apply(MyRetro myRetro) throws Exception {
        return myRetro;
    }
}
