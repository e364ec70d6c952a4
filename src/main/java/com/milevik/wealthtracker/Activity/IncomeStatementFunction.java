package com.milevik.wealthtracker.Activity;

import com.milevik.wealthtracker.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Stateless mapper: passes each MyRetro to a DashboardActivity handler for the income statement
 * data and emits it unchanged.
 */
public final class IncomeStatementFunction implements Function {
   public static final IncomeStatementFunction INSTANCE = new IncomeStatementFunction();

   private IncomeStatementFunction() {
   }

   @Override
   public final Object apply(Object o) throws Exception {
      // Throws ClassCastException if the stream item is not a MyRetro.
      MyRetro retro = (MyRetro) o;
      DashboardActivity._lambda$getIncomeStatementData$1(retro);
      return retro;
   }
}
