package util;

/**
 * Simplifies working with bitmasks
 */
public class BitMask
{
    public final int mask;
    public final int shift;

    /* Constructor taking a mask */
    public BitMask( int mask )
    {
        // shift counts the trailing zero bits, so mask 0x0C gives shift 2.
        int shift = 0;

        this.mask = mask;

        // Without this guard a zero mask would loop forever, since zero never has its low bit set.
        if ( mask != 0 )
        {
            int maskValue = mask;
            while ( ( maskValue & 1 ) == 0 )
            {
                ++shift;
                maskValue >>= 1;
            }
        }

        this.shift = shift;
    }

    /**
     * Check if any bits are set in the holding variable.
     *
     * @return true if any bits are set
     */
    public boolean isSet( int holder )
    {
        return ( holder & mask ) != 0;
    }

    /**
     * Returns the masked value from the holding variable.
     */
    public int getValue( int holder )
    {
        // With mask 0x0C, holder 0x0B gives 0x08 >>> 2 = 2.
        return (holder & mask) >>> shift;
    }

    public int setValue( int holder, int value )
    {
        // Bits of value wider than the field are dropped: with mask 0x0C, value 5 is stored as 1.
        return (holder & ~mask) | ((value << shift) & mask);
    }

    public int setBoolean( int holder, boolean flag )
    {
        if (flag)
            return holder |   mask;
        else
            return holder & ~(mask);
    }
}
