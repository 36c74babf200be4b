/*
 * Static pass-throughs to Glide for cache folders, the Glide singleton, its test setup and
 * teardown, and request managers scoped to a context, activity, fragment or view. Each
 * getRequestManager overload casts what Glide.with returns to GlideRequestManager, so these calls
 * only work when Glide hands out that type.
 */
package com.tencent.rapidapp.business.timeline.feeds.view.listvideo.target;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideHelper {

    /**
     * Private so the class is only a holder of static helpers and is never instantiated.
     */
    private GlideHelper() {
    }

    @Nullable
    public static File getPhotoCacheDirFor(@NonNull Context context, @NonNull String type) {
        // Resolves a named subfolder of Glide's photo cache; the result can be null, as annotated,
        // when no cache folder is available.
        return Glide.getPhotoCacheDir(context, type);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull Context context) {
        // The cast throws ClassCastException if Glide.with returns any other RequestManager type.
        return (GlideRequestManager) Glide.with(context);
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    @Deprecated
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void initGlide(Glide glide) {
        Glide.init(glide);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void initGlideWithBuilder(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Builds the singleton from the given builder, so a test can set options on the builder
        // before the first request.
        Glide.init(context, builder);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDownGlide() {
        // Drops the singleton so the next Glide.get builds a fresh one; pairing this with the init
        // methods keeps tests from sharing Glide state.
        Glide.tearDown();
    }

    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull FragmentActivity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    @Deprecated
    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull android.app.Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull View view) {
        // With a View, Glide scopes the request to the fragment or activity that hosts the view
        // when it can find one.
        return (GlideRequestManager) Glide.with(view);
    }
}
