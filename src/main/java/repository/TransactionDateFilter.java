/*
 * A Predicate that keeps transactions whose date falls in the same month as the stored date,
 * decided by DateUtils.isSameMonth. The class is not final, so TransactionMonthFilter can build it
 * from text.
 */
package repository;

import app.model.Transaction;
import app.transactions.DateUtils;

import java.util.function.Predicate;

import java.util.Date;

/**
 * Keeps transactions dated in the same month as the given date. Every kind behaves the same.
 */
public class TransactionDateFilter implements Predicate<Transaction> {
    public final Date month;
    public final int kind;

    public TransactionDateFilter(final Date month, final int kind) {
        this.month = month;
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
