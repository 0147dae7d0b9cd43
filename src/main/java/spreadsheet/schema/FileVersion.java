package spreadsheet.schema;

import l5.k_2;

/** The file version element of a workbook. */
public interface FileVersion extends k_2 {
}
