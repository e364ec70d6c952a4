/*
 * Reuses every field and accessor of ClientFamilySelection unchanged and adds no members of its
 * own.
 */
package com.milevik.wealthtracker.investpal.Models;

public class ClientAccess extends ClientFamilySelection {
}
