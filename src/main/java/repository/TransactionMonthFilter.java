/*
 * Parses the month text with DateUtils.parseDate before the superclass stores it, then filters
 * exactly as TransactionDateFilter does.
 */
package repository;

import app.transactions.DateUtils;

/**
 * Keeps transactions dated in the month of a date written by DateUtils.formatDate.
 */
public final class TransactionMonthFilter extends TransactionDateFilter {
    public TransactionMonthFilter(final String month, final int kind) {
        super(DateUtils.parseDate(month), kind);
    }
}
