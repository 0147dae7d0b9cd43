/*
 * Declares one double on k_2, read by getValue and written by setValue.
 */
package spreadsheet.schema;

import l5.k_2;

public interface DoubleValue
		extends k_2
{
	
	double getValue();
	
	void setValue( double value );
	}
