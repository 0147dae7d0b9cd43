/*
 * Saves the symbol for the currency picked in a spinner. The selected label is looked up in the
 * static AppSettings.currencySymbols map, and the result is written under CURRENCY_SYMBOL. Nothing
 * is saved for a null selection or a null map.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.fenvenix.moneymanager.screen.AppSettings;

import java.util.Map;

public class CurrencySymbolListener implements AdapterView.OnItemSelectedListener {
    public final AppSettings settings;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedValue = (String) parent.getItemAtPosition(position);
        if (selectedValue != null) {
            Map<String, String> currencySymbols = AppSettings.currencySymbols;
            if (currencySymbols != null) {
                SharedPreferences.Editor editor = settings.preferences.edit();
                // Each selection overwrites the previously stored symbol. The key of the map is
                // the spinner's label text.
                editor.putString("CURRENCY_SYMBOL", currencySymbols.get(selectedValue));
                editor.apply();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }

    public CurrencySymbolListener(AppSettings settings) {
        this.settings = settings;
    }
}
