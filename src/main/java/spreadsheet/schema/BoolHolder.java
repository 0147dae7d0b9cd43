/*
 * Declares one boolean on k_2, read by getValue and written by setValue.
 */
package spreadsheet.schema;

import l5.k_2;

public interface BoolHolder
extends k_2
	{
	
	boolean getValue();
	
	void setValue( boolean value );
	}
