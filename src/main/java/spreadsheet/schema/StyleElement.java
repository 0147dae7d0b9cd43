package spreadsheet.schema;

import l5.k_2;

/** The element a StyleHolder refers to. */
public interface StyleElement extends k_2 {
}
