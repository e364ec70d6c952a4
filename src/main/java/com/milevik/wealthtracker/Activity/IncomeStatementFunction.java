package com.milevik.wealthtracker.Activity;

import com.milevik.wealthtracker.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Stateless mapper: emits each MyRetro unchanged, like the identity map in
 * DashboardActivity.getIncomeStatementData.
 */
public final class IncomeStatementFunction implements Function {
   public static final IncomeStatementFunction INSTANCE = new IncomeStatementFunction();

   private IncomeStatementFunction() {
   }

   @Override
   public final Object apply(Object o) throws Exception {
      // Throws ClassCastException if the stream item is not a MyRetro.
      return (MyRetro) o;
   }
}
