/*
 * Declares one write-only String setter, setText, on k_2.
 */
package spreadsheet.schema;

import l5.k_2;

public interface TextSetter
		extends k_2
{
	
	void setText( String text );
	}
