package app.spreadsheet;

import token.Token;

import java.util.List;
import java.util.Map;

/**
 * Helper class for resolving references to names and cells.
 *
 */
public abstract class ReferenceResolver implements formula.FormulaWorkbook, formula.ParsingWorkbook
{
	public static final class NamedRef implements formula.NamedRange
	{
		public final DefinedName name;
		public final int index;

		public NamedRef(DefinedName name, int index, formula.ParsingWorkbook fr)
		{
			this.name= name;
			this.index= index;
		}

		/**
		 * The index is the position in workbook.names, so the token only points at the same name
		 * while that list keeps its order.
		 */
		public token.NameIndexToken toToken()
		{
			return new token.NameIndexToken(index);
		}
	}

	public final Workbook workbook;
	public Map<String, SheetTable> tablesByName= null;

	public ReferenceResolver(Workbook workbook)
	{
		super();
		this.workbook= workbook;
	}

	/**
	 * Matches case-insensitively. A name applies when its sheet index is -1 (workbook-wide) or
	 * equals sheet. The first match in list order wins. Returns null when nothing matches.
	 */
	public formula.NamedRange findNamedRange(String name, int sheet)
	{
		for (int idx= 0; idx< workbook.names.size(); ++idx)
		{
			final DefinedName nameItem= workbook.getNameAt(idx);
			String nameRefSt= nameItem.getNameText();
			int nameSheet= nameItem.getSheetIndex();
			if (name.equalsIgnoreCase(nameRefSt) && (nameSheet==-1 || nameSheet==sheet))
				return new NamedRef(nameItem, idx, this);
		}
		// retry among the names that belong to no sheet
		if (sheet!=-1)
		{
			// The recursion stops here because the retry passes -1.
			return findNamedRange(name, -1);
		}
		return null;
	}

	/**Create a named reference.
	 * Optionally qualified by an index in brackets and a sheet.
	 * @param name The name
	 * @param sheet The optional qualifier, may be null
	 * @return The reference, or null if the name is not known
	 */
	public Token createNameRef(String name, util.Pair sheet)
	{
		// A function with this name takes precedence over any defined name of the same text.
		function.NamedFunction rangeRef= workbook.functions.find(name);
		if (rangeRef != null) {
			// -1 stands for no sheet index in the token.
			return new token.NameRefToken(-1, null, name);
		}

		if (sheet==null) {
			List<DefinedName> names= workbook.getNames(name);
			if (names.isEmpty()) {
				// not a defined name
				return null;
			}
			return new token.NameRefToken(-1, null, name);
		}

		// sheet.first must hold a String and sheet.second a SheetIdentifier, or the casts throw
		// ClassCastException.
		formula.SheetIdentifier sheetRef= (formula.SheetIdentifier)sheet.second;
		if (sheetRef==null) {
			return new token.NameRefToken(parseIndex((String)sheet.first), null, name);
		}
		String sheetName= sheetRef.name;
		String sheetStr= (String)sheet.first;
		if (sheetStr!=null) {
			return new token.NameRefToken(parseIndex(sheetStr), sheetName, name);
		}
		return new token.NameRefToken(-1, sheetName, name);
	}

	/** Create a cell reference.
	 *
	 * @param p The parsed reference parts
	 * @param sheet The qualifier given at the start of the reference
	 * @return The cell reference
	 */
	public Token createRef(reference.ReferenceParts p, util.Pair sheet)
	{
		// sheet must not be null here. A null first part gives sheet index -1.
		String sheetStr= (String)(sheet.first);
		if (sheetStr!=null) {
			int sheetIdx= parseIndex(sheetStr);
			return new token.CellRefToken(sheetIdx, sheet, p);
		}
		return new token.CellRefToken(-1, sheet, p);
	}

	public final int reportError(String name, List<external.BookLink> errors) {
		// always fails
		throw null;
	}

	/** Parse an index, plain or enclosed in brackets.
	 * @param name The index text
	 * @return The parsed index; text that is no number fails
	 */
	public final int parseIndex(String name)
	{
		// "[3]" becomes "3" and parses to 3. "[]" becomes the empty string and fails. Without both
		// brackets the text is parsed as it stands, so "-2" gives -2.
		if (name.startsWith("[") && name.endsWith("]"))
		{
			//remove the brackets
			name= name.substring(1, name.length()-1);
		}
		try
		{
			return Integer.parseInt(name);
		}
		catch (NumberFormatException nfe)
		{
			// not a number, handled below
		}

		// Reached only for text Integer.parseInt rejects, so this always ends in an exception.
		return reportError(name, null);
	}


}
