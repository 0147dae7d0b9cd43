package repository;

import app.model.Transaction;

import j$.util.function.Predicate;

/**
 * Expense tests for transaction streams. Kinds 0 to 2 keep expenses; kind 3 keeps every other
 * transaction, so PRIMARY_MATCH and FALLBACK_MATCH together accept every row.
 */
public final class TransactionFilters implements Predicate<Transaction> {
    public static final TransactionFilters OVERVIEW_EXPENSES = new TransactionFilters(0);
    public static final TransactionFilters DETAILS_EXPENSES = new TransactionFilters(1);
    public static final TransactionFilters PRIMARY_MATCH = new TransactionFilters(2);
    public static final TransactionFilters FALLBACK_MATCH = new TransactionFilters(3);
    public final int kind;

    public TransactionFilters(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(final Transaction transaction) {
        final boolean isExpense = "EXPENSES".equalsIgnoreCase(transaction.type.name);
        switch (this.kind) {
            case 3: {
                return !isExpense;
            }
            default: {
                return isExpense;
            }
        }
    }
}
