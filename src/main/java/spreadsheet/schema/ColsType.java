/*
 * Extends k_2 with a type descriptor, whole-array get and set of ColumnType, the array size, and a
 * single-entry getCol.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface ColsType
extends k_2
	{
	
	public static final d_2 type = androidx.activity.result.a_2.u(
			ColsType.class,
			"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
			"ctcols627ctype" );
	
	void setColArray( ColumnType[] value );
	ColumnType[] getColArray();
	ColumnType getCol();
	int sizeOfColArray();
	}
