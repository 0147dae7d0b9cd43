/*
 * Declares one ValueWrapper on k_2, read by getValue and replaced by setValue.
 */
package spreadsheet.schema;

import l5.k_2;

public interface ValueHolder 
extends k_2
	{
	
	ValueWrapper getValue();
	
	void setValue( ValueWrapper value );
	}
