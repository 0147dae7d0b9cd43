package androidx.core.content;

import android.content.Context;

/** Stand-in for AndroidX core's ContextCompat, handing on to the platform Context. */
public final class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
