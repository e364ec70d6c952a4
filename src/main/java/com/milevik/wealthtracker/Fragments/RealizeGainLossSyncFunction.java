/*
 * An RxJava Function kept as one shared instance. Its apply casts the input to MyRetro and returns
 * it unchanged, so any other type throws ClassCastException.
 */
package com.milevik.wealthtracker.Fragments;

import com.milevik.wealthtracker.Models.MyRetro;

import io.reactivex.functions.Function;

public final class RealizeGainLossSyncFunction implements Function {
   public static final RealizeGainLossSyncFunction instance = new RealizeGainLossSyncFunction();

   private RealizeGainLossSyncFunction() {}

   @Override
   public final Object apply(Object value) throws Exception {
      return (MyRetro) value;
   }
}
