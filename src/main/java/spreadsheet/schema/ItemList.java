package spreadsheet.schema;

import l5.k_2;

public interface ItemList
		extends k_2
{
	
	/**
	 * Returns every item; addNewItem appends one Item.
	 */
	Item[] getItemArray();
	
	Item addNewItem();
	}
