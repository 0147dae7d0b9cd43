package app.ui.listeners;

import app.model.Category;
import app.model.Type;

import java.util.function.Function;

/**
 * Maps a model object to its displayName for use in streams. Kinds 0 and 2 read a Category and
 * kind 1 reads a Type; any other object throws ClassCastException.
 */
public final class FieldExtractor implements Function<Object, String> {
    public static final FieldExtractor EXTRACT_FIRST;
    public static final FieldExtractor EXTRACT_SECOND;
    public static final FieldExtractor EXTRACT_THIRD;
    public final int kind;

    public FieldExtractor(final int kind) {
        this.kind = kind;
    }

    @Override
    public final String apply(final Object o) {
        switch (this.kind) {
            case 0: {
                return ((Category) o).displayName;
            }
            case 1: {
                return ((Type) o).displayName;
            }
            default: {
                return ((Category) o).displayName;
            }
        }
    }

    /**
     * For every kind, andThen and compose use the interface defaults.
     */
    public Function andThen(final Function function) {
        switch (this.kind) {
            default: {
                return Function.super.andThen(function);
            }
        }
    }

    public Function compose(final Function function) {
        switch (this.kind) {
            default: {
                return Function.super.compose(function);
            }
        }
    }

    static {
        EXTRACT_FIRST = new FieldExtractor(0);
        EXTRACT_SECOND = new FieldExtractor(1);
        EXTRACT_THIRD = new FieldExtractor(2);
    }
}
