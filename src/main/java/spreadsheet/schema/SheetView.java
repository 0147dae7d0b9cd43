/*
 * A sheet view whose tab-selected flag Sheet.commit writes as tabSelected.
 */
package spreadsheet.schema;

import l5.k_2;

/** One view of a sheet. */
public interface SheetView extends k_2 {
    boolean isTabSelected();

    void setTabSelected(boolean tabSelected);
}
