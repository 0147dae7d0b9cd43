/*
 * A Consumer, usable with forEach over transactions, that deletes each given transaction through
 * the database's transaction DAO, one call per item.
 */
package query;

import com.fenvenix.moneymanager.data.AppDatabase;

import app.model.Transaction;

import java.util.function.Consumer;

/**
 * Deletes each transaction it is given from the database.
 */
public final class TransactionDeleteAction implements Consumer<Transaction> {
    /**
     * The database whose DAO performs the deletes, fixed at construction.
     */
    public final AppDatabase database;

    public TransactionDeleteAction(final AppDatabase database) {
        this.database = database;
    }

    @Override
    public final void accept(final Transaction transaction) {
        database.transactionDao().delete(transaction);
    }
}
