package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Stateless shared mapper for the default dashboard response. It passes the input on.
 */
public final class DefaultDashboardMapper implements Function<MyRetro, MyRetro> {
    public static final DefaultDashboardMapper INSTANCE = new DefaultDashboardMapper();

    private DefaultDashboardMapper() {
    }

    @Override
    public final MyRetro apply(MyRetro myRetro) throws Exception {
        return myRetro;
    }
}
