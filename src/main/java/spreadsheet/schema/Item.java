/*
 * One sheet entry of a workbook's sheet list; Workbook.write reads the name, sheet id and
 * relationship id of each.
 */
package spreadsheet.schema;

import l5.k_2;

/** An entry of an ItemList; in a workbook's sheet list, one sheet's name, id and relationship id. */
public interface Item extends k_2 {
    String getName();

    void setName(String name);

    long getSheetId();

    void setSheetId(long sheetId);

    String getId();

    void setId(String relationshipId);
}
