/*
 * Copies a file's bytes into a new media store row for images or videos, named after the file and
 * typed from its extension with JPEG or MP4 as fallback. Both public methods go through
 * saveToAlbum, which inserts the row first, then streams the file into it, and removes the row
 * again if the copy throws an IOException.
 */
package base.module.core.app.file;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

import app.log.Logger;

/** Copies a saved picture or video into the phone's album (the media store's images or videos). */
public class FileUtils {
    private static final String TAG = "FileUtils";

    public static boolean saveImageToAlbum(Context context, File file) {
        return saveToAlbum(context, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
    }

    public static boolean saveVideoToAlbum(Context context, File file) {
        return saveToAlbum(context, file, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4");
    }

    private static boolean saveToAlbum(Context context, File file, Uri collection, String defaultType) {
        // guessContentTypeFromName returns null for an extension it does not know, so a file such
        // as "clip.xyz" takes defaultType.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, type != null ? type : defaultType);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(collection, values);
        // A null uri means no row was created, so there is nothing to delete.
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file, which ends the loop.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Logger.warn(TAG, "save to album failed %s", e);
            // Deleting the inserted row keeps a failed copy from leaving an empty entry in the
            // album.
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
