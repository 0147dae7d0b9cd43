package androidx.activity;

/**
 * Stand-in for AndroidX's back dispatcher: with no callbacks registered, onBackPressed runs the
 * activity's own default back action.
 */
public final class OnBackPressedDispatcher {
    public final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * Always runs the fallback. Unlike AndroidX, no callbacks can be registered to handle the
     * press first.
     */
    public void onBackPressed() {
        fallback.run();
    }
}
