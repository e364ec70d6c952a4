// Stand-in for MPAndroidChart's Description (library not served here): a text the chart draws in
// its bottom-right corner while enabled and not empty.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    /**
     * Empty by default here; MPAndroidChart starts with "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
