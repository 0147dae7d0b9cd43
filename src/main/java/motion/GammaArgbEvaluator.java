package motion;

import android.animation.TypeEvaluator;

public class GammaArgbEvaluator implements TypeEvaluator {
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    @Override // android.animation.TypeEvaluator
    public Object evaluate(float f, Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        float f2 = ((intValue >> 24) & 255) / 255.0f;
        // Color channels are scaled to 0..1 and raised to 2.2, e.g. 128 gives about 0.219; alpha
        // above stays linear.
        float pow = (float) Math.pow(((intValue >> 16) & 255) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((intValue >> 8) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow((intValue & 255) / 255.0f, 2.2d);
        int intValue2 = ((Integer) obj2).intValue();
        float pow4 = (float) Math.pow(((intValue2 >> 16) & 255) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((intValue2 >> 8) & 255) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow((intValue2 & 255) / 255.0f, 2.2d);
        float g = androidx.activity.result.a_2.g(((intValue2 >> 24) & 255) / 255.0f, f2, f, f2);
        float f3 = androidx.activity.result.a_2.g(pow4, pow, f, pow);
        float f4 = androidx.activity.result.a_2.g(pow5, pow2, f, pow2);
        float g2 = androidx.activity.result.a_2.g(pow6, pow3, f, pow3);
        // This is 1/2.2 and reverses the power, so 0.219 maps back to about 0.502, i.e. 128.
        double f5 = 0.45454545454545453d;
        int round = (Math.round(g * 255.0f) << 24) | ((Math.round(((float) Math.pow(f4, f5)) * 255.0f) << 8) | (Math.round(((float) Math.pow(f3, f5)) * 255.0f) << 16)) | Math.round(((float) Math.pow(g2, f5)) * 255.0f);
        return Integer.valueOf(round);
    }
}
