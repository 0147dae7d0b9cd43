package spreadsheet.schema;

import l5.k_2;

/** An extension element of a cell or value. */
public interface ExtensionElement extends k_2 {
}
