/*
 * Extends k_2 with a type descriptor, reset, a long id, a name with get and set, a read-only ref
 * string, and getAutoFilter, which returns a TablePartList.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface TableType
extends k_2
	{
	
	public static final d_2 type = androidx.activity.result.a_2.u(
			TableType.class,
			"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
			"cttable736dtype" );
	
	void reset();
	long getId();
	
	
	void setName( String string );
	TablePartList getAutoFilter();
	
	String getName();
	
	String getRef();
	}
