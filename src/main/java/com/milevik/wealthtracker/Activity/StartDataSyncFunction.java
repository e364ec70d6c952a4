package com.milevik.wealthtracker.Activity;

import com.milevik.wealthtracker.Models.MyRetro;

import io.reactivex.functions.Function;

/**
 * Stateless mapper: emits each MyRetro unchanged, like the identity map in
 * DashboardActivity.startDataSync.
 */
public final class StartDataSyncFunction implements Function {
   public static final StartDataSyncFunction INSTANCE = new StartDataSyncFunction();

   private StartDataSyncFunction() {
   }

   @Override
   public final Object apply(Object o) throws Exception {
      // Throws ClassCastException if the stream item is not a MyRetro.
      return (MyRetro) o;
   }
}
