package androidx.interpolator.view.animation;

import android.animation.TimeInterpolator;

/**
 * Stand-in for AndroidX's FastOutLinearInInterpolator: the cubic bezier with control points (0.4, 0) and (1, 1).
 */
public class FastOutLinearInInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return curve(0.4f, 0f, 1f, 1f, input);
    }

    /** The y of the cubic bezier from (0, 0) to (1, 1) with these control points at this x. */
    static float curve(float x1, float y1, float x2, float y2, float x) {
        float lo = 0f;
        float hi = 1f;
        float t = x;
        // Finds t by 24 bisection steps, while AndroidX reads a fixed table of sampled values.
        for (int i = 0; i < 24; i++) {
            t = (lo + hi) / 2f;
            if (point(x1, x2, t) < x) {
                lo = t;
            } else {
                hi = t;
            }
        }
        return point(y1, y2, t);
    }

    static float point(float p1, float p2, float t) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
