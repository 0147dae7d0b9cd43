/*
 * Declares one write-only setter on k_2 that takes a PivotKind.Value.
 */
package spreadsheet.schema;

import l5.k_2;

public interface PivotSetter
extends k_2
	{
	void setType( PivotKind.Value value );
	}
