/*
 * Declares one String on k_2, written by setValue and read by getValue.
 */
package spreadsheet.schema;

import l5.k_2;

public interface TextHolder
		extends k_2
{
	
	void setValue( String text );
	String getValue();
	}
