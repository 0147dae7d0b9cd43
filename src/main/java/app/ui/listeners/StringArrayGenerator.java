package app.ui.listeners;

import java.util.function.IntFunction;

/**
 * Array factory for Stream.toArray. Every kind builds a String[] of the requested length.
 */
public final class StringArrayGenerator implements IntFunction<String[]> {
    public static final StringArrayGenerator ARRAY_FIRST;
    public static final StringArrayGenerator ARRAY_SECOND;
    public static final StringArrayGenerator ARRAY_THIRD;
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
        ARRAY_FIRST = new StringArrayGenerator(0);
        ARRAY_SECOND = new StringArrayGenerator(1);
        ARRAY_THIRD = new StringArrayGenerator(2);
    }
}
