/*
 * A Predicate on a transaction's type name, compared without regard to case against a fixed word
 * chosen by kind. The constants here and in TransactionFilters only pick kind 0 or 1.
 */
package repository;

import app.model.Transaction;

import java.util.function.Predicate;

/**
 * Type tests for transaction streams, matching the type's name ignoring case. Kind 0 keeps expenses and
 * every other kind keeps incomes.
 */
public final class TransactionPredicates implements Predicate<Transaction> {
    public static final TransactionPredicates MAIN_EXPENSES = new TransactionPredicates(0);
    public static final TransactionPredicates MAIN_INCOMES = new TransactionPredicates(1);
    public static final TransactionPredicates OVERVIEW_INCOMES = new TransactionPredicates(1);
    public static final TransactionPredicates DETAILS_INCOMES = new TransactionPredicates(1);
    public final int kind;

    public TransactionPredicates(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(final Transaction transaction) {
        // Only 0 selects expenses; 1 and every other value, negative ones included, fall to the
        // incomes test.
        switch (this.kind) {
            case 0: {
                // The constant is the receiver, so a null type name gives false instead of an
                // exception, but a null type still throws.
                return "EXPENSES".equalsIgnoreCase(transaction.type.name);
            }
            default: {
                return "INCOMES".equalsIgnoreCase(transaction.type.name);
            }
        }
    }
}
