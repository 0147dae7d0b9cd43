/*
 * Robolectric tests of the app's navigation shell that drive real views instead of calling
 * activity methods. tapNavigationButton clicks the toolbar's navigation button. openFromDrawer
 * opens the drawer, clicks a menu item by its label and returns the intent that click started.
 * Robolectric records started activities but does not launch them, so each test passes that intent
 * to TestData.start to build the next screen and then checks its action bar title.
 */
package com.fenvenix.moneymanager;

import static com.fenvenix.moneymanager.TestData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.fenvenix.moneymanager.screen.AppSettings;
import com.fenvenix.moneymanager.screen.ExportDataActivity;
import com.fenvenix.moneymanager.screen.MainActivity;
import com.fenvenix.moneymanager.screen.NavigationDrawerActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /** Taps the toolbar's navigation button, found by its content description. */
    private static void tapNavigationButton(NavigationDrawerActivity activity) {
        // The button is found through the toolbar's current content description, which changes
        // when the drawer opens, so it is read again on every tap. If nothing matches, get(0)
        // throws and the test fails.
        ArrayList<View> found = new ArrayList<>();
        activity.toolbar.findViewsWithText(found, activity.toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    /** Opens the drawer from the toolbar, taps the item and returns the screen it starts. */
    private static Intent openFromDrawer(NavigationDrawerActivity activity, String item) {
        tapNavigationButton(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.nav_view).findViewsWithText(found, item, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Every item click must both close the drawer and finish the current screen. The returned
        // intent is null if the click started nothing, so the caller's getComponent would then
        // throw.
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerOpensEachScreenWithItsTitle() {
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        assertEquals(View.GONE, main.findViewById(R.id.nav_view).getVisibility());
        tapNavigationButton(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.nav_view).getVisibility());
        // Opening must switch the description to the close label, which is also the text the
        // second tap searches for.
        assertEquals("Close navigation drawer", main.toolbar.getNavigationContentDescription().toString());
        tapNavigationButton(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        Intent export = openFromDrawer(main, "Export Transactions");
        assertEquals(ExportDataActivity.class.getName(), export.getComponent().getClassName());
        // The screen is built from the drawer's intent rather than a new one, so it receives
        // exactly what the click sent.
        Activity exportScreen = start(ExportDataActivity.class, export);
        assertEquals("Export Transactions", exportScreen.getActionBar().getTitle().toString());

        // The same drawer helper serves every screen, so the export screen is cast to
        // NavigationDrawerActivity. The cast throws if it is not one.
        Intent settings = openFromDrawer((NavigationDrawerActivity) exportScreen, "Settings");
        assertEquals(AppSettings.class.getName(), settings.getComponent().getClassName());
        AppSettings settingsScreen = start(AppSettings.class, settings);
        assertEquals("Settings", settingsScreen.getActionBar().getTitle().toString());

        Intent home = openFromDrawer(settingsScreen, "Home");
        // Home is checked only by its intent, and it is never started here.
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void backLeavesHomeAndReturnsHomeFromExportAndSettings() {
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // Back on home must start the system home screen and finish, which leaves the app instead
        // of stepping back further.
        main.onBackPressed();
        Intent launcher = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, launcher.getAction());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(main.isFinishing());

        for (Class<? extends Activity> screen : new Class[] {ExportDataActivity.class, AppSettings.class}) {
            // Each screen starts from a plain intent rather than through the drawer, so only its
            // own back handling decides where back leads.
            Activity activity = start(screen, intent(screen));
            activity.onBackPressed();
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }
}
