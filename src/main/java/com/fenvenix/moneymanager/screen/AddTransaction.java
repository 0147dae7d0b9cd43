/*
 * Screen for adding, editing and removing one transaction, shown inside the navigation drawer
 * layout. onCreate reads the "ID", "CallingActivity" and "TransactionType" extras, loads the
 * stored transaction if there is one, and fills the type and category spinners from the database.
 * Save validates the amount and date, builds a Transaction from the form, replaces any stored row
 * with the same id and returns to MainActivity. Remove deletes the loaded transaction through
 * filtered lookups, then navigates like the back button to the screen named by callingActivity.
 * The fields are public and hold state that the listeners built with this activity can reach.
 */
package com.fenvenix.moneymanager.screen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.fenvenix.moneymanager.R;
import com.fenvenix.moneymanager.data.AppDatabase;

import app.ui.listeners.AddTransactionSpinnerListener;
import app.ui.listeners.DatePickerClickListener;
import app.ui.listeners.DateSetHandler;
import app.ui.listeners.FieldExtractor;
import app.ui.listeners.StringArrayGenerator;

import app.model.Transaction;
import app.model.Type;

import query.TransactionDeleteAction;
import repository.TransactionFilters;
import query.TransactionIdPredicate;
import query.TransactionQueries;

import app.transactions.DateUtils;

import java.util.Optional;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class AddTransaction extends NavigationDrawerActivity implements View.OnClickListener {
    /**
     * Id looked up when the "ID" extra is missing or empty.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Set to the time the activity was created and used to prefill the date field with today.
     */
    public final Calendar calendar = Calendar.getInstance();
    public EditText amountInput, dateInput , nameInput , notesInput ;
    public Spinner categorySpinner, typeSpinner;
    /**
     * Null when adding; the loaded row when editing. After a save it holds the saved copy with its
     * database id.
     */
    public Transaction transaction ;
    /**
     * Decides which screen back and remove navigate to; any value other than the two detail
     * screens leads to MainActivity.
     */
    public String callingActivity ;
    /**
     * Starts as the intent's type name and is replaced by the loaded transaction's type display
     * name; it picks the save branch, the category list and the title.
     */
    public String transactionType ;

    @Override
    public void onBackPressed() {

        // Calling equalsIgnoreCase on the literal lets a missing "CallingActivity" extra fall
        // through to the last branch.
        if ("OverviewDetailsActivity".equalsIgnoreCase(callingActivity)) {
            Intent intent = new Intent(getApplicationContext(), OverviewDetails.class);
            intent.putExtra("transactionCategory", transaction.category.name);
            // The detail screens get the transaction's date formatted by DateUtils, plus its
            // category and type names, to reopen the matching list.
            intent.putExtra("transactionMonth", DateUtils.formatDate(transaction.date));
            intent.putExtra("TransactionType", transaction.type.name);
            startActivity(intent);
        } else if("TransactionsDetailsActivity".equalsIgnoreCase(callingActivity))
        {
            Intent intent = new Intent(getApplicationContext(), TransactionsDetails.class);
            intent.putExtra("transactionMonth", DateUtils.formatDate(transaction.date));
            intent.putExtra("TransactionType", transaction.type.name);
            startActivity(intent);
        }
        else
        {
            returnToMain (transaction) ;
        }
        // Finishing removes this form from the back stack, so Back from the target screen does not
        // reopen it.
        finish();

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // One listener serves both the save and the remove button.
        switch (view.getId()) {
            case R.id.save_transaction:
                boolean isFormValid = true ;
                EditText amount = amountInput;
                EditText date = dateInput;
                // Both fields are checked before returning, so both errors can show at once; only
                // the amount field takes focus.
                if (TextUtils.isEmpty(amount.getText())) {
                    amount.setError("please enter transaction amount");
                    amount.requestFocus();
                    isFormValid = false ;
                }
                if (TextUtils.isEmpty(date.getText())) {
                    date.setError("please set a transaction date");
                    isFormValid = false ;
                }
                if(isFormValid) {
                    // Edit mode depends on whether onCreate loaded a transaction.
                    boolean isEdit = this.transaction != null ;
                    Transaction transaction ;
                    AppDatabase db = AppDatabase.getInstance(getApplicationContext());
                    if(isEdit){
                         // Editing keeps the stored id; the type and category are resolved from
                         // the spinners' selected text, and the amount text goes through
                         // Double.parseDouble.
                         transaction = new Transaction(
                                this.transaction.id ,
                                TransactionQueries.getTypeByName(typeSpinner.getSelectedItem().toString() , db) ,
                                TransactionQueries.getCategoryByName(categorySpinner.getSelectedItem().toString() , db),
                                Double.parseDouble(amountInput.getText().toString()),
                                DateUtils.parseDate(dateInput.getText().toString()),
                                nameInput.getText().toString(),
                                notesInput.getText().toString(),
                                 null);
                    }else {
                     // A new transaction uses the constructor without an id; its real id comes
                     // from the insert below.
                     transaction = new Transaction(
                             TransactionQueries.getTypeByName(typeSpinner.getSelectedItem().toString() , db) ,
                        TransactionQueries.getCategoryByName(categorySpinner.getSelectedItem().toString() , db) ,
                        Double.parseDouble(amountInput.getText().toString()),
                        DateUtils.parseDate(dateInput.getText().toString()),
                        nameInput.getText().toString() ,
                        notesInput.getText().toString() ,
                         null);
                    }
                    long id ;
                    // An existing row with the same id is replaced
                    if(transactionType.equalsIgnoreCase("Expenses")) {
                        AppDatabase database = AppDatabase.getInstance(getApplicationContext());
                        if(database.transactionDao().getById(transaction.id) != null){
                            database.transactionDao().deleteById(transaction.id);
                        }
                        // insertAndReturnId gives the new row id as a long.
                        id = database.transactionDao().insertAndReturnId(transaction);
                    }else {
                        AppDatabase database = AppDatabase.getInstance(getApplicationContext());
                        if(database.transactionDao().getById(transaction.id) != null){
                            database.transactionDao().deleteById(transaction.id);
                        }
                        id = database.transactionDao().insertAndReturnId(transaction);
                    }
                    // The row id is narrowed to the int id field, so returnToMain passes the id
                    // that was stored.
                    transaction.id = (int) id;
                    // The field now refers to the saved copy that returnToMain reads.
                    this.transaction = transaction ;
                    returnToMain(transaction);
                }
                break;

            case R.id.remove_transaction:
                // In add mode nothing is deleted, but the navigation below still runs.
                final boolean isEdit = this.transaction != null ;
                if(isEdit)
                {
                    int transactionId = this.transaction.id;
                    AppDatabase database = AppDatabase.getInstance(getApplicationContext());
                    // Scans every stored transaction in memory; findAny yields at most one match,
                    // so each lookup deletes at most one row.
                    Optional<Transaction> optional = database.transactionDao().getAll().stream()
                            .filter(TransactionFilters.DELETE_EXPENSES)
                            .filter(new TransactionIdPredicate(transactionId, 0)).findAny();
                    if (optional.isPresent()) {
                        database.transactionDao().delete(optional.get());
                    } else {
                        // Fall back to the second lookup when the first one finds nothing
                        database.transactionDao().getAll().stream()
                                .filter(TransactionFilters.DELETE_INCOMES)
                                .filter(new TransactionIdPredicate(transactionId, 1)).findAny()
                                .ifPresent(new TransactionDeleteAction(database));
                    }
                }

                // Navigation matches onBackPressed; the deleted transaction's category, date and
                // type are still read from the in-memory field.
                if ("OverviewDetailsActivity".equalsIgnoreCase(callingActivity)) {
                    Intent intent = new Intent(getApplicationContext(), OverviewDetails.class);
                    intent.putExtra("transactionCategory", transaction.category.name);
                    intent.putExtra("transactionMonth", DateUtils.formatDate(transaction.date));
                    intent.putExtra("TransactionType", transaction.type.name);
                    startActivity(intent);
                } else if("TransactionsDetailsActivity".equalsIgnoreCase(callingActivity))
                {
                    Intent intent = new Intent(getApplicationContext(), TransactionsDetails.class);
                    intent.putExtra("transactionMonth", DateUtils.formatDate(transaction.date));
                    intent.putExtra("TransactionType", transaction.type.name);
                    startActivity(intent);
                }
                else
                {
                    returnToMain (transaction) ;
                }
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) getSystemService (LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.activity_add_transaction, null, false);
        // The inflated content is inserted at index 0, ahead of the drawer layout's existing
        // children.
        drawerLayout.addView(contentView, 0);

        // The id arrives as a string and is parsed with Integer.parseInt, so "12" loads id 12; a
        // null or empty extra uses DEFAULT_ID.
        String id = getIntent().getStringExtra("ID");
        callingActivity = getIntent().getStringExtra("CallingActivity");
        transaction = TransactionQueries.getTransactionById(TextUtils.isEmpty(id) ? DEFAULT_ID : Integer.parseInt(id), AppDatabase.getInstance(getApplicationContext()));

        transactionType = getIntent().getStringExtra("TransactionType");
        // The stored transaction's type wins over the intent, so editing an income opened with
        // "Expenses" still shows it as an income.
        if (this.transaction != null)
            transactionType = this.transaction.type.displayName;

        amountInput = findViewById(R.id.add_amount);
        nameInput = findViewById(R.id.add_name) ;
        notesInput = findViewById(R.id.add_notes);
        dateInput = findViewById(R.id.add_transaction_date);
        // The date field shows today in "dd MMMM yyyy" until an edit overwrites it below.
        setDateText(calendar, dateInput);
        categorySpinner = findViewById(R.id.spinner_categories);
        categorySpinner.getBackground().setColorFilter(getResources().getColor( R.color.black) , PorterDuff.Mode.SRC_ATOP);
        typeSpinner = findViewById(R.id.spinner_types);
        typeSpinner.getBackground().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        Button saveButton = findViewById(R.id.save_transaction);
        Button removeButton = findViewById(R.id.remove_transaction);
        saveButton.setOnClickListener(this);
        removeButton.setOnClickListener(this);

        // The selected type limits the category spinner to that type's categories.
        Type selectedType = TransactionQueries.getTypeByName(transactionType , AppDatabase.getInstance(getApplicationContext())) ;

        DateSetHandler listener = new DateSetHandler(this, 0);
        dateInput.setOnClickListener(new DatePickerClickListener(this , listener, 0));

        // Categories become display names in list order; categoryAdapter's positions are later
        // used to preselect the stored category.
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                TransactionQueries.getCategoriesByType(selectedType , AppDatabase.getInstance(getApplicationContext())).stream()
                .map(FieldExtractor.CATEGORY_DISPLAY_NAME)
                .toArray (StringArrayGenerator.CATEGORY_NAMES));
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(categoryAdapter);

        // The type spinner lists every stored type's display name, so getPosition can match
        // transactionType by display name.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item ,
                AppDatabase.getInstance(getApplicationContext()).typeDao().getAll().stream().map(FieldExtractor.TYPE_DISPLAY_NAME).toArray(StringArrayGenerator.TYPE_NAMES));
        typeSpinner.setAdapter(adapter);

        // Any exception from the lookup or selection is ignored, and the spinner keeps its current
        // selection.
        try {
            int position = adapter.getPosition(transactionType);
            typeSpinner.setSelection(position);
        }catch (Exception e)
        {

        }

        if(transaction != null)
        {
            // The amount is shown with String.valueOf on a double, so 12 becomes "12.0" and 12.5
            // stays "12.5".
            amountInput.setText(String.valueOf(transaction.amount));
            nameInput.setText(transaction.name) ;
            notesInput.setText(transaction.notes);
            dateInput.setText(DateUtils.formatDate(transaction.date));
            int position = categoryAdapter.getPosition(transaction.category.displayName);
            categorySpinner.setSelection(position) ;
            // Selects the type again by the loaded transaction's display name, the same value
            // transactionType took above.
            position = adapter.getPosition(transaction.type.displayName);
            typeSpinner.setSelection(position);
            removeButton.setVisibility(View.VISIBLE);
            // requireNonNull throws if the activity has no action bar.
            Objects.requireNonNull(getSupportActionBar()).setTitle("Edit Transaction");
        }
        else {
            removeButton.setVisibility(View.GONE);
            // For example, a transactionType of "Expenses" gives the title "Add Expenses
            // Transaction".
            setActionBarTitle ("Add " + transactionType + " Transaction");
        }

        // The type listener is attached only after both spinners are filled and preselected, and
        // it receives this activity.
        typeSpinner.setOnItemSelectedListener(new AddTransactionSpinnerListener(this)) ;
    }

    /**
     * Opens MainActivity with the id as a string, the current transaction type and "MainActivity"
     * as the caller, then finishes this screen. With a null transaction the "ID" extra is left
     * out.
     */
    public final void returnToMain(Transaction transaction) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        if(transaction != null)
            intent.putExtra("ID", String.valueOf(transaction.id));
        intent.putExtra("TransactionType", transactionType);
        intent.putExtra("CallingActivity", "MainActivity");
        startActivity(intent);
        finish();
    }

    /**
     * Formats with the device's default locale, so the full month name follows the device
     * language: day, month name, four-digit year.
     */
    public final void setDateText(Calendar calendar, EditText dateInput) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        dateInput.setText(sdf.format(calendar.getTime()));

    }
}
