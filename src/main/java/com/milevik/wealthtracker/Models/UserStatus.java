package com.milevik.wealthtracker.Models;

/**
 * Status wrapper holding one code.
 */
public class UserStatus {

    /**
     * Bound to the key "CLStatus". It reads as 0 when absent, so 0 cannot be told apart from a
     * missing value.
     */
    int CLStatus;

    public int getCLStatus() {
        return CLStatus;
    }

    public void setCLStatus(int CLStatus) {
        this.CLStatus = CLStatus;
    }


}
