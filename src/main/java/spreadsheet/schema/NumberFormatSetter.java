/*
 * Declares write-only setters on k_2 for a format code string and a long id.
 */
package spreadsheet.schema;

import l5.k_2;

public interface NumberFormatSetter
extends k_2
	{
	
	void setFormatCode( String formatCode );
	void setId( long id );
	}
