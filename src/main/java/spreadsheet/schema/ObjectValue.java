package spreadsheet.schema;

import l5.k_2;

/** The value an ObjectHolder holds, e.g. a font colour. */
public interface ObjectValue extends k_2 {
}
