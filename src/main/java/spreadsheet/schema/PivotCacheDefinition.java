/*
 * Extends k_2 with a type descriptor and write-only setters: three shorts (refreshedBy,
 * saveVersion, saveData), a boolean refreshOnLoad, a String id and a double refreshedDate.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface PivotCacheDefinition
extends k_2
	{
	
	public static final d_2 type = androidx.activity.result.a_2.u(
			PivotCacheDefinition.class,
			"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
			"ctpivotcachedefinition575ctype" );
	
	
	void setRefreshedBy( short value );
	void setRefreshOnLoad( boolean value );
	void setSaveVersion( short value );
	void setSaveData( short value );
	
	void setId( String id );
	void setRefreshedDate( double value );
	}
