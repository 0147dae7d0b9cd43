/*
 * Describes one transaction: its type, category, amount, date, name, notes and optional photo
 * bytes. Lombok's @Data adds accessors and field-based equality.
 */
package app.model;

import java.util.Date;

import lombok.Data;

@Data
public class Transaction {
    public int id;
    public Type type;
    public Category category;
    public double amount;
    /**
     * The Date passed in is stored without copying, so changing it later also changes this
     * transaction.
     */
    public Date date;
    public String name;
    public String notes;
    public byte[] photo;

    public Transaction(int id, Type type, Category category, double amount, Date date, String name, String notes, byte[] photo) {
        this.id = id;
        this.type = type;
        this.category = category;
        this.amount = amount;
        this.date = date;
        this.name = name;
        this.notes = notes;
        this.photo = photo;
    }


    /**
     * Without an id argument, id keeps Java's default of 0.
     */
    public Transaction(Type type, Category category, double amount, Date date, String name, String notes, byte[] photo) {
        this.type = type;
        this.category = category;
        this.amount = amount;
        this.date = date;
        this.name = name;
        this.notes = notes;
        this.photo = photo;
    }
}
