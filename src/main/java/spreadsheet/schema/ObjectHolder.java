/*
 * Declares one ObjectValue on k_2, read by getValue and replaced by setValue.
 */
package spreadsheet.schema;

import l5.k_2;

public interface ObjectHolder
		extends k_2
{
	
	ObjectValue getValue();
	
	void setValue( ObjectValue color );
	}
