package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI;

import io.reactivex.functions.Function;

/**
 * Stateless RxJava mapper, shared through INSTANCE, that passes the Sensex data through unchanged
 * (the map step of DashboardNewFragment's Sensex request).
 */
public final class SensexDataMapper implements Function<SensexNiftyAPI, SensexNiftyAPI> {
    public static final SensexDataMapper INSTANCE = new SensexDataMapper();

    private SensexDataMapper() {
    }

    @Override
    public final SensexNiftyAPI apply(SensexNiftyAPI sensexNiftyAPI) throws Exception {
        return sensexNiftyAPI;
    }
}
