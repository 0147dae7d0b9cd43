/*
 * Extends k_2. getValue returns a LongSetter, and the long is written through that object.
 */
package spreadsheet.schema;

import l5.k_2;

public interface LongValueHolder
		extends k_2
{
	
	LongSetter getValue();
	}
