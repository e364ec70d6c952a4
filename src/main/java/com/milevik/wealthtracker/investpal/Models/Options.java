/*
 * Serializable bean pairing a code with a description and a selected flag; each value has a plain
 * getter and setter with no checks.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class Options implements Serializable {

    private String Code;

    public String getCode() {
        return Code;
    }

    public String getDescription() {
        return Description;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private String Description;

    /**
     * Defaults to false, so a new instance starts unselected until setSelected(true) is called.
     */
    private boolean isSelected;

}
