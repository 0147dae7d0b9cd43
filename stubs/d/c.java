package d;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import f.d_2;

/**
 * Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the
 * drawer, and as a drawer listener it keeps the button's icon and description in step.
 */
public class c implements DrawerLayout.DrawerListener {
    /** The toolbar delegate that shows the navigation button. */
    public final ToolbarDelegate a;
    public final DrawerLayout b;
    public final d_2 c;
    public final int d;
    public final int e;
    public boolean f;

    public c(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.a = new ToolbarDelegate(toolbar);
        this.b = drawerLayout;
        this.c = new d_2(activity);
        this.d = openDrawerContentDescRes;
        this.e = closeDrawerContentDescRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (b.n(GravityCompat.START)) {
                b.b(GravityCompat.START);
            } else {
                b.openDrawer(GravityCompat.START);
            }
        });
    }

    /** setPosition: 0 is closed, 1 is open. */
    public void e(float position) {
        c.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1F);
        a.b(c, e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0F);
        a.b(c, d);
    }

    public static final class ToolbarDelegate {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** isNavigationVisible */
        public boolean d() {
            return true;
        }

        /** setActionBarUpIndicator */
        public void b(d_2 upDrawable, int contentDescRes) {
            toolbar.setNavigationIcon(upDrawable);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
