/*
 * Extends k_2 and adds only a static type descriptor obtained from a_2.u.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface SingleXmlCells
		extends k_2
{
	
	public static final d_2 type = androidx.activity.result.a_2.u( SingleXmlCells.class,
					"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
					"ctsinglexmlcells5a6btype" );
	}
