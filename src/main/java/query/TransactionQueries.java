/*
 * Reads whole tables through the database's DAOs and filters them in memory. getTypeByName and
 * getCategoryByName scan for a match. ofMonth streams all transactions through a type predicate
 * and then a same-month date filter. getExpenses and getIncomes fix the type predicate, and the
 * ByCategory methods pass those lists to groupByCategory, which folds them into totals per
 * category. No state is kept between calls.
 */
package query;

import com.fenvenix.moneymanager.data.AppDatabase;

import app.model.Category;
import app.model.GroupedTransaction;
import app.model.Transaction;
import app.model.Type;

import repository.TransactionDateFilter;
import repository.TransactionPredicates;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lookups over the database for the screens: types, categories, one transaction, and a month's
 * transactions of one type, as a list or grouped by category.
 */
public class TransactionQueries {

    /** The type whose name or display name equals the text, ignoring case, or null. */
    public static Type getTypeByName(String name, AppDatabase db) {
        // Returns the first match in DAO order; for example, the text "expenses" matches a type
        // whose name is "EXPENSES".
        for (Type type : db.typeDao().getAll()) {
            if (type.name.equalsIgnoreCase(name) || type.displayName.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    /** The category with this display name, or null. */
    public static Category getCategoryByName(String displayName, AppDatabase db) {
        for (Category category : db.categoryDao().getAll()) {
            // Unlike the type lookup, this comparison is case-sensitive.
            if (category.displayName.equals(displayName)) {
                return category;
            }
        }
        return null;
    }

    /** The transaction with this id, or null when there is none. */
    public static Transaction getTransactionById(int id, AppDatabase db) {
        return db.transactionDao().getById(id);
    }

    /**
     * Every category whose type equals the given one, in DAO order; the list is empty when none
     * match.
     */
    public static List<Category> getCategoriesByType(Type type, AppDatabase db) {
        final List<Category> categories = new ArrayList<>();
        for (Category category : db.categoryDao().getAll()) {
            if (category.type.equals(type)) {
                categories.add(category);
            }
        }
        return categories;
    }

    /** The expenses dated in the month of the given date. */
    public static List<Transaction> getExpenses(Date month, AppDatabase db) {
        return ofMonth(TransactionPredicates.MAIN_EXPENSES, month, db);
    }

    /** The incomes dated in the month of the given date. */
    public static List<Transaction> getIncomes(Date month, AppDatabase db) {
        return ofMonth(TransactionPredicates.MAIN_INCOMES, month, db);
    }

    /** The transactions of the type the predicate keeps, dated in the month of the given date. */
    public static List<Transaction> ofMonth(TransactionPredicates type, Date month, AppDatabase db) {
        // The type filter runs before the date filter; the date filter's kind has no effect on its
        // test, so only the month of the given date matters.
        return db.transactionDao().getAll().stream()
            .filter(type)
            .filter(new TransactionDateFilter(month, 0))
            .collect(Collectors.toList());
    }

    public static Collection<GroupedTransaction> getExpensesByCategory(Date month, AppDatabase db) {
        return groupByCategory(getExpenses(month, db));
    }

    public static Collection<GroupedTransaction> getIncomesByCategory(Date month, AppDatabase db) {
        return groupByCategory(getIncomes(month, db));
    }

    /** One group per category with its total and count, in the order the categories first occur. */
    public static Collection<GroupedTransaction> groupByCategory(List<Transaction> transactions) {
        // A LinkedHashMap keeps the groups in first-seen order and keys them by category equality;
        // for example, Food 10, Transport 5, Food 3 gives Food with total 13 and count 2, then
        // Transport with total 5 and count 1.
        final Map<Category, GroupedTransaction> groups = new LinkedHashMap<>();
        for (Transaction transaction : transactions) {
            final GroupedTransaction group = groups.get(transaction.category);
            if (group == null) {
                // The first transaction of a category seeds the group with its type, amount and a
                // count of 1, so the group keeps that first transaction's type.
                groups.put(transaction.category, new GroupedTransaction(transaction.type, transaction.category, transaction.amount, 1));
            } else {
                group.totalAmount += transaction.amount;
                group.numberOfTransactions++;
            }
        }
        // The returned collection is the values view of the local map.
        return groups.values();
    }
}
