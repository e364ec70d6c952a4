// Stand-in for GarlandView's InnerLayoutManager (library not served here): lays the rows of an
// inner list out vertically, as a LinearLayoutManager does.
package com.ramotion.garlandview.inner;

import androidx.recyclerview.widget.LinearLayoutManager;

public class InnerLayoutManager extends LinearLayoutManager {

    public InnerLayoutManager() {
        // LinearLayoutManager does not use the context in this constructor.
        super(null, VERTICAL, false);
    }
}
