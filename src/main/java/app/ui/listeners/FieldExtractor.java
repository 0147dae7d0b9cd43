/*
 * Maps a model object to its displayName for use in streams, such as building spinner labels. Kind
 * 1 casts to Type, while 0 and every other value cast to Category. The three static instances name
 * these cases, and an object of the wrong class makes the cast throw.
 */
package app.ui.listeners;

import app.model.Category;
import app.model.Type;

import java.util.function.Function;

public final class FieldExtractor implements Function<Object, String> {
    public static final FieldExtractor CATEGORY_DISPLAY_NAME;
    public static final FieldExtractor TYPE_DISPLAY_NAME;
    public static final FieldExtractor SPINNER_CATEGORY_DISPLAY_NAME;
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
     * For every kind, andThen and compose only delegate to the raw Function defaults.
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
        CATEGORY_DISPLAY_NAME = new FieldExtractor(0);
        TYPE_DISPLAY_NAME = new FieldExtractor(1);
        SPINNER_CATEGORY_DISPLAY_NAME = new FieldExtractor(2);
    }
}
