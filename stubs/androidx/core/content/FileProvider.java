package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for AndroidX core's FileProvider: shares files of the app's cache folder as
 * content://authority/cache/... URIs and serves them back read-only.
 */
public class FileProvider extends ContentProvider {

    /**
     * Every authority maps to the cache folder under the segment cache, whereas AndroidX reads its
     * roots from the provider's paths XML.
     */
    public static PathStrategy getPathStrategy(Context context, String authority) {
        return new PathStrategy(authority, context.getCacheDir());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    public final File fileFor(Uri uri) throws FileNotFoundException {
        return getPathStrategy(getContext(), uri.getAuthority()).getFileForUri(uri);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Always opens read-only whatever the mode, while AndroidX honors write modes.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        // Ignores the projection and always returns both columns, whereas AndroidX returns only
        // the columns asked for.
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // AndroidX deletes the shared file here, but this stub throws.
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    /** Maps files under the cache folder to URIs and back. */
    public static final class PathStrategy {
        public final String authority;
        public final File root;

        public PathStrategy(String authority, File root) {
            this.authority = authority;
            this.root = root;
        }

        public Uri getUriForFile(File file) {
            String rootPath = root.getAbsolutePath();
            String path = file.getAbsolutePath();
            if (!path.startsWith(rootPath + "/")) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            }
            return new Uri.Builder().scheme("content").authority(authority)
                .appendPath("cache").appendEncodedPath(Uri.encode(path.substring(rootPath.length() + 1), "/")).build();
        }

        public File getFileForUri(Uri uri) throws FileNotFoundException {
            String path = uri.getPath();
            if (path == null || !path.startsWith("/cache/")) {
                throw new FileNotFoundException("Unknown path " + path);
            }
            return new File(root, path.substring("/cache/".length()));
        }
    }
}
