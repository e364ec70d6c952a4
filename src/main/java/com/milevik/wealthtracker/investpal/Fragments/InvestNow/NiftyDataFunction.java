/*
 * RxJava mapping step, shared as one stateless instance, that casts each item to SensexNiftyAPI,
 * passes it to MultibidFragment.passThroughNifty, then emits that same object downstream.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI;

import io.reactivex.functions.Function;

public final class NiftyDataFunction implements Function {
    public static final NiftyDataFunction instance = new NiftyDataFunction();

    private NiftyDataFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        SensexNiftyAPI sensexNiftyAPI = (SensexNiftyAPI) obj;
        MultibidFragment.passThroughNifty(sensexNiftyAPI);
        return sensexNiftyAPI;
    }
}
