package app.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Plays the host part that Robolectric lacks: the device's MediaStore provider (authority "media").
 * An insert makes an entry named by its display name under its relative path, kept as a file under
 * target/media; opening the entry's Uri opens that file.
 */
public final class MediaStoreHost extends ContentProvider {
    public static final File ROOT = new File("target/media");
    private final List<File> entries = new ArrayList<>();

    /** Registers the provider for this test's application. */
    public static void register() {
        Robolectric.setupContentProvider(MediaStoreHost.class, "media");
    }

    /** The file of an entry saved under that path and display name. */
    public static File saved(String relativePath, String displayName) {
        return new File(new File(ROOT, relativePath), displayName);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File file = saved(values.getAsString("relative_path"), values.getAsString("_display_name"));
        file.getParentFile().mkdirs();
        file.delete();
        entries.add(file);
        return ContentUris.withAppendedId(uri, entries.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(entries.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
