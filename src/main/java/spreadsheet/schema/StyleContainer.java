/*
 * Extends k_2 with get and set pairs for fills, CellXfs, CellStyleXfs, borders and colors. Fonts
 * are set through setFontsElement but read through getFonts, and number formats have only a
 * setter.
 */
package spreadsheet.schema;

import l5.k_2;

public interface StyleContainer
extends k_2
	{
	
	void setFills( FillsType value );
	FillsType getFills();
	
	void setCellXfs( CellXfs value );
	CellXfs getCellXfs();
	
	BordersType getBorders();
	
	void setNumFmts( NumFmtsType value );
	ColorsType getColors();
	
	void setCellStyleXfs( CellStyleXfs value );
	CellStyleXfs getCellStyleXfs();
	
	void setFontsElement( FontsType value );
	
	void setBorders( BordersType value );
	
	void setColors( ColorsType value );
	FontsType getFonts();
	}
