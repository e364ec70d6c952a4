package com.milevik.wealthtracker.investpal.Utility;

/**
 * The investpal half's name for the settings-backed values; see Utils.NativeClass.
 */
public class NativeClass extends com.milevik.wealthtracker.Utils.NativeClass {
}
