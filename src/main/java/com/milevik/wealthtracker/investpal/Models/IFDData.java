/*
 * Wraps a single IFD code string, null until setIFDCode is called.
 */
package com.milevik.wealthtracker.investpal.Models;

public class IFDData {
    private String IFDCode;

    public String getIFDCode() {
        return IFDCode;
    }

    public void setIFDCode(String IFDCode) {
        this.IFDCode = IFDCode;
    }
}
