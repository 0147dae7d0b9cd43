/*
 * Declares long setters on k_2 for a minimum and a value, plus getExtension.
 */
package spreadsheet.schema;

import l5.k_2;

public interface ExtLongValue
		extends k_2
{
	
	void setMinimum( long min );
	
	void setValue( long value );
	ExtensionElement getExtension();
	}
