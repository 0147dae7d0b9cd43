/*
 * A Format base that carries the formatted cell's number in a public field.
 */
package format;

import java.text.Format;

/**
 * A format that is told the numeric value of the cell it formats.
 */
public abstract class ValueFormat extends Format {
    public double value;
}
