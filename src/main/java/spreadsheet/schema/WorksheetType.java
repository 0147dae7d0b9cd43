/*
 * Extends k_2 with a type descriptor and worksheet accessors. ColsType entries can be reached
 * several ways: set or read as a whole array, read or replaced at index i, or read singly through
 * getCols, with isSetCols as a presence check. Further getters return views, settings, metrics,
 * page setup, sheet data, merge cells, hyperlinks and conditional formats.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface WorksheetType
extends k_2
	{
	
	public static final d_2 type = androidx.activity.result.a_2.u(
			WorksheetType.class,
			"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
			"ctworksheet530dtype" );
	
	boolean isSetCols();
	int getSheetIndex();
	void setColColumnArray( ColsType[] value );
	ColsType getColsArray( int i );
	void setCols( int i, ColsType cols );
	ColsType getCols()
	;
	SheetViewsType getSheetViews();
	
	SheetSettings getSheetPr();
	SheetMetrics getSheetFormatPr();
	/**
	 * getSheetViews and getSheetViewsElement both return SheetViewsType, and the setter pairs by
	 * name with getSheetViewsElement.
	 */
	SheetViewsType getSheetViewsElement();
	DoubleSetters getPageSetup();
	
	
	/**
	 * The sheet index is a plain int with get and set.
	 */
	void setSheetIndex(int index);
	ColumnSet getSheetData();
	SheetMetrics getPageMargins();
	SheetSettings getDimension(); 
	void setSheetViewsElement( SheetViewsType sheetViews );
	
	
	void reset();
	ElementList getHyperlinks();
	ColsType[] getColsArray();
	ColumnSet getMergeCells();
	ElementList getConditionalFormats();
	}
