package spreadsheet.schema;

import l5.k_2;

/** The value a ValueHolder holds. */
public interface ValueWrapper extends k_2 {
}
