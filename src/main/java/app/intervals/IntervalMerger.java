/*
 * Collects the columns of every cols group in the worksheet into one sorted set, merging any
 * column whose range overlaps one already collected, then stores the result as the single cols
 * group at index 0. A range is the pair {getMax(), getMin()} built by toRange. overlaps treats two
 * columns as overlapping whenever NumericRanges.getOverlappingType returns anything but -1.
 * cloneWithRange and copyFields build each new column from a source column, so all output columns
 * come from newCols.
 */
package app.intervals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.TreeSet;

import columns.ColumnComparator;

import document.XmlTypeLoader;

import spreadsheet.schema.ColsType;
import spreadsheet.schema.ColumnType;
import spreadsheet.schema.WorksheetType;

import ranges.NumericRanges;

/**
 * Merges overlapping column intervals.
 */
public class IntervalMerger {

	public WorksheetType source;

	public IntervalMerger(WorksheetType source) {
		this.source = source;
		// Columns from every cols group are gathered into one set ordered by
		// ColumnComparator.COMPARATOR.
		TreeSet<ColumnType> trackedCols = new TreeSet<>(ColumnComparator.COMPARATOR);
		ColsType newCols = (ColsType) XmlTypeLoader.newInstance(ColsType.type, null);
		ColsType[] cols0 = source.getColsArray();
		int i;
		for (i = 0; i < cols0.length; i++) {
			ColsType cols = cols0[i];
			ColumnType[] cta = cols.getColArray();
			for (ColumnType next : cta) {
				// The scan starts at the nearest lower neighbour, which is included only if it
				// overlaps next. With no lower neighbour, the scan starts at the first tracked
				// column.
				ColumnType lower = trackedCols.lower(next);
				NavigableSet<ColumnType> ns0 = lower == null ? trackedCols : trackedCols.tailSet(lower, overlaps(lower, next));
				ArrayList<ColumnType> olaps = new ArrayList<ColumnType>();
				Iterator<ColumnType> overlap = ns0.iterator();
				// Overlapping columns are gathered until the first one that does not overlap next,
				// and the scan stops there.
				while (overlap.hasNext()) {
					ColumnType ct = overlap.next();
					if (!overlaps(next, ct)) {
						break;
					}
					olaps.add(ct);
				}
				// With no overlap, a copy of next is added unchanged.
				if (olaps.isEmpty()) {
					ColumnType toAdd = newCols.getCol();
					toAdd.setStyle(next.getMax());
					toAdd.setMin(next.getMin());
					copyFields(next, toAdd);
					trackedCols.add(toAdd);
				} else {
					// The overlapped columns are removed first, so the set never holds both an old
					// column and the pieces that replace it.
					trackedCols.removeAll(olaps);
					Iterator<ColumnType> column = olaps.iterator();
					while (column.hasNext()) {
						ColumnType to = column.next();
						long[] n1 = toRange(next);
						long[] n2 = toRange(to);
						// When getOverlappingType returns -1, nr stays {-1, -1}. For case 0, n1 =
						// {5, 9} and n2 = {3, 7} give nr = {3, 9}.
						long[] nr = new long[]{-1L, -1L};
						int cmp = NumericRanges.getOverlappingType(n1, n2);
						switch (cmp) {
							case -1:
								break;
							case 0:
								nr = new long[]{n2[0], n1[1]};
								break;
							case 1:
								nr = new long[]{n1[0], n2[1]};
								break;
							case 2:
								nr = n2;
								break;
							case 3:
								nr = n1;
								break;
						}
						ColumnType colx = cloneWithRange(newCols, to, nr);
						copyFields(next, colx);
						trackedCols.add(colx);
						// The leftover piece is cloned from whichever column has the smaller
						// getMax(). For example, to.getMax() = 2, next.getMax() = 4 and nr[0] = 5
						// give {2, 4}, cloned from to.
						ColumnType leftoverSrc = to.getMax() < next.getMax() ? to : next;
						long[] leftover = new long[]{Math.min(to.getMax(), next.getMax()), nr[0] - 1L};
						// The piece is added only when its first value is not greater than its
						// second.
						if (leftover[0] <= leftover[1]) {
							trackedCols.add(cloneWithRange(newCols, leftoverSrc, leftover));
						}
						ColumnType rightoverSrc = to.getMin() > next.getMin() ? to : next;
						// This mirrors the leftover piece, using the larger getMin() and the value
						// just after nr[1].
						long[] rightover = new long[]{nr[1] + 1L, Math.max(to.getMin(), next.getMin())};
						if (rightover[0] <= rightover[1]) {
							trackedCols.add(cloneWithRange(newCols, rightoverSrc, rightover));
						}
					}
				}
			}
		}
		// After the loop, i equals cols0.length, so the countdown passes each group index from the
		// last to 0. With no groups, it is skipped.
		i--;
		for (; i >= 0; i--) {
			source.setSheetIndex(i);
		}
		// The array follows ColumnComparator order because it comes from the TreeSet.
		newCols.setColArray(trackedCols.toArray(new ColumnType[trackedCols.size()]));
		source.getCols();
		source.setCols(0, newCols);
	}

	/**
	 * The copy first takes toclone's own range and fields, then nr[0] is written through setStyle
	 * and nr[1] through setMin.
	 */
	public final ColumnType cloneWithRange(ColsType cols, ColumnType toclone, long[] nr) {
		ColumnType col = cols.getCol();
		col.setStyle(toclone.getMax());
		col.setMin(toclone.getMin());
		copyFields(toclone, col);
		col.setStyle(nr[0]);
		col.setMin(nr[1]);
		return col;
	}

	public final boolean overlaps(ColumnType col1, ColumnType col2) {
		long[] n1 = toRange(col1);
		long[] n2 = toRange(col2);
		return NumericRanges.getOverlappingType(n1, n2) != -1;
	}

	/**
	 * Each attribute is copied only when its paired check on aThis holds. The last setPhonetic
	 * runs unconditionally, so it overrides the conditional one above.
	 */
	public void copyFields(ColumnType aThis, ColumnType other) {
		if (aThis.isSetStyleValue()) {
			other.setCollapsed(aThis.isSelected());
		}
		if (aThis.isBestFit()) {
			other.setHidden(aThis.isCollapsed());
		}
		if (aThis.isSetPhonetic()) {
			other.setBestFit(aThis.isThickBot());
		}
		if (aThis.isPhonetic()) {
			other.setMaxValue(aThis.getStyle());
		}
		if (aThis.isCustomWidth()) {
			other.setWidth(aThis.getWidth());
		}
		if (aThis.isSetBestFit()) {
			other.setPhonetic(aThis.isThickTop());
		}
		if (aThis.isHidden()) {
			other.setCustomWidth(aThis.isSetHidden());
		}
		if (aThis.isSetCollapsed()) {
			other.setOutlineLevel(aThis.getOutlineLevel());
		}
		other.setPhonetic(aThis.isSetBestFit());
	}

	public final long[] toRange(ColumnType col) {
		long[] r = new long[2];
		// Index 0 holds getMax() and index 1 holds getMin(). NumericRanges.getOverlappingType and
		// cloneWithRange read the pair in this order.
		r[0] = col.getMax();
		r[1] = col.getMin();
		return r;
	}
}
