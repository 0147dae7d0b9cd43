/*
 * More TransactionPredicates constants: three with kind 0 that keep expenses and one with kind 1
 * that keeps incomes. Instances with the same kind behave identically.
 */
package repository;

/**
 * Further named type tests. DELETE_EXPENSES keeps expenses and DELETE_INCOMES incomes, so together they
 * accept every transaction.
 */
public final class TransactionFilters {
    public static final TransactionPredicates OVERVIEW_EXPENSES = new TransactionPredicates(0);
    public static final TransactionPredicates DETAILS_EXPENSES = new TransactionPredicates(0);
    public static final TransactionPredicates DELETE_EXPENSES = new TransactionPredicates(0);
    public static final TransactionPredicates DELETE_INCOMES = new TransactionPredicates(1);
}
