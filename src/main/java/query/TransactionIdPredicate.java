/*
 * A Predicate that matches a transaction whose id equals the stored id, so a stream can be
 * filtered down to one transaction.
 */
package query;

import app.model.Transaction;

import java.util.function.Predicate;

/**
 * Keeps the transaction with the given id. Every kind behaves the same.
 */
public final class TransactionIdPredicate implements Predicate<Transaction> {
    public final int id;
    public final int kind;

    public TransactionIdPredicate(final int id, final int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final boolean test(final Transaction transaction) {
        // The switch has only a default branch, so kind never changes the result.
        switch (this.kind) {
            default: {
                return transaction.id == id;
            }
        }
    }
}
