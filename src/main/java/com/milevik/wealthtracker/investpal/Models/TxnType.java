/*
 * Holds a single Name string with a getter and a setter and nothing else.
 */
package com.milevik.wealthtracker.investpal.Models;

public class TxnType {

    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

}
