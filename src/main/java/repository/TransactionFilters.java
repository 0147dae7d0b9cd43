package repository;

/**
 * Further named type tests. PRIMARY_MATCH keeps expenses and FALLBACK_MATCH incomes, so together they
 * accept every transaction.
 */
public final class TransactionFilters {
    public static final TransactionPredicates OVERVIEW_EXPENSES = new TransactionPredicates(0);
    public static final TransactionPredicates DETAILS_EXPENSES = new TransactionPredicates(0);
    public static final TransactionPredicates PRIMARY_MATCH = new TransactionPredicates(0);
    public static final TransactionPredicates FALLBACK_MATCH = new TransactionPredicates(1);
}
