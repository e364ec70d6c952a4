/*
 * Declares IpalDbHelper, an empty class with no fields or methods.
 */
package com.milevik.wealthtracker.Database;

public class IpalDbHelper  {
}
