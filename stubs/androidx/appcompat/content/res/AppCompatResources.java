package androidx.appcompat.content.res;

import android.content.Context;
import android.content.res.ColorStateList;

/** Stand-in for AppCompat's AppCompatResources, handing on to the platform Context. */
public final class AppCompatResources {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
