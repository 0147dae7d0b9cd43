/*
 * Holds one zip entry's name and its content in memory: a writer calls getOutputStream and fills
 * the buffer, and Workbook.write later copies content into the zip under partName.
 */
package packaging;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;

/** One entry of a workbook package: its name in the zip, and the content last written to it. */
public class PackageEntry {
    /** The entry's name, e.g. "xl/worksheets/sheet1.xml". */
    public final ZipEntry partName;
    /** The content last written through getOutputStream(); null before that. */
    public ByteArrayOutputStream content;

    public PackageEntry(String name) {
        partName = new ZipEntry(name);
    }

    /** Starts the entry's content anew and returns the stream to write it to. */
    public OutputStream getOutputStream() {
        // Each call replaces the buffer, so only the last write survives and earlier bytes are
        // dropped.
        content = new ByteArrayOutputStream();
        return content;
    }
}
