package repository;

import app.model.Transaction;
import app.transactions.DateUtils;

import j$.util.function.Predicate;

import java.util.Date;

/**
 * Keeps transactions dated in the month of a date written by DateUtils.formatDate. Every kind behaves
 * the same.
 */
public final class TransactionMonthFilter implements Predicate<Transaction> {
    public final Date month;
    public final int kind;

    public TransactionMonthFilter(final String month, final int kind) {
        this.month = DateUtils.parseDate(month);
        this.kind = kind;
    }

    @Override
    public final boolean test(final Transaction transaction) {
        switch (this.kind) {
            default: {
                return DateUtils.isSameMonth(transaction.date, month);
            }
        }
    }
}
