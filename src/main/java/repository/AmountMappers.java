/*
 * More AmountFunctions constants with kinds 4 to 6; each returns the transaction's amount, like
 * every other kind.
 */
package repository;

/**
 * Further named amount readers, for the income sums and the details sort.
 */
public final class AmountMappers {
    public static final AmountFunctions MONTH_INCOME_AMOUNT = new AmountFunctions(4);
    public static final AmountFunctions TODAY_INCOME_AMOUNT = new AmountFunctions(5);
    public static final AmountFunctions DETAILS_AMOUNT = new AmountFunctions(6);
}
