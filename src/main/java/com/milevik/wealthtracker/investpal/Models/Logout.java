/*
 * Holds a single logout flag that stays false until setLogout(true) is called.
 */
package com.milevik.wealthtracker.investpal.Models;

public class Logout {

    private boolean isLogout;

    public boolean isLogout() {
        return isLogout;
    }

    public void setLogout(boolean logout) {
        isLogout = logout;
    }
}
