/*
 * Extends k_2 with a type descriptor and workbook accessors. getSheets and getExternalRefs return
 * ItemList, getWorkbookPr and getBookViews return BoolHolder, and getCalcPr returns
 * LongValueHolder. It also declares FileVersion get and set, a defined-names presence check, and
 * reset.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface WorkbookType
extends k_2
	{
	
	public static final d_2 type = androidx.activity.result.a_2.u(
			WorkbookType.class,
			"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
			"ctworkbook83c3type" );
	
	BoolHolder getWorkbookPr();
	
	
	ItemList getSheets();
	void reset();
	
	
	FileVersion getFileVersion();	
	boolean isSetDefinedNames();	
	BoolHolder getBookViews();
	
	
	ItemList getExternalRefs();
	LongValueHolder getCalcPr();
	void setFileVersion( FileVersion value );	
	}
