package com.milevik.wealthtracker.investpal.Models;

/**
 * One option of a filter's multi-select list: its id, the text shown on its check box and
 * whether it is ticked.
 */
public class MultiSelectData {

    private int id;
    private String value;
    /**
     * Starts false, so every option begins unticked until setSelected is called.
     */
    private boolean selected;

    public MultiSelectData(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
