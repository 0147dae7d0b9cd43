package spreadsheet.schema;

import l5.k_2;

/** A list element of a worksheet, e.g. its hyperlinks. */
public interface ElementList extends k_2 {
}
