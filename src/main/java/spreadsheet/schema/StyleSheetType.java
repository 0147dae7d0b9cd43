/*
 * Extends k_2 with a type descriptor and two getters, getFillRef and getBorderRef, each returning
 * a StyleContainer.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface StyleSheetType
		extends k_2
{
	
	public static final d_2 type = androidx.activity.result.a_2.u( StyleSheetType.class,
					"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
					"stylesheet5d8bdoctype" );
	
	StyleContainer getFillRef();
	
	
	StyleContainer getBorderRef();
	}
