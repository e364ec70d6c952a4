package com.milevik.wealthtracker.Menu;

/**
 * One cell of the grid menu shown by GridMenuAdapter: a title and the drawable resource of its
 * icon.
 */
public class GridMenu {

    private final String title;
    /**
     * A drawable resource id, handed to the adapter as an int rather than a Drawable.
     */
    private final int icon;

    public GridMenu(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
