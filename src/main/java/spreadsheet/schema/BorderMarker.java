/*
 * Marker interface extending k_2 that declares no methods of its own.
 */
package spreadsheet.schema;

import l5.k_2;

public interface BorderMarker
extends k_2
	{
	}
