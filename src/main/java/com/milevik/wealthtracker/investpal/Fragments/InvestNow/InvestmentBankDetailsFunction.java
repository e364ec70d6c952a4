package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Stateless singleton mapping step that passes the MyRetro response on unchanged, like the
 * identity map in PaymentDetailsFragment.getInvestmentBankDetails.
 */
public final class InvestmentBankDetailsFunction implements Function {
    public static final InvestmentBankDetailsFunction instance = new InvestmentBankDetailsFunction();

    private InvestmentBankDetailsFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Other types fail the cast and raise an exception in the stream.
        return (MyRetro) obj;
    }
}
