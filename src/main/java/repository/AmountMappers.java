package repository;

import app.model.Transaction;

import j$.util.function.ToDoubleFunction;

/**
 * Reads a transaction's amount, for sums and sort keys. Every kind reads the same field.
 */
public final class AmountMappers implements ToDoubleFunction<Transaction> {
    public static final AmountMappers MONTH_INCOME_AMOUNT = new AmountMappers(0);
    public static final AmountMappers TODAY_INCOME_AMOUNT = new AmountMappers(1);
    public static final AmountMappers DETAILS_AMOUNT = new AmountMappers(2);
    public final int kind;

    public AmountMappers(final int kind) {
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
