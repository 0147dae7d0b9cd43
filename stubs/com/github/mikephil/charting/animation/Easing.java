/** Stand-in for MPAndroidChart's Easing: one easing curve. */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    /** An easing curve usable as an animator interpolator. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Ease in and out (quadratic): slow start, fast middle, slow end. */
    public static final EasingFunction EaseInOutQuad = input -> input < 0.5f
            ? 2f * input * input
            : 1f - 2f * (1f - input) * (1f - input);
}
