/*
 * Resolves a Uri to a readable File. getFile returns null for a null Uri, a stream the resolver
 * cannot open, or a copy that fails, logging the failure. Copies are not deleted here, so each
 * non-file call leaves a new file in the cache folder.
 */
package app.core.base.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.log.Logger;

/** The file behind a picked Uri: a file Uri's own file, else a copy of its content in the cache folder. */
public class UriUtils {
    private static final String TAG = "UriUtils";

    public static File getFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Only the final name part of the last segment is kept, so the copy lands directly in the
        // cache folder; a Uri without segments is named picked.
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        // The millisecond prefix keeps repeated picks of one name from overwriting each other.
        File copy = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return copy;
        } catch (IOException | SecurityException e) {
            Logger.warn(TAG, "copy %s failed %s", uri, e);
            return null;
        }
    }
}
