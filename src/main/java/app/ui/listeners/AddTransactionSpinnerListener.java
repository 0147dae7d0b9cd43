package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.model.Category;
import app.model.Type;

import com.fenvenix.moneymanager.data.AppDatabase;
import com.fenvenix.moneymanager.screen.AddTransaction;

import query.TransactionQueries;


import java.util.List;

/**
 * Reacts to the type spinner in AddTransaction by reloading the category spinner with the
 * categories of the chosen type.
 */
public class AddTransactionSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final AddTransaction activity;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedValue = (String) parent.getItemAtPosition(position);
        // The spinner also reports its first selection after layout; the type already shown keeps its
        // categories, so an edited transaction's category stays selected.
        if (selectedValue != null && !selectedValue.equalsIgnoreCase(activity.transactionType)) {

            Type type = TransactionQueries.getTypeByName(selectedValue, AppDatabase.getInstance(activity.getApplicationContext()));

            // fill the category spinner with the categories of the selected type
            final List<Category> catList = TransactionQueries.getCategoriesByType(type, AppDatabase.getInstance(activity.getApplicationContext()));

            final String[] niceArray = catList.stream()
                    .map(FieldExtractor.SPINNER_CATEGORY_DISPLAY_NAME)
                    .toArray(StringArrayGenerator.SPINNER_CATEGORY_NAMES);

            // Each newly chosen type builds a new adapter, so categories from the previously chosen
            // type are not kept.
            ArrayAdapter<String> adapter =
                    new ArrayAdapter<>(activity.getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, niceArray);
            activity.categorySpinner.setAdapter(adapter);

            // Stores the displayName of the looked-up Type, not the spinner text itself.
            activity.transactionType = type.displayName;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }

    public AddTransactionSpinnerListener(AddTransaction activity) {
        this.activity = activity;
    }
}
