/*
 * Extends k_2 with a type descriptor and accessors for one cell: its reference string, its style
 * index, its CellKind type and its raw string value. It also declares presence checks for style,
 * value and inline string, a phonetic flag, and reset.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface CellType
extends k_2
	{
	
	public static final d_2 type = androidx.activity.result.a_2.u(
			CellType.class,
			"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
			"ctcell842btype" );
	
	
	/**
	 * The formula uses a get, set, unset and isSetFormula group, so a formula can be attached,
	 * detached or tested for.
	 */
	CellFormulaType getFormula();	
	void setReference( String cellRef );
	String getReference();
	void unsetFormula();
	boolean isSetFormula();
	void reset();
	long getStyleIndex();
	
	
	void setStyleIndex( long value );
	boolean isSetStyle();
	
	
	void setFormula( CellFormulaType cellFormula );
	void setType( CellKind.Value cellType );
	String getRawValue();
	boolean isSetInlineString();
	
	
	void setRawValue( String value );
	
	CellKind.Value getType();
	
	
	/**
	 * The value element is returned as an ExtensionElement, apart from the raw string returned by
	 * getRawValue.
	 */
	ExtensionElement getValueElement();
	boolean isSetValue();
	boolean isShowPhonetic();
	}
