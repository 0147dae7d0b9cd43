/*
 * Shows one month's transactions grouped by category, either expenses or incomes, as a list, a pie
 * chart and labels for the total and the daily average. onCreate adds the layout to the drawer,
 * reads the month and type from the launching intent, then calls setTransactionType. The expense
 * and income buttons call setTransactionType again to reload. setTransactionType fills
 * overviewItems from the database and redraws everything. The share button reads overviewItems and
 * the label text already on screen, so what it sends reflects the last setTransactionType call.
 * Going back reopens MainActivity with the current type and month.
 */
package com.fenvenix.moneymanager.screen;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.fenvenix.moneymanager.R;
import com.fenvenix.moneymanager.data.AppDatabase;

import adapters.CategoryAdapter;
import app.ui.listeners.NavigationItemClickListener;
import app.model.GroupedTransaction;
import query.TransactionQueries;
import share.ShareUtils;
import app.transactions.DateUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CategoriesOverviewDetails extends NavigationDrawerActivity implements View.OnClickListener {

    public Button expensesButton;
    public Button incomesButton;
    public ListView listView;
    /**
     * Category groups for the shown month and type; replaced on every setTransactionType call and
     * read again by the share action.
     */
    public ArrayList<GroupedTransaction> overviewItems;
    /**
     * Month string from the launching intent, parsed with DateUtils.parseDate for each query and
     * label, and handed back to MainActivity on back.
     */
    public String transactionMonth;
    /**
     * Holds "EXPENSES" or "INCOMES" once setTransactionType has run; before that it is whatever
     * the intent passed.
     */
    public String transactionType;
    public SharedPreferences preferences;
    public PieChart pieChart;
    public TextView totalText;
    public TextView dailyAverageText;

    public LinearLayout totalLayout;

    /**
     * Handles the two type buttons and the share button, all registered in onCreate; any other id
     * falls to the default and does nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_expenses_overview:
                setTransactionType(true);
                break;
            case R.id.button_incomes_overview:
                setTransactionType(false);
                break;

            case R.id.share_transactions:
                String appName = getString(R.string.app_name);

                // Stays empty when there are no items, and the share intent is still started, just
                // with an empty body.
                StringBuilder transactions = new StringBuilder();

                if (overviewItems != null && overviewItems.size() > 0) {

                    // The type name comes from the first item, so all items are taken to share one
                    // type, as the single-type queries return them.
                    String type = overviewItems.get(0).type.name;
                    Date date = DateUtils.parseDate(this.transactionMonth);
                    Locale locale = Locale.getDefault();

                    // Reuses the on-screen total and average labels with their line breaks turned
                    // into spaces, so "Total:\n12.5€" becomes "Total: 12.5€" in the message.
                    String msg = type + " overview for: "
                            + new SimpleDateFormat("MMMM yyyy", locale).format(date)
                            + "\n    -> " + totalText.getText().toString().replace("\n", " ") + "\n" +
                            "    -> " + dailyAverageText.getText().toString().replace("\n", " ") + "\n";
                    transactions.append(msg);

                    for (GroupedTransaction item : overviewItems) {
                        transactions.append("- ").append(item.category.name).append(":\n");
                        transactions.append("number of transactions: ").append(item.numberOfTransactions).append("\n");
                        // The amount is appended as a raw double, not through the two-decimal
                        // format used on screen; the currency symbol comes from preferences, with
                        // € as the default.
                        transactions.append("total amount: ").append(item.totalAmount).append(preferences.getString("CURRENCY_SYMBOL", "€")).append("\n");
                    }
                }

                Intent shareIntent = ShareUtils.createShareIntent(appName, transactions.toString(), getPackageName());
                startActivity(shareIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and added as the first child of the drawer layout provided by
        // NavigationDrawerActivity.
        View activityView = inflater.inflate(R.layout.activity_categories_overview_details, null, false);
        drawerLayout.addView(activityView, 0);

        // Throws if the activity has no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Categories Overview");

        preferences = getSharedPreferences("USER_PREFERENCES", MODE_PRIVATE);

        expensesButton = findViewById(R.id.button_expenses_overview);
        incomesButton = findViewById(R.id.button_incomes_overview);
        totalText = findViewById(R.id.total_overview);
        dailyAverageText = findViewById(R.id.daily_average_overview);
        totalLayout = findViewById(R.id.linear_layout_total);
        Button shareTransactionsButton = findViewById(R.id.share_transactions);

        expensesButton.setOnClickListener(this);
        incomesButton.setOnClickListener(this);
        shareTransactionsButton.setOnClickListener(this);

        // Both extras must be read before setTransactionType, which uses them; the keys differ in
        // case and must match what the caller puts, as onBackPressed does.
        transactionMonth = this.getIntent().getStringExtra("transactionMonth");
        transactionType = this.getIntent().getStringExtra("TransactionType");

        listView = findViewById(R.id.listview_categories_overview_details);

        // A missing or unrecognised type extra gives false, so the screen then opens on incomes.
        setTransactionType("EXPENSES".equalsIgnoreCase(transactionType));
    }

    /**
     * Switches to expenses (true) or incomes (false). It updates the pressed state and tint of
     * both buttons, records transactionType, and queries the month's grouped transactions on the
     * calling thread. It then rebuilds the list adapter and either draws the totals and pie chart
     * or hides the totals and resets the chart to empty.
     */
    public final void setTransactionType(boolean shouldDisplayExpenses) {
        if (shouldDisplayExpenses) {
            expensesButton.setPressed(true);
            transactionType = "EXPENSES";
            incomesButton.setPressed(false);
            expensesButton.setBackgroundTintList(AppCompatResources.getColorStateList(getApplicationContext(), R.color.mustard));

            incomesButton.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        } else {
            expensesButton.setPressed(false);
            transactionType = "INCOMES";
            incomesButton.setPressed(true);
            expensesButton.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));

            incomesButton.setBackgroundTintList(AppCompatResources.getColorStateList(getApplicationContext(), R.color.mustard));
        }

        // A new ArrayList is built from the query result on each switch, so the adapter and the
        // share action work on this list.
        overviewItems = shouldDisplayExpenses ?
                new ArrayList<>(TransactionQueries.getExpensesByCategory(DateUtils.parseDate(transactionMonth), AppDatabase.getInstance(getApplicationContext()))) :
                new ArrayList<>(TransactionQueries.getIncomesByCategory(DateUtils.parseDate(transactionMonth), AppDatabase.getInstance(getApplicationContext())));

        // A new adapter is created on every switch instead of updating the previous one.
        ArrayAdapter<GroupedTransaction> arrayAdapter = new CategoryAdapter(this, overviewItems);

        listView.setClickable(true);
        listView.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new NavigationItemClickListener(CategoriesOverviewDetails.this, 0));

        pieChart = findViewById(R.id.activity_main_piechart);

        if (overviewItems != null && overviewItems.size() > 0) {
            totalLayout.setVisibility(View.VISIBLE);

            // Sum of every category total, e.g. categories of 40.0 and 12.5 give 52.5.
            double totalAmount = overviewItems.stream().mapToDouble(item -> item.totalAmount).sum();
            // "#0.##" keeps at most two decimals and drops trailing zeros. For example, 12.50
            // prints as "12.5", 3.456 as "3.46" and 0.5 as "0.5".
            DecimalFormat decimalFormat = new DecimalFormat("#0.##");

            // createStyledText draws the label at 0.7 times and the amount at 1.5 times the view's
            // text size.
            totalText.setText(createStyledText("Total:\n",
                    decimalFormat.format(totalAmount) + preferences.getString("CURRENCY_SYMBOL", "€"),
                    0.7f,
                    1.5f));

            Date date = DateUtils.parseDate(transactionMonth);
            // The daily average is only set when the parsed month is the current month; for other
            // months this method does not set dailyAverageText.
            boolean inCurrentMonth = DateUtils.isSameMonth(date, new Date());

            if (inCurrentMonth) {
                // Divides by today's day of month, so the days counted include today; e.g. 52.5 on
                // the 7th gives 7.5, printed as "7.5".
                double dailyAverage = totalAmount / LocalDate.now().getDayOfMonth();
                dailyAverageText.setText(createStyledText("Daily avg:\n",
                        decimalFormat.format(dailyAverage) + preferences.getString("CURRENCY_SYMBOL", "€"),
                        0.7f,
                        1.f));
            }

            pieChart.setDrawHoleEnabled(true);
            pieChart.setUsePercentValues(true);
            pieChart.setEntryLabelTextSize(12);
            pieChart.setEntryLabelColor(Color.BLACK);
            // Slice labels are turned off, so the slices carry only their percentage values.
            pieChart.setDrawEntryLabels(false);
            pieChart.setNoDataText("No transactions found");
            pieChart.setNoDataTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray));
            pieChart.getDescription().enabled = false;

            // legend layout settings
            Legend chartLegend = pieChart.getLegend();
            chartLegend.verticalAlignment = 3;
            chartLegend.horizontalAlignment = 1;
            chartLegend.orientation = 1;
            chartLegend.drawInside = false;
            chartLegend.xEntrySpace = 4f;
            chartLegend.yEntrySpace = 0f;
            chartLegend.wordWrapEnabled = true;

            ArrayList<PieEntry> entries = new ArrayList<>();

            for (GroupedTransaction item : overviewItems) {
                // One slice per category, with its amount narrowed to float as the value and the
                // category name as the label.
                entries.add(new PieEntry((float) item.totalAmount, item.category.name));
            }

            // Pastel colours come first, then the colourful set; slices take colours in list
            // order.
            final ArrayList<Integer> colors = new ArrayList<>();

            for (int color : ColorTemplate.PASTEL_COLORS) {
                colors.add(color);
            }

            for (int color : ColorTemplate.COLORFUL_COLORS) {
                colors.add(color);
            }

            PieDataSet chartDataSet = new PieDataSet(entries, "");
            chartDataSet.colors = colors;

            // value drawing settings applied to every data set
            PieData chartData = new PieData(chartDataSet);
            // Each setting is applied to every data set; with the single data set built above,
            // each loop runs once.
            for (IDataSet dataSet : chartData.dataSets) {
                dataSet.setDrawValues(true);
            }
            // With percent values on, each slice shows its share of the total, e.g. 40 of 52.5 is
            // shown as about 76.2.
            PercentFormatter percentFormatter = new PercentFormatter(pieChart);
            for (IDataSet dataSet : chartData.dataSets) {
                dataSet.setValueFormatter(percentFormatter);
            }
            for (IDataSet dataSet : chartData.dataSets) {
                dataSet.setValueTextSize(12f);
            }
            for (IDataSet dataSet : chartData.dataSets) {
                dataSet.setValueTextColor(Color.BLACK);
            }

            // The new data takes effect on screen only after invalidate triggers a redraw.
            pieChart.setData(chartData);
            pieChart.invalidate();

            Chart<?> pieChartCanvas = pieChart;

            // animate the chart's Y phase from 0 to 1
            Easing.EasingFunction easing = Easing.EaseInOutQuad;
            int DURATION_IN_MILLIS = 1400;
            ChartAnimator animator = pieChartCanvas.animator;
            Objects.requireNonNull(animator);
            // Animates the chart animator's phaseY from 0 to 1 over 1400 ms with the ease-in-out
            // curve. The animator's own listener is added so that each frame triggers a redraw and
            // the slices grow in.
            ObjectAnimator anim = ObjectAnimator.ofFloat(animator, "phaseY", 0.f, 1.f);
            anim.setInterpolator(easing);
            anim.setDuration((long) DURATION_IN_MILLIS);
            anim.addUpdateListener(animator.listener);
            anim.start();
        } else {
            // No transactions for this month and type: the total row is hidden and the chart falls
            // back to its no-data text.
            totalLayout.setVisibility(View.GONE);
            // hide the total and the daily avg when the pie chart is empty
            totalText.setText("");
            dailyAverageText.setText("");

            pieChart.setNoDataText("No transactions found");
            pieChart.setNoDataTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray));
            // Data sets from a previous type are cleared before the data is dropped, so old slices
            // are not drawn again.
            if (pieChart.getData() != null) {
                PieData pieData = pieChart.getData();

                List<?> iDataSets = pieData.dataSets;
                if (iDataSets != null) {
                    iDataSets.clear();
                }

                pieData.notifyDataChanged();
            }
            // reset the chart to its empty state
            pieChart.data = null;
            // Dropping cached offsets and highlight state as well lets the next setData start from
            // a blank chart.
            pieChart.offsetsCalculated = false;
            pieChart.indicesToHighlight = null;
            pieChart.chartTouchListener.lastHighlighted = null;
            pieChart.invalidate();
        }
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity with the current type, month and this screen's name, then finishes
        // this screen so it does not stay on the back stack.
        Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
        mainIntent.putExtra("TransactionType", transactionType);
        mainIntent.putExtra("CallingActivity", "CategoriesOverviewDetails");
        mainIntent.putExtra("transactionMonth", transactionMonth);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Joins the two strings and gives each part its own RelativeSizeSpan. E.g. "Total:\n" (7
     * chars) gets 0.7 over 0–7, and "12.5€" gets 1.5 over 7–12.
     */
    public final SpannableString createStyledText(String initialText,
                                                  String endingText,
                                                  float initialFontSize,
                                                  float endingFontSize) {

        String text = initialText + endingText;
        SpannableString ss1 = new SpannableString(text);

        RelativeSizeSpan initialSpan = new RelativeSizeSpan(initialFontSize);
        RelativeSizeSpan endingSpan = new RelativeSizeSpan(endingFontSize);

        // Exclusive-exclusive spans do not stretch to cover text later inserted at either edge.
        ss1.setSpan(initialSpan, 0, initialText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(endingSpan, initialText.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss1;
    }
}
