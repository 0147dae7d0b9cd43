/*
 * Extends k_2 with a type descriptor and separate setters for a BorderType array and a count,
 * which callers set independently.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface BordersType
extends k_2
	{
	
	public static final d_2 type = androidx.activity.result.a_2.u(
			BordersType.class, 
			"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
			"ctborders0d66type" );
	
	void setBorderArray( BorderType[] value );
	void setCount( long count );
	}
