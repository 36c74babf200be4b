/*
 * Loads one animated WebP into a Flutter texture and controls its playback. scheduleLoad posts a
 * task to RenderHandler that either loads an http(s) URL through Glide or copies a Flutter asset
 * into the cache directory and loads that file. Both paths deliver into a RenderTarget, which
 * fills in this worker's drawable, timing and readiness fields. start, stop and restart act only
 * once a drawable exists, and dispose recycles it, drops the pending load task and clears the
 * target so later loads do nothing.
 */
package com.fendalia.animate_image.render;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fendalia.animate_image.ImageSize;
import com.fendalia.animate_image.ImageUtils;
import com.fendalia.animate_image.RenderHandler;
import com.fendalia.animate_image.Renderer;
import com.fendalia.animate_image.decode.WebpDrawable;

import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.TextureRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import lib.common.io.util.StreamUtils;

public class WebpRenderWorker implements Logger {

    private static final String TAG = "WebpRenderWorkder";
    PluginRegistry.Registrar registrar;
    Context context;
    String url;
    Renderer renderer;

    SurfaceTexture surfaceTexture;
    WebpDrawable drawable;

    /**
     * A value of 0 loads unscaled, 1 uses centerCrop and 2 uses centerInside; with any other
     * value, loadUrl and loadFile start no request.
     */
    int scaleType;
    boolean started;
    boolean ready;
    Runnable loadTask;
    SimpleTarget<WebpDrawable> target;
    RenderScheduler scheduler;
    PublishListener sizeListener;
    TextureRegistry.SurfaceTextureEntry textureEntry;
    /**
     * Set once the size listener has been called, by RenderTarget or FirstFrameListener, so the
     * size is reported at most once per worker.
     */
    boolean sizeReported = false;

    /**
     * Millisecond timings from System.currentTimeMillis, written by the load task, RenderTarget
     * and FirstFrameListener.
     */
    long loadDuration = 0;
    long firstFrameDelay = 0;
    long loadStartTime = 0;
    long loadEndTime = 0;

    public WebpRenderWorker(String url, PluginRegistry.Registrar registrar, Renderer renderer, int loopCount, TextureRegistry.SurfaceTextureEntry textureEntry, int restartOnReady, int scaleType, ImageSize targetSize) {
        super();
        Context c = registrar.context();
        this.context = c;
        this.url = url;
        this.registrar = registrar;
        this.surfaceTexture = textureEntry.surfaceTexture();
        this.renderer = renderer;
        this.textureEntry = textureEntry;
        this.scaleType = scaleType;
        long textureId = textureEntry.id();

        // The target is created once here and reused for every later load, including loads started
        // after setUrl.
        target = new RenderTarget(this, textureId, textureEntry, renderer, loopCount, targetSize, restartOnReady);

    }

    @Override
    public void dispose() {
        if (drawable != null) {
            // Recycles the drawable and nulls the field, so start, stop and restart become no-ops.
            drawable.recycle();
            drawable = null;
        }
        try {
            if (loadTask != null) {
                // Removes the load task from queue 1, the same queue scheduleLoad posts it to;
                // failures here are only logged.
                RenderHandler.getInstance().remove(loadTask, 1);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        // With target null, loadUrl and loadFile return without starting a Glide request.
        target = null;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        if (drawable != null) {
            drawable.stop();
        }
    }

    @Override
    public void start() {
        if (drawable != null && !drawable.isStarted()) {
            drawable.start();
        }
    }

    @Override
    public void restart() {
        if (drawable != null) {
           // Stops first only if the drawable is running, then starts it again whether or not it
           // was running.
           if(drawable.isRunning()) {
               drawable.stop();
           }
            drawable.start();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void scheduleLoad() {
        loadTask = new Runnable() {
            @Override
            public void run() {
                // Load timing starts when the task runs on the handler, not when it is posted.
                loadStartTime = System.currentTimeMillis();
                // Any url beginning with http, which includes https, goes to loadUrl; everything
                // else is treated as a Flutter asset name.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    // Flutter 资源先拷贝到缓存目录,再从文件加载
                    AssetManager assetManager = registrar.context().getAssets();
                    String key = registrar.lookupKeyForAsset(url);
                    // The cache file name is ImageUtils.toFileKey of the asset url plus .webp, so
                    // the same asset maps to the same file and an existing copy is reused.
                    File cacheFile = new File(context.getCacheDir(), ImageUtils.toFileKey(url) + ".webp");
                    if (cacheFile.exists()) {
                        try {
                            loadFile(cacheFile);
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage());
                        }
                    } else {
                        // Creates the cache directory if it is missing, before the copy is
                        // written.
                        if (!cacheFile.getParentFile().exists()) {
                            cacheFile.getParentFile().mkdirs();
                        }
                        try {
                            InputStream open = assetManager.open(key, AssetManager.ACCESS_BUFFER);
                            try {
                            FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);
                            try {
                                StreamUtils.copy(open, fileOutputStream);
                                // Loads only after the copy has finished. Copy or load errors are
                                // logged, the cache file is removed and the streams are still closed.
                                loadFile(cacheFile);
                            }catch (Exception e) {
                                Log.e(TAG, e.getMessage());
                                // Deleting a partial or unloadable copy lets the next load copy
                                // the asset again instead of reusing the bad file.
                                cacheFile.delete();
                            }finally {
                                fileOutputStream.close();
                            }
                            } finally {
                                open.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e(TAG, e.getMessage());
                        }

                    }
                } else {
                    loadUrl(url);
                }
            }
        };

        // Runs the task on RenderHandler's queue 1 rather than on the caller's thread.
        RenderHandler.getInstance().post(1, loadTask);
    }

    private void loadUrl(String url) {
        if (target == null) {
            return;
        }
        if (scaleType == 0) {
            Glide.with(context).as(WebpDrawable.class)
                    .load(url)
                    .into(target);
        } else if (scaleType == 1) {
            Glide.with(context).as(WebpDrawable.class)
                    .load(url)
                    .centerCrop()
                    .into(target);
        } else if (scaleType == 2) {
            Glide.with(context).as(WebpDrawable.class)
                    .load(url)
                    .centerInside()
                    .into(target);
        }
    }

    @Override
    public void setSizeListener(PublishListener sizeListener) {
        this.sizeListener = sizeListener;
    }


    @RequiresApi(api = Build.VERSION_CODES.P)
    public void setSurfaceTexture(SurfaceTexture st) {
        this.surfaceTexture = st;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void setUrl(String newUrl) {
        // Stops the current animation before the new load; the existing drawable stays in place
        // until RenderTarget replaces it with the new one.
        if (drawable != null && drawable.isRunning()) {
            drawable.stop();
        }
        this.url = newUrl;
        scheduleLoad();
    }

    @Override
    public boolean isSizeReported() {
        return sizeReported;
    }


    /**
     * Mirrors loadUrl for a cached asset file.
     */
    private void loadFile(File file) {
        if (target == null) {
            return;
        }
        if (scaleType == 0) {
            Glide.with(context).as(WebpDrawable.class)
                    .load(file)
                    .into(target);
        } else if (scaleType == 1) {
            Glide.with(context).as(WebpDrawable.class)
                    .load(file)
                    .centerCrop()
                    .into(target);
        } else if (scaleType == 2) {
            Glide.with(context).as(WebpDrawable.class)
                    .load(file)
                    .centerInside()
                    .into(target);
        }
    }
}
