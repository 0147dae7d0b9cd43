/*
 * Same boolean getValue and setValue contract as BoolHolder, declared as a separate k_2 subtype.
 */
package spreadsheet.schema;

import l5.k_2;

public interface BoolValue
		extends k_2 		{
	
	boolean getValue();
	
	void setValue( boolean value );
	}
