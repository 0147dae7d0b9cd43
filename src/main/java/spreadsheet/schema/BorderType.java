/*
 * Extends k_2 with a static type descriptor and getters for the left, right, top, bottom and
 * diagonal borders, each returned as a BorderMarker.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface BorderType
extends k_2
	{
	
	public static final d_2 type = androidx.activity.result.a_2.u(
			BorderType.class,
			"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
			"ctborderf935type" );
	
	BorderMarker getLeft();
	BorderMarker getRight();
	BorderMarker getTop();
	BorderMarker getBottom();
	BorderMarker getDiagonal();
	}
