/*
 * Forwards any click on its view to MainActivity.openCategoriesDetails, whichever view was
 * clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.fenvenix.moneymanager.screen.MainActivity;

public final class MainActivityButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    public MainActivityButtonListener(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    public final void onClick(final View view) {
        this.activity.openCategoriesDetails();
    }
}
