/*
 * Decodes a local image synchronously when getBitmap is called, choosing the loader by the source
 * string's prefix: a base64 data URI, a file path, an asset path, or else a drawable resource name
 * in the app's package. Any failure, including a decode error or a missing resource, yields null
 * rather than an exception.
 */
package com.tencent.melonteam.framework.hippy.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.tencent.mtt.hippy.adapter.image.HippyDrawableTarget;

import java.io.InputStream;

/**
 * 加载本地图片：Data URI、文件、assets及drawable资源
 */
public class LocalDrawableTarget implements HippyDrawableTarget {

    private static final String TAG = "Hippy.LocalTarget";

    private String source;
    private Context context;

    public LocalDrawableTarget(Context context, String source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public Bitmap getBitmap() {
        Log.d(TAG, "getBitmap: " + source);
        // Null or empty sources return null before any prefix check.
        if (TextUtils.isEmpty(source)) {
            return null;
        }

        try {
            final String flag = "data:";

            // Data URI
            if (source.startsWith(flag)) {
                final String flagB64 = ";base64,";
                int index = source.indexOf(flagB64);
                // Only base64 data URIs are handled; a data URI without the ;base64, marker
                // returns null.
                if (index < 0) {
                    return null;
                }

                // Everything after the marker is the payload, so data:image/png;base64,XYZ yields
                // XYZ for decoding.
                String base64 = source.substring(index + flagB64.length());
                byte[] bdata = Base64.decode(base64, Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(bdata, 0, bdata.length);
            }

            final String fileFlag = "file://";
            if (source.startsWith(fileFlag)) {
                return BitmapFactory.decodeFile(source.substring(fileFlag.length()));
            }

            final String assetsFlag = "assets://";
            if (source.startsWith(assetsFlag)) {
                try (InputStream inputStream = context.getAssets().open(source.substring(assetsFlag.length()))) {
                    return BitmapFactory.decodeStream(inputStream);
                }
            }

            // Any other source is looked up as a drawable name; an unknown name gives identifier
            // 0, openRawResource then throws, and the catch below turns that into null.
            int identifier = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
            try (InputStream inputStream = context.getResources().openRawResource(identifier)) {
                return BitmapFactory.decodeStream(inputStream);
            }

        } catch (Throwable e) {
            // 加载失败时返回null
        }

        return null;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public Object getExtraData() {
        return null;
    }

    @Override
    public void onDrawableAttached() {

    }

    @Override
    public void onDrawableDetached() {

    }
}
