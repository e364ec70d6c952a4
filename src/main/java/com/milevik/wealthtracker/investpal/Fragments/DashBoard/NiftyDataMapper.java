package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI;

import io.reactivex.functions.Function;

/**
 * Stateless RxJava mapper, shared through INSTANCE, that passes the Nifty data through unchanged
 * (the map step of DashboardNewFragment's Nifty request).
 */
public final class NiftyDataMapper implements Function<SensexNiftyAPI, SensexNiftyAPI> {
    public static final NiftyDataMapper INSTANCE = new NiftyDataMapper();

    private NiftyDataMapper() {
    }

    @Override
    public final SensexNiftyAPI apply(SensexNiftyAPI sensexNiftyAPI) throws Exception {
        return sensexNiftyAPI;
    }
}
