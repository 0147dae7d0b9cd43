/*
 * Builds one RowData for each row of a worksheet's sheet data when constructed, then iterates over
 * that fixed list.
 */
package app.spreadsheet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collection including all rows in a sheet.
 */
public class SheetRows extends base.WorkbookElement implements Iterable<RowData>
{
	public final List<RowData> rows;
	public worksheet.Worksheet sheet;

	public SheetRows(WorkbookDocument workbook, worksheet.Worksheet sheet)
	{
		this.workbook= workbook;
		this.sheet= sheet;
		rows= new ArrayList<>();
		sheetdata.SheetData sIndex= sheet.getSheetData();
		// A sheet with no sheet data leaves the list empty.
		if (sIndex!=null)
		{
			for (int rowidx= 0; rowidx<sIndex.getRowCount(); ++rowidx)
			{
				rows.add(new RowData(sIndex.getRow(rowidx), sheet));
			}

		}
	}

	@Override
	public Iterator<RowData> iterator()
	{
		// The list's own iterator is returned, so calling remove on it deletes entries from rows.
		return rows.iterator();
	}

}
