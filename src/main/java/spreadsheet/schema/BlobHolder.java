/*
 * Declares k_2 accessors for a byte array, offset, length, scale and enabled flag, plus size, raw
 * and encoded checks and isSet queries for several of these values.
 */
package spreadsheet.schema;

import l5.k_2;

public interface BlobHolder
extends k_2
	{
	
	long getSize();
	boolean isSetRaw();
	
	
	void setScale( double value );	
	double getScaleValue();
	boolean isSetEncoded();
	
	
	boolean isSetData();
	void setData( byte[] data ); 
	void setEnabled( boolean value );
	boolean isEnabled();
	void setOffset( long value );	
	boolean isRaw();
	boolean isEncoded();
	void setLength( long value );
	byte[] getData();
	long getOffset();
	}
