/*
 * Declares one getter on k_2 that returns its entries as a NamedValue array.
 */
package spreadsheet.schema;

import l5.k_2;

public interface TablePartList
extends k_2
	{
	NamedValue[] getItems();
	}
