package columns;

import java.util.Comparator;

import spreadsheet.schema.ColumnType;

/**
 * Orders column groups for merging.
 */
public final class ColumnComparator {
    /**
     * By range: first column, then last. As IntervalMerger reads them, getMax() gives the first
     * column and getMin() the last.
     */
    public static final Comparator<ColumnType> COMPARATOR = (a, b) -> a.getMax() != b.getMax()
            ? Long.compare(a.getMax(), b.getMax()) : Long.compare(a.getMin(), b.getMin());
}
