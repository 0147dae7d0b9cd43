/** Stand-in for MPAndroidChart's ChartAnimator: holds the Y phase that the chart draws with. */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {

    /** Redraws the chart on every animation step. */
    public ValueAnimator.AnimatorUpdateListener listener;

    /** How far the slices have grown, from 0 to 1. */
    public float phaseY = 1f;

    /**
     * No phaseX and no animate methods here; MPAndroidChart's ChartAnimator has both.
     */
    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    /** Called by ObjectAnimator for the "phaseY" property. */
    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
