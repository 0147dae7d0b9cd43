package spreadsheet.schema;

import l5.k_2;

/** A sheet's format or margin settings. */
public interface SheetMetrics extends k_2 {
}
