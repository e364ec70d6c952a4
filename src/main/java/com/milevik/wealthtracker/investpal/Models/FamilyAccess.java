/*
 * Adds no fields or methods; it is ClientFamilySelection under another name.
 */
package com.milevik.wealthtracker.investpal.Models;

public class FamilyAccess extends ClientFamilySelection {
}
