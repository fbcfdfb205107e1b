/*
 * Registers itself in Robolectric as the MediaStore content provider, so code that inserts a
 * picture and then writes through the returned URI ends up with a real file in the cache
 * directory. insert only assigns a new id and records a file path; the file is created when
 * openFile opens it. FILES and IDS are static and shared by every instance. install clears FILES
 * but not IDS.
 */
package com.talravex.idphoto;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** The device's picture store, which Robolectric lacks: each inserted picture is kept as a file. */
public class MediaStoreHost extends ContentProvider {
    static final Map<Long, File> FILES = new ConcurrentHashMap<>();
    static final AtomicLong IDS = new AtomicLong();

    /**
     * Call this before the code under test saves pictures. Clearing FILES makes saved() count only
     * the pictures written after this call.
     */
    public static void install() {
        FILES.clear();
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
    }

    /** How many pictures have been written. */
    public static long saved() {
        // Counts only non-empty files. An entry that was inserted but never opened has no file,
        // and File.length() returns 0 for it, so it is not counted.
        return FILES.values().stream().filter(f -> f.length() > 0).count();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = IDS.incrementAndGet();
        // The file is not created here; it appears once openFile opens it for writing.
        FILES.put(id, new File(getContext().getCacheDir(), "media-" + id));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = FILES.get(ContentUris.parseId(uri));
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        // MODE_CREATE is added so that an open for writing creates the file even when the caller's
        // mode does not ask for it.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports one changed row for every update, whatever the URI or values, so callers that
        // check the count see success.
        return 1;
    }
}
