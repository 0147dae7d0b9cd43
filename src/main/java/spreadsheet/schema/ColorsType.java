package spreadsheet.schema;

import l5.k_2;

/** The colours of a style sheet. */
public interface ColorsType extends k_2 {
}
