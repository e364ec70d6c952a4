package com.milevik.wealthtracker.Adapter;

import com.milevik.wealthtracker.Models.MyRetro;

import io.reactivex.functions.Function;

// Returns each synced response unchanged (the identity map of the income statement sync).
public final class IncomeStatementSyncMapper implements Function {
    /**
     * Stateless singleton, so one shared instance serves every subscription.
     */
    public static final IncomeStatementSyncMapper instance = new IncomeStatementSyncMapper();

    private IncomeStatementSyncMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Throws ClassCastException if the stream emits anything other than MyRetro.
        return (MyRetro) obj;
    }
}
