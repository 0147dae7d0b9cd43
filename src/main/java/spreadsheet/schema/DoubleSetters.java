/*
 * Declares write-only double setters on k_2 for min, max, step, value, page and line.
 */
package spreadsheet.schema;

import l5.k_2;

public interface DoubleSetters
extends k_2
	{
	
	void setMin( double value );
	void setMax( double value );
	void setStep( double value );
	void setValue( double value );
	void setPage( double value );
	void setLine( double value );
	}
