/*
 * Holds a zero constant, charset lookups made at class load, and containsWideChar, which detects
 * any char above 0xFF.
 */
package util;

import java.nio.charset.Charset;

public class StringUtil
{

    public static final int ZERO;

    static
    {
        ZERO = 0;
        LoggerFactory.getLogger(StringUtil.class);
        Charset.forName("ISO-8859-1");
        Charset.forName("UTF-16LE");
        Charset.forName("UTF-8");
        Charset.forName("cp1252");
        Charset.forName("Big5");
    }

    public static boolean containsWideChar(String s) {
        for (char c : s.toCharArray()) {
            // For example, 'é' (0xE9) passes this test, '€' (0x20AC) returns true, and an empty
            // string returns false.
            if (c > 0xFF)
                return true;
        }
        return false;
    }
}
