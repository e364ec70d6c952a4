// Stand-in for GarlandView's TailSnapHelper (library not served here): snaps the page list so one
// page at a time settles in the centre.
package com.ramotion.garlandview;

import androidx.recyclerview.widget.PagerSnapHelper;

public class TailSnapHelper extends PagerSnapHelper {
}
