/*
 * Holds the single binding id _all, whose value is zero.
 */
package com.milevik.wealthtracker;

public class BR {
  public static final int _all = 0;
}
