package androidx.interpolator.view.animation;

import android.animation.TimeInterpolator;

/**
 * Stand-in for AndroidX's FastOutSlowInInterpolator: the cubic bezier with control points (0.4, 0) and (0.2, 1).
 */
public class FastOutSlowInInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        // Computes the curve rather than reading AndroidX's table.
        return FastOutLinearInInterpolator.curve(0.4f, 0f, 0.2f, 1f, input);
    }
}
