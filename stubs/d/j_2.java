package d;

import android.app.ActionBar;
import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Stand-in for AppCompat's AppCompatActivity on the platform Activity: the back dispatcher h, the
 * delegate q() and the support action bar, which is the platform action bar the toolbar becomes.
 */
public class j_2 extends Activity {
    public final OnBackPressedDispatcher h = new OnBackPressedDispatcher(() -> super.onBackPressed());
    public final AppCompatDelegate delegate = new AppCompatDelegate(this);

    public AppCompatDelegate q() {
        return delegate;
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
