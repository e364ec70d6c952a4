package com.milevik.wealthtracker.investpal.Utility;

/**
 * The investpal half's name for the connectivity check.
 */
public class NetworkUtils extends com.milevik.wealthtracker.Utils.NetworkUtils {
}
