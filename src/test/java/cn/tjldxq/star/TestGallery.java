package cn.tjldxq.star;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.zhihu.matisse.ui.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * The device's photos, as the image picker hands them out: content uris of a provider that answers
 * each photo's type (from its name), their bytes read through the content resolver.
 */
public final class TestGallery extends ContentProvider {
    private static final String AUTHORITY = "cn.tjldxq.star.test.gallery";

    /** Puts a photo named name (e.g. "a.png") with the given bytes on the device; returns its uri. */
    public static Uri add(String name, byte[] bytes) {
        Robolectric.setupContentProvider(TestGallery.class, AUTHORITY);
        Uri uri = Uri.parse("content://" + AUTHORITY + "/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        return uri;
    }

    /**
     * The user picks the photo in the picker that requester opened (the newest screen once the app
     * settles); the picker's answer reaches requester's onActivityResult.
     */
    public static void pick(AppRunner app, Activity requester, Uri photo) {
        Activity picker = app.settle(2000);
        assertTrue(AppRunner.describe(picker), picker instanceof MatisseActivity);
        ((MatisseActivity) picker).select(List.of(photo), List.of("/sdcard/DCIM/" + photo.getLastPathSegment()));
        shadowOf(requester).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The bytes a URL serves. */
    public static byte[] fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(url, e);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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
