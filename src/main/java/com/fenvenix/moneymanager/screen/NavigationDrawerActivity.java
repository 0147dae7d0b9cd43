/*
 * Base activity for the screens that have a navigation drawer. onCreate makes the drawer layout
 * the content view, installs the toolbar as the action bar and wires up a drawer toggle and the
 * navigation menu. Subclasses call super.onCreate first and then insert their own layout into
 * drawerLayout. Choosing a menu item opens the export, settings or main screen and finishes the
 * current one.
 */
package com.fenvenix.moneymanager.screen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.fenvenix.moneymanager.R;


import java.util.ArrayList;

public class NavigationDrawerActivity
    extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener {

    public DrawerLayout drawerLayout;
    public Toolbar toolbar;

    /**
     * Back closes an open start drawer first; the normal back dispatch runs only when the drawer
     * is closed.
     */
    @Override public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {

            drawerLayout.closeDrawer(GravityCompat.START);
        } else {

            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_navigation_drawer);

        // Find the toolbar
        toolbar = findViewById(R.id.toolbar);

        // Set the toolbar
        getDelegate().setSupportActionBar(toolbar);

        // Navigation Left
        drawerLayout = findViewById(R.id.drawer_layout);

        // Setup the Drawer
        final ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Register the toggle as a drawer listener
        if (drawerLayout.listeners == null) {
            drawerLayout.listeners = new ArrayList<>();
        }
        // The listener list is created on first use so that the toggle can be added to the
        // drawer's listeners.
        drawerLayout.listeners.add(drawerToggle);

        // Draw the Toggle Button (Sandwich Icon) matching the drawer state
        drawerToggle.setPosition(drawerToggle.drawerLayout.isDrawerOpen(GravityCompat.START) ? 1F : 0F);
        // The arrow drawable and content description follow the drawer's state at creation: an
        // open drawer uses the close description, a closed one uses the open description.
        final DrawerArrowDrawable drawerArrow = drawerToggle.slider;
        final int contentDescription = drawerToggle.drawerLayout.isDrawerOpen(GravityCompat.START) ? drawerToggle.closeDrawerContentDescRes : drawerToggle.openDrawerContentDescRes;
        // The warning is logged at most once per toggle, guarded by warnedForDisplayHomeAsUp, and
        // only when the toolbar's navigation icon is not visible.
        if (!drawerToggle.warnedForDisplayHomeAsUp && !drawerToggle.activityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.warnedForDisplayHomeAsUp = true;
        }
        drawerToggle.activityImpl.setActionBarUpIndicator(drawerArrow, contentDescription);

        // Navigation menu selection
        final NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the drawer item's screen in place of this one and closes the drawer.
     */
    @Override public boolean onNavigationItemSelected(final MenuItem item) {
        // Any menu id other than export or settings leads to MainActivity, which also gets a
        // CallingActivity extra.
        final Intent intent;
        switch (item.getItemId()) {
            case R.id.nav_export:
                intent = new Intent(getApplicationContext(), ExportDataActivity.class);
                break;
            case R.id.nav_settings:
                intent = new Intent(getApplicationContext(), AppSettings.class);
                break;
            default:
                intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("CallingActivity", "MainActivity");
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        startActivity(intent);
        finish();
        return true;
    }

    /**
     * Depends on the support action bar set in onCreate, so it has to be called after
     * super.onCreate.
     */
    public void setActionBarTitle(final String title) {
        getSupportActionBar().setTitle(title);
    }
}
