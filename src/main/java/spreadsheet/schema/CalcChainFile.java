/*
 * Extends k_2 with a type descriptor and one setter that attaches a CalcChainType value. No getter
 * is declared.
 */
package spreadsheet.schema;

import l5.d_2;
import l5.k_2;

public interface CalcChainFile
extends k_2
	{
	
	public static final d_2 type = androidx.activity.result.a_2.u(
			CalcChainFile.class,
			"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2",
			"calcchainfc37doctype" );
	
	
	void setCalcChain( CalcChainType value );
	}
