package spreadsheet.schema;

import l5.k_2;

/** The base of a cell formula element (CellFormulaType). */
public interface CellFormulaBase extends k_2 {
}
