/*
 * Stores, finds, lists and deletes transactions; insertAndReturnId gives the new row's id as a
 * long.
 */
package dao;

import java.util.List;

import app.model.Transaction;

public interface TransactionDao {
    long insertAndReturnId(Transaction transaction);

    void delete(Transaction transaction);

    void deleteById(int id);

    /** Null when no row has the id. */
    Transaction getById(int id);

    List<Transaction> getAll();
}
