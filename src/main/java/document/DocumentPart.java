/*
 * Base for the parts a workbook package holds. A subclass overrides commit to write itself to
 * packagePart, as SheetTable does after casting parent to its Sheet; parts that do not override it
 * write nothing. RelationPart pairs a part with the relationship that points at it, and
 * Relationship holds only its id.
 */
package document;

import java.io.IOException;

import packaging.PackageEntry;

/** A part of a workbook package: where it is stored, what it belongs to, and how it writes itself. */
public class DocumentPart {
    /** The package entry this part is written to; null while it has none. */
    public PackageEntry packagePart;
    /** The document or part this part belongs to. */
    public Object parent;

    /** Writes this part's content to its package entry. A part with no content of its own writes nothing. */
    public void commit() throws IOException {
    }

    /** A part together with the relationship that points at it. */
    public static class RelationPart {
        public final DocumentPart part;
        public final Relationship relationship;

        public RelationPart(DocumentPart part, Relationship relationship) {
            this.part = part;
            this.relationship = relationship;
        }
    }

    /** A relationship from a document to one of its parts, e.g. id "rId1". */
    public static class Relationship {
        public final String id;

        public Relationship(String id) {
            this.id = id;
        }
    }
}
