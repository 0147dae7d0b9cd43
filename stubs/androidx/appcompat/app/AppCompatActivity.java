package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Stand-in for AppCompat's AppCompatActivity on the platform Activity: the back dispatcher, the
 * delegate and the support action bar, which is the platform action bar the toolbar becomes.
 */
public class AppCompatActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public AppCompatDelegate getDelegate() {
        return delegate;
    }

    /**
     * Returns the platform ActionBar, not AppCompat's own ActionBar class.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
