/*
 * Holds one child name in a package-private field with a plain getter and setter.
 */
package com.milevik.wealthtracker.Models;

public class Child {

    String child_name;

    public String getChild_name() {
        return child_name;
    }

    public void setChild_name(String child_name) {
        this.child_name = child_name;
    }
}
