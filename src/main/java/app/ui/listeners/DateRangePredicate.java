/*
 * Filters transactions to an inclusive date range. A transaction passes when its date equals or
 * follows start and also equals or precedes end.
 */
package app.ui.listeners;

import java.util.function.Predicate;

import app.model.Transaction;

import java.util.Date;

public final class DateRangePredicate implements Predicate<Transaction> {
    public final Date start;
    public final Date end;

    /**
     * The end check runs only after the start check passes. Dates compare to the millisecond. When
     * start and end are the same instant, only a transaction dated exactly then passes, and a
     * start later than end rejects everything.
     */
    public final boolean test(final Transaction transaction) {
        boolean onOrAfterStart;
        if (transaction.date.equals(start)) {
            onOrAfterStart = true;
        }
        else {
            onOrAfterStart = false;
            if (transaction.date.after(start)) {
                onOrAfterStart = true;
            }
        }
        boolean inRange = false;
        if (onOrAfterStart) {
            if (transaction.date.equals(end)) {
                inRange = true;
            }
            else {
                if (transaction.date.before(end)) {
                    inRange = true;
                }
            }
        }
        return inRange;
    }

    public DateRangePredicate(final Date start, final Date end) {
        this.start = start;
        this.end = end;
    }

}
