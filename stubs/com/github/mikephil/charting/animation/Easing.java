// Stand-in for MPAndroidChart's Easing (library not served here): easing names for animations;
// this stand-in does not animate, it redraws at once.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
