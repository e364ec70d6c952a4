/*
 * Single no-argument callback that an implementer runs to start FD guidance.
 */
package com.milevik.wealthtracker.investpal.Interfaces;

public interface FDGuidanceListener {
    void activateFDGuidance();
}
