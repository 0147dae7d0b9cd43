/*
 * Extends k_2 with a type descriptor and setters for a count and an XfType array, matching
 * CellStyleXfs.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface CellXfs
extends k_2
	{
	
	public static final d_2 type = androidx.activity.result.a_2.u(
			CellXfs.class,
			"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
			"ctcellxfs1322type" );
	
	void setCount( long count );
	void setXfArray( XfType[] value );
	}
