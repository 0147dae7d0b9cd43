/*
 * Declares one String name on k_2, read by getName and written by setName.
 */
package spreadsheet.schema;

import l5.k_2;

public interface NamedValue
extends k_2
	{
	
	String getName();
	
	void setName( String value );
	}
