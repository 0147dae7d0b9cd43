package motion;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {
    public static final TimeInterpolator LINEAR = new LinearInterpolator();
    public static final TimeInterpolator CURVE_B = new u0.b_2();
    public static final TimeInterpolator CURVE_C = new u0.a_2();
    public static final TimeInterpolator CURVE_D = new u0.c();
    public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();

    public static float lerp(float f, float f2, float f3) {
        return androidx.activity.result.a_2.g(f2, f, f3, f);
    }

    // Interpolates between f and f2 as f5 moves from f3 to f4, holding the end values outside that range.
    public static float clampedLerp(float f, float f2, float f3, float f4, float f5) {
        // E.g. f3=10, f4=20, f5=15 passes 0.5 to lerp. If f3 equals f4 and f5 equals both, the
        // fraction is 0/0, which is NaN.
        return f5 < f3 ? f : f5 > f4 ? f2 : lerp(f, f2, (f5 - f3) / (f4 - f3));
    }
}
