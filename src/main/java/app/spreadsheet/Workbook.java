/*
 * Keeps the workbook's defined names in list order, and a function finder that finds nothing until
 * it is replaced. getNameAt indexes the list directly and throws for an index out of range;
 * getNames scans every name and returns a new list, empty when none match.
 */
package app.spreadsheet;

import java.util.ArrayList;
import java.util.List;

/**
 * The names and functions of a workbook, as references are resolved against them.
 */
public class Workbook {
    /** The defined names, in order. */
    public final List<DefinedName> names= new ArrayList<>();
    /** The functions known by name; none until one is set. */
    public function.FunctionFinder functions= name -> null;

    public DefinedName getNameAt(int idx) {
        return names.get(idx);
    }

    /** Every defined name with this text, ignoring case, in list order. */
    public List<DefinedName> getNames(String name) {
        List<DefinedName> found= new ArrayList<>();
        for (DefinedName nm: names) {
            if (nm.getNameText().equalsIgnoreCase(name)) {
                found.add(nm);
            }
        }
        return found;
    }
}
