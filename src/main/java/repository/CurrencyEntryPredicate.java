/*
 * A Predicate over Object whose kind picks the cast: kind 1 treats the input as a Transaction, and
 * every other kind treats it as a Map.Entry compared by its value.
 */
package repository;

import app.model.Transaction;

import java.util.function.Predicate;

import java.util.Map;

/**
 * Matches a value against one field. Kind 1 keeps transactions whose category name equals the value;
 * any other kind keeps the currency entry whose symbol equals it.
 */
public final class CurrencyEntryPredicate implements Predicate<Object> {
    public final String value;
    public final int kind;

    public CurrencyEntryPredicate(final String value, final int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final boolean test(final Object o) {
        switch (this.kind) {
            case 1: {
                // The caller must pass the type that matches the kind; any other type throws
                // ClassCastException at this cast.
                return ((Transaction) o).category.name.equals(value);
            }
            default: {
                return ((Map.Entry<?, ?>) o).getValue().equals(value);
            }
        }
    }
}
