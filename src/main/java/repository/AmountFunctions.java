package repository;

import app.model.Transaction;

import java.util.function.ToDoubleFunction;

/**
 * Reads a transaction's amount, for sums and sort keys. Every kind reads the same field.
 */
public final class AmountFunctions implements ToDoubleFunction<Transaction> {
    public static final AmountFunctions TOP_EXPENSE_AMOUNT = new AmountFunctions(0);
    public static final AmountFunctions TOP_INCOME_AMOUNT = new AmountFunctions(1);
    public static final AmountFunctions MONTH_EXPENSE_AMOUNT = new AmountFunctions(2);
    public static final AmountFunctions TODAY_EXPENSE_AMOUNT = new AmountFunctions(3);
    /**
     * Kinds 0 to 3 are used here and 4 to 6 in AmountMappers; none of them changes the result.
     */
    public final int kind;

    public AmountFunctions(final int kind) {
        this.kind = kind;
    }

    @Override
    public final double applyAsDouble(final Transaction transaction) {
        switch (this.kind) {
            default: {
                return transaction.amount;
            }
        }
    }
}
