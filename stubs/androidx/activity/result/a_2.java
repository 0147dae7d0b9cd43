package androidx.activity.result;

import l5.d_2;

/** Stand-in for the minifier's class of outlined helpers: the small static methods the app calls. */
public final class a_2 {
    private a_2() {
    }

    /** {@code (a - b) * c + d}: with {@code g(end, start, fraction, start)}, a linear step. */
    public static float g(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /** Joins three strings. */
    public static String n(String a, String b, String c) {
        return a + b + c;
    }

    /** Appends two strings to the builder and returns its text. */
    public static String o(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /**
     * XMLBeans' type lookup for a schema interface: returns the schema type of {@code cls}. It runs
     * in interface initializers, so it only records the class and the handle.
     */
    public static d_2 u(Class<?> cls, String typeSystemName, String typeHandle) {
        return new d_2(cls, typeHandle);
    }

    /**
     * The name of a cell type as the minifier numbers it: the enum's position plus one, so 2 is
     * NUMERIC and 4 is FORMULA; 0 and unknown numbers give "null".
     */
    public static String z(int type) {
        String[] names = {"null", "_NONE", "NUMERIC", "STRING", "FORMULA", "BLANK", "BOOLEAN", "ERROR"};
        return type > 0 && type < names.length ? names[type] : "null";
    }
}
