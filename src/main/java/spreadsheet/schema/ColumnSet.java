/*
 * Declares an int count with get and set, plus a CalcCellMarker array setter, on k_2.
 */
package spreadsheet.schema;

import l5.k_2;

public interface ColumnSet
extends k_2
	{
	
	void setCalcCells( CalcCellMarker[] value );
	
	void setCount( int value );
	int getCount();
	}
