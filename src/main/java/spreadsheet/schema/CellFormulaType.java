/*
 * Extends CellFormulaBase with a type descriptor, a shared flag, the text as a FormulaKind.Value,
 * an index, and a reference string that can be read and set.
 */
package spreadsheet.schema;

import l5.d_2;

public interface CellFormulaType
extends CellFormulaBase
	{
	
	public static final d_2 type = androidx.activity.result.a_2.u(
			CellFormulaType.class,
			"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
			"ctcellformula3583type" );
	
	boolean isShared();
	
	
	FormulaKind.Value getText();
	String getRef();
	long getIndex();
	
	
	void setRef( String value );
	}
