/*
 * Callback with two flags, one for guidance visibility and one for including the profile.
 */
package com.milevik.wealthtracker.investpal.Interfaces;

public interface MainActivityMFGuidanceListener {
    void activateGuidance(boolean guidanceVisibility, boolean withProfile);
}
