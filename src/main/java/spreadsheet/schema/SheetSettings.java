package spreadsheet.schema;

import l5.k_2;

/** A sheet's properties element. */
public interface SheetSettings extends k_2 {
}
