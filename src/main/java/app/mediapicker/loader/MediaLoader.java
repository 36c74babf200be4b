/*
 * Loads media folders off the main thread and hands them back on it. Each load() call starts a new
 * thread that runs the subclass's queryMedia and logs how long it took. It then posts the list to
 * the main looper, where the listener receives it. Subclasses supply only queryMedia.
 */
package app.mediapicker.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.log.Logger;
import app.mediapicker.loader.model.MediaFolder;

import java.util.List;

/**
 * 在子线程中加载媒体文件夹，结果回调到主线程
 */

public abstract class MediaLoader {
    public static final String TAG = "MediaLoader";

    public interface OnLoadedListener {
        void onLoaded(List<MediaFolder> folders);
    }

    public MediaLoader(OnLoadedListener listener)
    {
        this.listener = listener;
    }

    public void load(final Context context) {
        // No reuse or cancellation: two overlapping calls run two queries and deliver two
        // callbacks.
        final Thread thread=new Thread() {
            @Override
            public void run() {
                long startLoadTime=System.currentTimeMillis();
                final List<MediaFolder> list = queryMedia(context);
                long endLoadTime=System.currentTimeMillis();
                Logger.debugRaw(TAG, "image load time:"+(endLoadTime-startLoadTime));
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLoaded(list);
                    }
                });
            }
        };
        thread.start();
    }

    /**
     * Runs on the background thread, so implementations must not touch views.
     */
    protected abstract List<MediaFolder> queryMedia(Context context);

    OnLoadedListener listener;
}
