package spreadsheet.schema;

import l5.k_2;

/** The fills of a style sheet. */
public interface FillsType extends k_2 {
}
