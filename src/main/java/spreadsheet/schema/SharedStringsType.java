/*
 * Extends k_2 with a type descriptor and two getters, getFirst and getLast, each returning an
 * ExtLongValue.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface SharedStringsType
		extends k_2
{
	
	public static final d_2 type = androidx.activity.result.a_2.u( SharedStringsType.class,
					"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
					"sstf81fdoctype" );
	
	
	ExtLongValue getFirst();
	
	
	ExtLongValue getLast();
	}
