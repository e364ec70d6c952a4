package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI;

import io.reactivex.functions.Function;

/**
 * Stateless RxJava mapper, shared through INSTANCE, that passes its input through after the
 * DashboardNewFragment hook for Nifty data.
 */
public final class NiftyDataMapper implements Function<SensexNiftyAPI, SensexNiftyAPI> {
    public static final NiftyDataMapper INSTANCE = new NiftyDataMapper();

    private NiftyDataMapper() {
    }

    @Override
    public final SensexNiftyAPI apply(SensexNiftyAPI sensexNiftyAPI) throws Exception {
        // Called for its side effect only. The same object is returned unchanged.
        DashboardNewFragment._lambda$setNiftyData$11(sensexNiftyAPI);
        return sensexNiftyAPI;
    }
}
