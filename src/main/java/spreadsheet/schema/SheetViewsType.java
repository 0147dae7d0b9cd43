package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface SheetViewsType
		extends k_2
{
	d_2 type = androidx.activity.result.a_2.u( SheetViewsType.class,
					"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
					"ctsheetviewsb918type" );

	SheetView addNewSheetView();

	/**
	 * Array form of the views; addNewSheetView adds a single SheetView instead.
	 */
	SheetView[] getSheetViewArray();
	}
