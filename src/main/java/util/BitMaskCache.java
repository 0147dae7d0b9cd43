/*
 * Hands out one shared BitMask per mask value: the first request builds it and stores it in a
 * static map, and later requests return that same instance.
 */
package util;

import java.util.HashMap;
import java.util.Map;

public class BitMaskCache
{
    public static Map<Integer, BitMask> cache = new HashMap<>();

    public static BitMask getInstance( int mask )
    {
        BitMask result = cache.get( mask );
        if ( result == null )
        {
            result = new BitMask( mask );
            cache.put( mask, result );
        }

        return result;
    }
}
