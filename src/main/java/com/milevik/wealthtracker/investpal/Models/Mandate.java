/*
 * Holds a mandate id as a string that is null until set, and is Serializable so the object can be
 * passed around whole.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class Mandate implements Serializable {
    private String MandateId;

    public String getMandateId() {
        return MandateId;
    }

    public void setMandateId(String mandateId) {
        MandateId = mandateId;
    }
}
