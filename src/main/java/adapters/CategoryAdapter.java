/*
 * Fills a list with one row per category group, reusing a recycled row view when one is given and
 * binding icon, name, count and formatted total from each GroupedTransaction. The currency symbol
 * is read once when the adapter is built, and every row uses that value.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvenix.moneymanager.R;

import app.model.GroupedTransaction;

import java.text.DecimalFormat;
import java.util.List;

/**
 * One row per category group: the category's icon and name, its number of transactions and its total
 * with the stored currency symbol.
 */
public class CategoryAdapter extends ArrayAdapter<GroupedTransaction> {

    /** The stored currency symbol, "€" when none is stored. */
    public final String symbol;

    public CategoryAdapter(Context context, List<GroupedTransaction> groups) {
        super(context, R.layout.row_category, groups);
        // A symbol changed later in the preferences shows only in adapters built after the change.
        symbol = context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).getString("CURRENCY_SYMBOL", "€");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View row = convertView != null ? convertView
            : LayoutInflater.from(getContext()).inflate(R.layout.row_category, parent, false);
        // Totals print with at most two decimals and no trailing zeros, the symbol after them:
        // 12.0 gives "12€" and 3.456 gives "3.46€".
        final GroupedTransaction group = getItem(position);
        ((ImageView) row.findViewById(R.id.row_icon)).setImageResource(group.category.iconId);
        ((TextView) row.findViewById(R.id.row_name)).setText(group.category.displayName);
        ((TextView) row.findViewById(R.id.row_count)).setText("(" + group.numberOfTransactions + ")");
        ((TextView) row.findViewById(R.id.row_amount)).setText(new DecimalFormat("#0.##").format(group.totalAmount) + symbol);
        return row;
    }
}
