package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI;

import io.reactivex.functions.Function;

/**
 * Stateless RxJava mapper, shared through INSTANCE, that passes its input through after the
 * DashboardNewFragment hook for Sensex data.
 */
public final class SensexDataMapper implements Function<SensexNiftyAPI, SensexNiftyAPI> {
    public static final SensexDataMapper INSTANCE = new SensexDataMapper();

    private SensexDataMapper() {
    }

    @Override
    public final SensexNiftyAPI apply(SensexNiftyAPI sensexNiftyAPI) throws Exception {
        // Called for its side effect only. The same object is returned unchanged.
        DashboardNewFragment._lambda$setSensexData$10(sensexNiftyAPI);
        return sensexNiftyAPI;
    }
}
