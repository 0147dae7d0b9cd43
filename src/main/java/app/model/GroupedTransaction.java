/*
 * Carries a total amount and a transaction count for one type and category pair. Lombok's @Data
 * bases equality on all four fields.
 */
package app.model;

import lombok.Data;

@Data
public class GroupedTransaction {
    public Type type;
    public Category category;
    public double totalAmount;
    public int numberOfTransactions;

    public GroupedTransaction(Type type, Category category, double totalAmount, int numberOfTransactions) {
        this.type = type;
        this.category = category;
        this.totalAmount = totalAmount;
        this.numberOfTransactions = numberOfTransactions;
    }
}
