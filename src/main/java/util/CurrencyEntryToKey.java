/*
 * A Function whose kind picks the input type: kind 0 returns a Map.Entry's key, and every other
 * kind returns a Transaction's date. The casts are unchecked, so the type parameters must match
 * the kind, as they do in the two constants.
 */
package util;

import app.model.Transaction;

import java.util.function.Function;

import java.util.Date;
import java.util.Map;

/**
 * Key extractors for streams. Kind 0 maps a currency entry to its name; kind 1 maps a transaction to
 * its date, which groups transactions by their exact date.
 */
public final class CurrencyEntryToKey<T, R> implements Function<T, R> {
    public static final CurrencyEntryToKey<Map.Entry<String, String>, String> ENTRY_KEY = new CurrencyEntryToKey<>(0);
    public static final CurrencyEntryToKey<Transaction, Date> BY_DATE = new CurrencyEntryToKey<>(1);
    public final int kind;

    public CurrencyEntryToKey(final int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(final T o) {
        // A mismatched input fails here with ClassCastException, and a mismatched result fails at
        // the caller's use of it.
        switch (this.kind) {
            case 0: {
                return (R) ((Map.Entry<?, ?>) o).getKey();
            }
            default: {
                return (R) ((Transaction) o).date;
            }
        }
    }
}
