package com.milevik.wealthtracker.Utils;

/**
 * The wealth half's name for the investpal addresses; see NativeClass.
 */
public class NativeClassipal extends NativeClass {
}
