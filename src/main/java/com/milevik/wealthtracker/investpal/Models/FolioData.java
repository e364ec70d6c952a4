/*
 * Holds a single folio number string behind one getter and setter.
 */
package com.milevik.wealthtracker.investpal.Models;

public class FolioData {
    private String FolioNo;


    public String getFolioNo() {
        return FolioNo;
    }


    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }
}
