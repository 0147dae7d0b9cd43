/*
 * Extends k_2 with a type descriptor, a count setter, and getNumFmtList, which returns a
 * NumberFormatSetter for a format code and id.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface NumFmtsType
extends k_2
	{
	
	public static final d_2 type = androidx.activity.result.a_2.u(
			NumFmtsType.class,
			"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
			"ctnumfmtsb58btype" );
	
	void setCount( long count );
	NumberFormatSetter getNumFmtList();
	}
