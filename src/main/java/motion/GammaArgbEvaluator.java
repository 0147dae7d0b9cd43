/*
 * TypeEvaluator that blends two packed ARGB colour ints in linear light rather than on the stored
 * 0..255 channel values. Each RGB channel is scaled to 0..1 and raised to 2.2, interpolated with
 * Interpolators.lerp, then raised to 1/2.2 and packed back. Alpha is interpolated directly.
 */
package motion;

import android.animation.TypeEvaluator;

public class GammaArgbEvaluator implements TypeEvaluator {
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    @Override // android.animation.TypeEvaluator
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both start and end values must be Integer colours, or the cast throws
        // ClassCastException.
        int startInt = ((Integer) startValue).intValue();
        float startA = ((startInt >> 24) & 255) / 255.0f;
        float startR = (float) Math.pow(((startInt >> 16) & 255) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startInt >> 8) & 255) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startInt & 255) / 255.0f, 2.2d);
        int endInt = ((Integer) endValue).intValue();
        float endR = (float) Math.pow(((endInt >> 16) & 255) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endInt >> 8) & 255) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endInt & 255) / 255.0f, 2.2d);
        // Alpha takes no gamma step and is blended linearly between 0..1.
        float a = Interpolators.lerp(startA, ((endInt >> 24) & 255) / 255.0f, fraction);
        float r = Interpolators.lerp(startR, endR, fraction);
        float g = Interpolators.lerp(startG, endG, fraction);
        float b = Interpolators.lerp(startB, endB, fraction);
        // The exponent 1/2.2 reverses the 2.2 applied to the start and end channels.
        double inverseGamma = 0.45454545454545453d;
        // Example: at fraction 0.5, red going from 0 to 255 lerps to 0.5, and 0.5^(1/2.2) ≈ 0.730,
        // so red becomes 186 instead of 128.
        return Integer.valueOf((Math.round(a * 255.0f) << 24) | ((Math.round(((float) Math.pow(g, inverseGamma)) * 255.0f) << 8) | (Math.round(((float) Math.pow(r, inverseGamma)) * 255.0f) << 16)) | Math.round(((float) Math.pow(b, inverseGamma)) * 255.0f));
    }
}
