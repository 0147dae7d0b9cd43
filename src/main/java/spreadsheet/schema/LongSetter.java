/*
 * Declares one write-only long setter, setValue, on k_2. No getter is declared.
 */
package spreadsheet.schema;

import l5.k_2;

public interface LongSetter
		extends k_2 		{
	
	void setValue( long value );
	}
