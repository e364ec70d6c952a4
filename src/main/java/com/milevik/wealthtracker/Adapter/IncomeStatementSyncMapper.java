package com.milevik.wealthtracker.Adapter;

import com.milevik.wealthtracker.Models.MyRetro;

import io.reactivex.functions.Function;

// Passes each synced response through the income statement callback and returns it unchanged.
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
        MyRetro myRetro = (MyRetro) obj;
        IncomeStatementAdapter._lambda$startDataSync_incomestatement$0(myRetro);
        return myRetro;
    }
}
