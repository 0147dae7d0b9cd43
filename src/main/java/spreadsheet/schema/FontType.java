/*
 * Extends k_2 with a type descriptor and read-only access to font properties. Many properties have
 * both a plain or indexed getter and a ...Type getter, and the return types vary: getBold and
 * getBoldType both give BoolValue, while getExtendType gives an int. No setters are declared; the
 * returned holder types such as BoolValue, IntHolder and DoubleValue carry setValue.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface FontType extends k_2
{
	
	public static final d_2 type = androidx.activity.result.a_2.u( FontType.class, 
					"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
					"ctfont14d8type" );
	
	TextHolder getName();
	
	
	/**
	 * Indexed getters take a position i, and this interface gives it no range.
	 */
	StyleHolder getStyle( int i );
	
	IntHolder getFamilyType( int i );
	
	
	int getStyleType();
	
	
	BoolValue getBold( int i );
	
	BoolValue getBoldType( int i );
	
	
	BoolValue getItalic( int i );
	
	int getSizeType();
	
	IntHolder getStrike( int i );
	
	
	IntHolder getStrikeType();
	
	
	DoubleValue getCondense( int i );
	
	StyleHolder getCondenseType();
	
	
	ValueHolder getExtend( int i );
	
	int getExtendType();
	
	
	BoolValue getShadow( int i );
	
	BlobHolder getShadowType( int i );
	
	
	int getSize();
	
	int getSchemeType();
	
	BoolValue getOutline( int i );
	
	int getOutlineType();
	BoolValue getFill( int i );
	
	ObjectHolder getColor( int i );
	
	BoolValue getVertAlign( int i );
	
	int getCharsetType();
	
	TextHolder getVertAlignType( int i );
	
	DoubleValue getVersion();
	
	int getScheme();
	
	int getUnderlineType();
	
	int getUnderline();
	BlobHolder getFontType();
	
	int getCharset();
	
	int getFamily();
	
	int getIndex();
	
	/**
	 * Count getters are declared only for colour and strike.
	 */
	int getColorCount();
	
	int getStrikeCount();
	}
