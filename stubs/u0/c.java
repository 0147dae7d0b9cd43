package u0;

import android.animation.TimeInterpolator;

/**
 * Stand-in for Material's LinearOutSlowInInterpolator: the cubic bezier with control points (0, 0) and (0.2, 1).
 */
public class c implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return a_2.curve(0f, 0f, 0.2f, 1f, input);
    }
}
