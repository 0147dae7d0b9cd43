package androidx.activity.result;

import l5.d_2;

/** Stand-in for the minifier's class of outlined helpers: the small static methods the app calls. */
public final class a_2 {
    private a_2() {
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
