/*
 * Extends k_2 with accessors for one column entry: min and max bounds, width, style, outline
 * level, and boolean flags such as hidden, collapsed, best fit, phonetic and custom width. Several
 * flags pair an is-getter with an isSet presence check.
 */
package spreadsheet.schema;

import l5.k_2;

public interface ColumnType
extends k_2
	{
	boolean isBestFit();
	long getMax();
	void setWidth( double value );
	void setMin( long value );

	boolean isHidden();			
	long getStyle();
	double getWidth();
	
	boolean isCollapsed();
	
	
	boolean isCustomWidth();			
	void setStyle( long value );
	boolean isPhonetic();	
	/**
	 * The max bound is written here through setMaxValue, while the min bound uses setMin.
	 */
	void setMaxValue( long value );
	boolean isSetStyleValue();
	short getOutlineLevel();		
	boolean isSetHidden();
	boolean isSelected();	
	void setBestFit( boolean value );
	void setHidden( boolean value );
	void setCollapsed( boolean value );

	void setOutlineLevel( short value );
	void setPhonetic( boolean value );
	void setCustomWidth( boolean value );
	/**
	 * The thick-top, thick-bottom and selected flags are read-only on this interface.
	 */
	boolean isThickTop();
	boolean isThickBot();
	boolean isSetCollapsed();
	boolean isSetPhonetic();
	boolean isSetBestFit();
	long getMin();
	}
