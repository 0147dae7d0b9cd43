package l5;

/**
 * Stand-in for XMLBeans' SchemaType: names the schema interface that a {@code type} constant stands
 * for, so that document.XmlTypeLoader can make an instance of it.
 */
public final class d_2 {
    /** The schema interface. */
    public final Class<?> javaClass;
    /** The schema type's handle, e.g. "ctsheetviewsb918type"; null for types made on the fly. */
    public final String handle;

    /**
     * A final class with fields here; XMLBeans' SchemaType is an interface with getJavaClass().
     */
    public d_2(Class<?> javaClass, String handle) {
        this.javaClass = javaClass;
        this.handle = handle;
    }
}
