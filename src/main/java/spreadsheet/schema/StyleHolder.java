/*
 * Declares one StyleElement on k_2, read by getStyle and replaced by setStyle.
 */
package spreadsheet.schema;

import l5.k_2;

public interface StyleHolder
		extends k_2
{
	
	StyleElement getStyle();
	
	void setStyle( StyleElement ref );
	}
