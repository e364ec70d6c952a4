/*
 * RxJava mapping step, shared as one stateless instance, that casts each item to SensexNiftyAPI,
 * passes it to MultibidFragment.passThroughSensex, then emits that same object downstream.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI;

import io.reactivex.functions.Function;

public final class SensexDataFunction implements Function {
    public static final SensexDataFunction instance = new SensexDataFunction();

    private SensexDataFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        SensexNiftyAPI sensexNiftyAPI = (SensexNiftyAPI) obj;
        MultibidFragment.passThroughSensex(sensexNiftyAPI);
        return sensexNiftyAPI;
    }
}
