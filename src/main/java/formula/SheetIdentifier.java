/*
 * Holds the sheet name that prefixes a reference, in a public field.
 */
package formula;

/**
 * The sheet named at the start of a reference.
 */
public class SheetIdentifier {
    public String name;
}
