package app.base.common.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.melonteam.transfer.common.MediaType;
import com.tencent.melonteam.util.app.AppGlobals;

import java.net.URLConnection;

/**
 * The uploader's settings: the extra params that the upload server takes for each kind of file
 * (set through IRAUploader.setExtraParam under these keys), the network check and the kind of a
 * file.
 */
public class UploadConfig {
    public static final String IMAGE_KEY = "image";
    public static final String VIDEO_KEY = "video";
    public static final String FILE_KEY = "file";

    public static String IMAGE_PARAM = "";
    public static String VIDEO_PARAM = "";
    public static String FILE_PARAM = "";

    public static boolean isNetworkAvailable() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    /** Image or video by the file name's type; anything else is a plain file. */
    public static MediaType getTaskType(String path) {
        String mime = path == null ? null : URLConnection.guessContentTypeFromName(path);
        if (mime != null && mime.startsWith("image/")) {
            return MediaType.TYPE_IMG;
        }
        if (mime != null && mime.startsWith("video/")) {
            return MediaType.TYPE_VIDEO;
        }
        return MediaType.TYPE_NORMAL;
    }
}
