/*
 * Builds a minimal xlsx package in memory and streams it as a zip. addSheet creates a Sheet, gives
 * it a PackageEntry and records it under a sequential relationship id; the sheet list that write
 * reads lives in the workbook element and is filled separately. write derives the content types
 * and relationships from the relations map and commits each sheet just before copying its bytes,
 * so sheets must be complete before write is called.
 */
package spreadsheet;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import document.DocumentPart;
import document.XmlTypeLoader;
import l5.d_2;
import packaging.PackageEntry;
import spreadsheet.schema.Item;
import spreadsheet.schema.ItemList;
import spreadsheet.schema.WorkbookType;

/** A workbook written as an Office Open XML package (.xlsx): its sheet entries, sheets and parts. */
public class Workbook {
    static final String XML_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n";
    static final String MAIN_NS = "http://schemas.openxmlformats.org/spreadsheetml/2006/main";
    private static final String RELATIONSHIPS_NS = "http://schemas.openxmlformats.org/package/2006/relationships";
    private static final String RELATIONSHIP_TYPES = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
    /**
     * This prefix is completed with sheet.main+xml for the workbook and worksheet+xml for each
     * sheet.
     */
    private static final String CONTENT_TYPES = "application/vnd.openxmlformats-officedocument.spreadsheetml.";

    /** The sheets added so far, in order. */
    public final List<Sheet> sheets = new ArrayList<>();
    /** The workbook element, whose sheet list names each sheet. */
    public final WorkbookType workbook = (WorkbookType) XmlTypeLoader.newInstance(WorkbookType.type, null);
    /** The workbook's parts by relationship id. */
    public final Map<String, DocumentPart.RelationPart> relations = new LinkedHashMap<>();

    public Workbook() {
        // WorkbookType has no setter for its sheet list, so the list is set as the element's property
        XmlTypeLoader.properties(workbook).put("Sheets", XmlTypeLoader.newInstance(new d_2(ItemList.class, null), null));
    }

    /**
     * Makes a new worksheet part named by {@code names} for this id and relates it to the workbook
     * under the next relationship id ("rId1", "rId2", ...). The factory and flag are those of the
     * caller; this workbook only makes related worksheets.
     */
    public DocumentPart.RelationPart addSheet(SheetPartNames names, PartFactory factory, int sheetId, boolean noRelation) {
        Sheet sheet = new Sheet();
        sheet.packagePart = new PackageEntry(names.nameFor(sheetId));
        sheet.parent = this;
        // Ids follow the map's size, so the first sheet gets rId1 and the third gets rId3; if
        // entries were ever removed, a new id could repeat an existing one and replace it.
        String id = "rId" + (relations.size() + 1);
        DocumentPart.RelationPart relation = new DocumentPart.RelationPart(sheet, new DocumentPart.Relationship(id));
        // Insertion order is kept, so write lists and stores the parts in the order they were
        // added.
        relations.put(id, relation);
        return relation;
    }

    /** Writes the package as a zip to {@code out}, which is left open. */
    public void write(OutputStream out) throws IOException {
        StringBuilder types = new StringBuilder(XML_HEAD)
                .append("<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">")
                .append("<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>")
                .append("<Default Extension=\"xml\" ContentType=\"application/xml\"/>")
                .append("<Override PartName=\"/xl/workbook.xml\" ContentType=\"").append(CONTENT_TYPES).append("sheet.main+xml\"/>");
        StringBuilder rels = new StringBuilder(XML_HEAD).append("<Relationships xmlns=\"").append(RELATIONSHIPS_NS).append("\">");
        // One pass fills both the content type overrides and the workbook relationships, so both
        // list the same parts in the same order.
        for (DocumentPart.RelationPart relation : relations.values()) {
            String name = relation.part.packagePart.partName.getName();
            types.append("<Override PartName=\"/").append(name).append("\" ContentType=\"").append(CONTENT_TYPES)
                    .append("worksheet+xml\"/>");
            // Targets are absolute package paths, such as /xl/worksheets/sheet1.xml, and match the
            // override part names.
            rels.append("<Relationship Id=\"").append(relation.relationship.id).append("\" Type=\"")
                    .append(RELATIONSHIP_TYPES).append("/worksheet\" Target=\"/").append(name).append("\"/>");
        }
        StringBuilder book = new StringBuilder(XML_HEAD).append("<workbook xmlns=\"").append(MAIN_NS)
                .append("\" xmlns:r=\"").append(RELATIONSHIP_TYPES).append("\"><sheets>");
        // Each entry's r:id must equal a key of relations, or the sheet points at no part.
        for (Item sheet : workbook.getSheets().getItemArray()) {
            book.append("<sheet name=\"").append(XmlTypeLoader.escape(sheet.getName())).append("\" sheetId=\"")
                    .append(sheet.getSheetId()).append("\" r:id=\"").append(sheet.getId()).append("\"/>");
        }

        ZipOutputStream zip = new ZipOutputStream(out);
        // The package-level parts go first: content types, the root relationship to
        // xl/workbook.xml, the workbook and its relationships.
        put(zip, "[Content_Types].xml", types.append("</Types>").toString());
        put(zip, "_rels/.rels", XML_HEAD + "<Relationships xmlns=\"" + RELATIONSHIPS_NS + "\"><Relationship Id=\"rId1\" Type=\""
                + RELATIONSHIP_TYPES + "/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>");
        put(zip, "xl/workbook.xml", book.append("</sheets></workbook>").toString());
        put(zip, "xl/_rels/workbook.xml.rels", rels.append("</Relationships>").toString());
        for (DocumentPart.RelationPart relation : relations.values()) {
            PackageEntry entry = relation.part.packagePart;
            // commit fills the entry's content just before it is read; without it, content would
            // be null or hold an earlier write.
            relation.part.commit();
            // A fresh ZipEntry is made from the name, so the stream never changes the stored
            // entry.
            zip.putNextEntry(new ZipEntry(entry.partName.getName()));
            entry.content.writeTo(zip);
            zip.closeEntry();
        }
        // finish writes the zip's closing directory but, unlike close, leaves out open.
        zip.finish();
    }

    /** Nothing is held open between writes, so there is nothing to release. */
    public void close() throws IOException {
    }

    /**
     * Writes one whole part as a UTF-8 entry, opening and closing the entry within this call.
     */
    private static void put(ZipOutputStream zip, String name, String xml) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(xml.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
