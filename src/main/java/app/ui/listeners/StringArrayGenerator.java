/*
 * The three static instances differ only in kind, which does not change the result.
 * AddTransactionSpinnerListener passes SPINNER_CATEGORY_NAMES with FieldExtractor's mapping to
 * turn categories into spinner labels.
 */
package app.ui.listeners;

import java.util.function.IntFunction;

/**
 * Array factory for Stream.toArray. Every kind builds a String[] of the requested length.
 */
public final class StringArrayGenerator implements IntFunction<String[]> {
    public static final StringArrayGenerator CATEGORY_NAMES;
    public static final StringArrayGenerator TYPE_NAMES;
    public static final StringArrayGenerator SPINNER_CATEGORY_NAMES;
    public final int kind;

    public StringArrayGenerator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final String[] apply(final int n) {
        switch (this.kind) {
            case 0: {
                return new String[n];
            }
            case 1: {
                return new String[n];
            }
            default: {
                return new String[n];
            }
        }
    }

    static {
        CATEGORY_NAMES = new StringArrayGenerator(0);
        TYPE_NAMES = new StringArrayGenerator(1);
        SPINNER_CATEGORY_NAMES = new StringArrayGenerator(2);
    }
}
