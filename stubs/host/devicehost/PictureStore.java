// Stand-in for the device's picture store (MediaStore images), which Robolectric lacks: a content
// provider for content://media/external/images/media over image files. It lists the pictures
// added with addPicture (the sample photos), newest first when asked, and stores what the app
// inserts under <external storage>/<RELATIVE_PATH>/<DISPLAY_NAME>, where My Work reads it.
package devicehost;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PictureStore extends ContentProvider {
    private static final Pattern LIMIT = Pattern.compile("(?i)\\s+LIMIT\\s+(\\d+)(?:\\s+OFFSET\\s+(\\d+))?");

    private static final class Picture {
        long id;
        File file;
        String mime;
        String relativePath;
        long dateAdded;
    }

    private final List<Picture> pictures = new ArrayList<>();
    private long nextId = 1;

    /** Registers the store for MediaStore's authority in this Robolectric process. */
    public static PictureStore install() {
        return Robolectric.setupContentProvider(PictureStore.class, MediaStore.AUTHORITY);
    }

    /** Adds an existing image file, as the camera would have; dateAdded is in seconds. */
    public synchronized Uri addPicture(File file, long dateAdded) {
        Picture p = new Picture();
        p.id = nextId++;
        p.file = file;
        p.mime = file.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
        p.relativePath = Environment.DIRECTORY_DCIM + "/";
        p.dateAdded = dateAdded;
        pictures.add(p);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, p.id);
    }

    /** Adds every image file of a folder, in name order, one second apart. */
    public void addFolder(File folder) {
        File[] files = folder.listFiles((dir, name) -> name.matches("(?i).*\\.(jpe?g|png)"));
        if (files == null) return;
        java.util.Arrays.sort(files);
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < files.length; i++) addPicture(files[i], now - files.length + i);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int limit = Integer.MAX_VALUE, offset = 0;
        if (sortOrder != null) {
            Matcher m = LIMIT.matcher(sortOrder);
            if (m.find()) {
                limit = Integer.parseInt(m.group(1));
                if (m.group(2) != null) offset = Integer.parseInt(m.group(2));
                sortOrder = sortOrder.substring(0, m.start());
            }
        }
        return rows(uri, projection, sortOrder, limit, offset);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        if (args == null) return query(uri, projection, null, null, null);
        String sort = args.getString(android.content.ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        String[] columns = args.getStringArray(android.content.ContentResolver.QUERY_ARG_SORT_COLUMNS);
        if (sort == null && columns != null && columns.length > 0) {
            boolean desc = args.getInt(android.content.ContentResolver.QUERY_ARG_SORT_DIRECTION)
                    == android.content.ContentResolver.QUERY_SORT_DIRECTION_DESCENDING;
            sort = columns[0] + (desc ? " DESC" : " ASC");
        }
        if (args.containsKey(android.content.ContentResolver.QUERY_ARG_LIMIT)) {
            return rows(uri, projection, sort, args.getInt(android.content.ContentResolver.QUERY_ARG_LIMIT),
                    args.getInt(android.content.ContentResolver.QUERY_ARG_OFFSET, 0));
        }
        return query(uri, projection, null, null, sort);
    }

    private synchronized Cursor rows(Uri uri, String[] projection, String sortOrder, int limit, int offset) {
        List<Picture> list = new ArrayList<>();
        long wanted = uri.getPathSegments().size() > 3 ? ContentUris.parseId(uri) : -1;
        for (Picture p : pictures) if (wanted < 0 || p.id == wanted) list.add(p);
        if (sortOrder != null && sortOrder.trim().length() > 0) {
            Comparator<Picture> byDate = Comparator.comparingLong(p -> p.dateAdded);
            byDate = byDate.thenComparingLong(p -> p.id);
            // This sorts by date added, then id, whatever column sortOrder names; real MediaStore
            // sorts by the column named.
            list.sort(sortOrder.toUpperCase().contains("DESC") ? byDate.reversed() : byDate);
        }
        if (projection == null) {
            projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE};
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = offset; i < list.size() && i - offset < limit; i++) {
            Picture p = list.get(i);
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) row[c] = value(p, projection[c]);
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object value(Picture p, String column) {
        switch (column) {
            case MediaStore.Images.Media._ID: return p.id;
            case MediaStore.Images.Media.DATA: return p.file.getAbsolutePath();
            case MediaStore.Images.Media.DISPLAY_NAME: return p.file.getName();
            case MediaStore.Images.Media.MIME_TYPE: return p.mime;
            case MediaStore.Images.Media.RELATIVE_PATH: return p.relativePath;
            case MediaStore.Images.Media.SIZE: return p.file.length();
            case MediaStore.Images.Media.DATE_ADDED:
            case MediaStore.Images.Media.DATE_MODIFIED: return p.dateAdded;
            case MediaStore.Images.Media.DATE_TAKEN: return p.dateAdded * 1000;
            default: return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Picture p = new Picture();
        p.id = nextId++;
        p.mime = values.containsKey(MediaStore.MediaColumns.MIME_TYPE) ? values.getAsString(MediaStore.MediaColumns.MIME_TYPE) : "image/jpeg";
        p.relativePath = values.containsKey(MediaStore.MediaColumns.RELATIVE_PATH) ? values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name == null) name = "IMG_" + p.id + (p.mime.endsWith("png") ? ".png" : ".jpg");
        File folder = new File(Environment.getExternalStorageDirectory(), p.relativePath);
        folder.mkdirs();
        p.file = new File(folder, name);
        p.dateAdded = System.currentTimeMillis() / 1000;
        pictures.add(p);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, p.id);
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        for (Picture p : pictures) {
            if (p.id == id) return ParcelFileDescriptor.open(p.file, ParcelFileDescriptor.parseMode(mode));
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        long id = ContentUris.parseId(uri);
        for (Picture p : pictures) {
            if (p.id == id) {
                pictures.remove(p);
                p.file.delete();
                return 1;
            }
        }
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Nothing is changed and 0 rows are reported; real MediaStore applies the values, such as
        // clearing IS_PENDING.
        return 0;
    }
}
