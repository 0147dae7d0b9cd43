package com.fenvenix.moneymanager.screen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.fenvenix.moneymanager.R;

import d.j_2;

import f.d_2;

import java.util.ArrayList;

/**
 * Base for the drawer screens. Subclasses call super.onCreate first, then insert their own layout
 * into drawerLayout at index 0 and may set a title through setActionBarTitle after that.
 */
public class NavigationDrawerActivity
    extends j_2
    implements NavigationView.a_2 {

    public DrawerLayout drawerLayout;
    public Toolbar toolbar;

    @Override public void onBackPressed() {
        if (drawerLayout.n(GravityCompat.START)) {

            drawerLayout.b(GravityCompat.START);
        } else {

            h.b();
        }
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below and before any subclass adds views to
        // drawerLayout.
        this.setContentView(R.layout.activity_navigation_drawer);

        // Find the toolbar
        toolbar = findViewById(R.id.toolbar);

        // Set the toolbar
        q().y(toolbar);

        // Navigation Left
        drawerLayout = findViewById(R.id.drawer_layout);

        // Setup the Drawer
        final d.c drawerToggle = new d.c(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Register the toggle as a drawer listener
        if (drawerLayout.v_2 == null) {
            drawerLayout.v_2 = new ArrayList<>();
        }
        drawerLayout.v_2.add(drawerToggle);

        // Draw the Toggle Button (Sandwich Icon) matching the drawer state
        drawerToggle.e(drawerToggle.b.n(GravityCompat.START) ? 1F : 0F);
        final d_2 drawerArrow = drawerToggle.c;
        final int contentDescription = drawerToggle.b.n(GravityCompat.START) ? drawerToggle.e : drawerToggle.d;
        if (!drawerToggle.f && !drawerToggle.a.d()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        drawerToggle.a.b(drawerArrow, contentDescription);

        // Navigation menu selection
        final NavigationView navigationView = findViewById(R.id.nav_view);
        // This activity receives navigation menu selections for every subclass.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the drawer item's screen in place of this one and closes the drawer.
     */
    @Override public boolean onNavigationItemSelected(final MenuItem item) {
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
        drawerLayout.b(GravityCompat.START);
        startActivity(intent);
        finish();
        return true;
    }

    public void setActionBarTitle(final String title) {
        getSupportActionBar().setTitle(title);
    }
}
