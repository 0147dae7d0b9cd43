/*
 * Extends k_2 with a type descriptor, setters for border, fill, font and xf ids, and a long
 * applyFont setter. It also declares getters for the number format id and applyAlignment.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface XfType
extends k_2
	{
	
	public static final d_2 type = androidx.activity.result.a_2.u(
			XfType.class,
			"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
			"ctxf97f7type" );
	
	void setBorderId( long value );
	void setFillId( long value );
	long getNumFmtId();
	
	
	void setFontId( long value );
	
	
	void setXfId( long value );
	
	
	void setApplyFont( long value );
	long getApplyAlignment();
	}
