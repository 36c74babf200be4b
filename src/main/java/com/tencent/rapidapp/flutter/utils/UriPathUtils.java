/*
 * Turns a content or file Uri, such as one returned by the picker that openImagePicker launches,
 * into a filesystem path string. getPath is the entry point. On KitKat and later it goes through
 * getPathFromDocumentUri, which branches on the document authority or the Uri scheme; on older
 * versions it queries the Uri directly. Every query goes through getDataColumn, which reads the
 * "_data" column of the first matching row. Unmatched Uris and queries with no row give null.
 */
package com.tencent.rapidapp.flutter.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class UriPathUtils {
    /**
     * 启动图片选择器, 约定返回在onActivityResult中
     */
    public static void openImagePicker(Activity activity, int requestCode) {
        Intent intent = new Intent();
        // CATEGORY_OPENABLE limits the choice to items that can be opened as a stream; the action
        // depends on API level because ACTION_OPEN_DOCUMENT exists only from KitKat on.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * DocumentsContract is a KitKat API; the lint suppression relies on getPath calling this
     * method only when SDK_INT is KitKat or higher.
     */
    @SuppressLint("NewApi")
    private static String getPathFromDocumentUri(final Context context, final Uri uri) {
        String selection = null;
        String[] selectionArgs = null;
        String filePath = null;
        // Only the downloads and media document authorities are handled; any other document
        // authority leaves filePath null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                filePath = getDataColumn(context, contentUri, null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Media document ids have the form "type:rowId", e.g. "image:57" splits into
                // ["image", "57"] and 57 becomes the _ID argument; the query always targets the
                // external images table, whatever the type prefix is.
                final String[] split = docId.split(":");
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                selection = MediaStore.Images.Media._ID + "=?";
                selectionArgs = new String[]{split[1]};
                filePath = getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        // MediaStore (and general)
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            filePath = getDataColumn(context, uri, null, null);
        }
        // File
        else if ("file".equals(uri.getScheme())) {
            // A file Uri already carries the path, so no query is needed.
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * Returns null when the Uri cannot be mapped to a path.
     */
    public static String getPath(final Context context, final Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getPathFromDocumentUri(context, uri);
        }
        // MediaStore (and general)
        return getDataColumn(context, uri, null, null);
    }

    /**
     * Projects only "_data" and returns it from the first row. Gives null for a null or empty
     * cursor and for any exception, which is printed. The finally block closes the cursor on every
     * path, including the early return.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }
}
