package com.milevik.wealthtracker.Models;

/**
 * One sub row of a list: its title and the group (prefix) it was built for.
 */
public class SubItem {
    private String title;
    /**
     * The group prefix this row was built for, kept beside its title.
     */
    private String group;

    public SubItem(String title, String group) {
        this.title = title;
        this.group = group;
    }
}
