/*
 * Binds each Transaction to a recycled or newly inflated row_transaction view: icon and category
 * name from its category, its own name, date text from DateUtils.formatDate, and the amount
 * followed by the currency symbol read once when the adapter was built.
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

import app.model.Transaction;
import app.transactions.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * One row per transaction: its category's icon, its name, category and date, and its amount with the
 * stored currency symbol.
 */
public class TransactionAdapter extends ArrayAdapter<Transaction> {

    /** The stored currency symbol, "€" when none is stored. */
    public final String symbol;

    public TransactionAdapter(Context context, List<Transaction> transactions) {
        super(context, R.layout.row_transaction, transactions);
        symbol = context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).getString("CURRENCY_SYMBOL", "€");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; every field is set again below, so no value of the
        // previous transaction stays on screen.
        final View row = convertView != null ? convertView
            : LayoutInflater.from(getContext()).inflate(R.layout.row_transaction, parent, false);
        // Amounts keep at most two decimals, e.g. -4.5 shows as "-4.5€" and 10 as "10€".
        final Transaction transaction = getItem(position);
        ((ImageView) row.findViewById(R.id.row_icon)).setImageResource(transaction.category.iconId);
        ((TextView) row.findViewById(R.id.row_name)).setText(transaction.name);
        ((TextView) row.findViewById(R.id.row_category)).setText(transaction.category.displayName);
        ((TextView) row.findViewById(R.id.row_date)).setText(DateUtils.formatDate(transaction.date));
        ((TextView) row.findViewById(R.id.row_amount)).setText(new DecimalFormat("#0.##").format(transaction.amount) + symbol);
        return row;
    }
}
