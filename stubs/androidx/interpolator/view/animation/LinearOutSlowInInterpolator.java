package androidx.interpolator.view.animation;

import android.animation.TimeInterpolator;

/**
 * Stand-in for AndroidX's LinearOutSlowInInterpolator: the cubic bezier with control points (0, 0) and (0.2, 1).
 */
public class LinearOutSlowInInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return FastOutLinearInInterpolator.curve(0f, 0f, 0.2f, 1f, input);
    }
}
