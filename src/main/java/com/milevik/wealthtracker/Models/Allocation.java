package com.milevik.wealthtracker.Models;

/**
 * Allocation row of a holding screen. The screens only declare a list of it.
 */
public class Allocation {
}
