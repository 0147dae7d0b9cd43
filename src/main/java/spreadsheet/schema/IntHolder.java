/*
 * Declares one int on k_2, read by getValue and written by setValue.
 */
package spreadsheet.schema;

import l5.k_2;

public interface IntHolder
		extends k_2
{
	
	int getValue();
	
	void setValue( int value );
	}
