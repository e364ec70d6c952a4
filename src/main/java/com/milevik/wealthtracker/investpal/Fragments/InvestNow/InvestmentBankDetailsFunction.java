package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Stateless singleton mapping step that hands the MyRetro response to the payment fragment's
 * handler and passes it on.
 */
public final class InvestmentBankDetailsFunction implements Function {
    public static final InvestmentBankDetailsFunction instance = new InvestmentBankDetailsFunction();

    private InvestmentBankDetailsFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Other types fail the cast and raise an exception in the stream.
        MyRetro myRetro = (MyRetro) obj;
        PaymentDetailsFragment._lambda$getInvestmentBankDetails$0(myRetro);
        return myRetro;
    }
}
