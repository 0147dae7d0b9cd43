/*
 * Builds an ACTION_SEND text/plain intent whose subject is the app name and whose body joins the
 * app name, the text and a store page address built from the package name, wrapped in a system
 * chooser.
 */
package share;

import android.content.Intent;

/**
 * Builds the chooser for sharing a text, like the export screen's text share.
 */
public class ShareUtils {
    public static Intent createShareIntent(String appName, String text, String packageName) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, appName + ":  \n" + text
            + "\n\nfor more: https://play.google.com/store/apps/details?id=" + packageName);
        return Intent.createChooser(intent, "Share " + appName);
    }
}
