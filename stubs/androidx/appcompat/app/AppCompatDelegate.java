package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's activity delegate: setSupportActionBar makes the toolbar the activity's
 * action bar.
 */
public final class AppCompatDelegate {
    public final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        // Uses the platform setActionBar rather than AppCompat's toolbar wrapper.
        activity.setActionBar(toolbar);
    }
}
