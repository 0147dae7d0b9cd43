/*
 * Each constant keeps its code as a byte and its shown text; the static block then indexes all of
 * them in BY_CODE by boxed code, e.g. a Byte of 0x07 finds DIV0.
 */
package format;

import java.util.HashMap;
import java.util.Map;

/**
 * The error values a cell can hold, by their error code.
 */
public enum ErrorCode {
    NULL(0x00, "#NULL!"),
    DIV0(0x07, "#DIV/0!"),
    VALUE(0x0F, "#VALUE!"),
    REF(0x17, "#REF!"),
    NAME(0x1D, "#NAME?"),
    NUM(0x24, "#NUM!"),
    NA(0x2A, "#N/A");

    public static final Map<Byte, ErrorCode> BY_CODE = new HashMap<>();

    static {
        for (ErrorCode e : values()) {
            BY_CODE.put(e.code, e);
        }
    }

    public final byte code;
    /** The text a cell shows for the error. */
    public final String text;

    ErrorCode(int code, String text) {
        this.code = (byte) code;
        this.text = text;
    }
}
