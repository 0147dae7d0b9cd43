/*
 * Extends k_2 with a type descriptor and separate setters for a FontType array and a count,
 * mirroring BordersType.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface FontsType
		extends k_2
{
	
	public static final d_2 type = androidx.activity.result.a_2.u( FontsType.class, 
					"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
					"ctfonts6623type" );
	
	void setFontArray( FontType[] fontType );
	
	void setCount( long count );
	}
