package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Stateless shared mapper for the MF SIP transactions response. It passes the input on.
 */
public final class MfSipTransactionsMapper implements Function<MyRetro, MyRetro> {
    public static final MfSipTransactionsMapper INSTANCE = new MfSipTransactionsMapper();

    private MfSipTransactionsMapper() {
    }

    @Override
    public final MyRetro apply(MyRetro myRetro) throws Exception {
        return myRetro;
    }
}
