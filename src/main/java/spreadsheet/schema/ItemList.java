package spreadsheet.schema;

import l5.k_2;

public interface ItemList
		extends k_2
{
	
	/**
	 * Returns every item; getItem returns one Item without taking an index.
	 */
	Item[] getItems();
	
	Item getItem();
	}
