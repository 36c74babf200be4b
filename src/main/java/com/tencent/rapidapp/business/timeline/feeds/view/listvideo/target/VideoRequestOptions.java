/*
 * A RequestOptions subclass whose chained setters all return VideoRequestOptions, so a chain keeps
 * this type to its end. Each override calls the base method and casts the result; the cast holds
 * because the base methods return this object or a copy made by clone(), and Object.clone keeps
 * the runtime class. Static factories start from a new instance and set one option. Six of them
 * instead return a shared instance built on first use and marked autoClone, so any later setter on
 * it works on a copy and leaves the shared one as it was.
 */
package com.tencent.rapidapp.business.timeline.feeds.view.listvideo.target;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class VideoRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Shared instances for the option sets that take no arguments, each filled on first use by its
     * factory below and marked autoClone so a setter called on one returns a modified copy.
     */
    private static VideoRequestOptions fitCenterCache;
    private static VideoRequestOptions centerInsideCache;
    private static VideoRequestOptions centerCropCache;
    private static VideoRequestOptions circleCropCache;
    private static VideoRequestOptions noTransformCache;
    private static VideoRequestOptions noAnimateCache;

    @CheckResult
    @NonNull
    public static VideoRequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // Returns a new instance on each call, since the transformation comes from the caller and
        // cannot be shared like the fixed crops.
        return new VideoRequestOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions centerCropTransform() {
        // Built on the first call and reused after that; because of autoClone,
        // centerCropTransform().override(100) returns a copy and the shared instance keeps no
        // override.
        if (centerCropCache == null) {
            centerCropCache = new VideoRequestOptions().centerCrop().autoClone();
        }

        return centerCropCache;
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions centerInsideTransform() {
        if (centerInsideCache == null) {
            // Same build-once pattern as centerCropTransform, holding only the centerInside
            // setting.
            centerInsideCache = new VideoRequestOptions().centerInside().autoClone();
        }

        return centerInsideCache;
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions circleCropTransform() {
        if (circleCropCache == null) {
            // Same build-once pattern, holding only the circleCrop setting.
            circleCropCache = new VideoRequestOptions().circleCrop().autoClone();
        }

        return circleCropCache;
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        // Narrows the load to produce the given resource class, such as Bitmap.class.
        return new VideoRequestOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions diskCacheStrategyOf(
            @NonNull DiskCacheStrategy diskCacheStrategy) {
        // Controls whether source data, decoded results, both or neither are written to the disk
        // cache.
        return new VideoRequestOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new VideoRequestOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new VideoRequestOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int quality) {
        // Quality is on the 0 to 100 scale the annotation states; it is used when Glide encodes
        // bitmaps for the disk cache.
        return new VideoRequestOptions().encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions errorOf(@Nullable Drawable drawable) {
        return new VideoRequestOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions fitCenterTransform() {
        if (fitCenterCache == null) {
            // Same build-once pattern, holding only the fitCenter setting.
            fitCenterCache = new VideoRequestOptions().fitCenter().autoClone();
        }

        return fitCenterCache;
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions formatOf(@NonNull DecodeFormat format) {
        return new VideoRequestOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions frameOf(@IntRange(from = 0L) long value) {
        // Sets the time position of the still frame taken from a video, which Glide reads in
        // microseconds.
        return new VideoRequestOptions().frame(value);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions noAnimation() {
        if (noAnimateCache == null) {
            // Same build-once pattern; the shared instance only turns off transition animations.
            noAnimateCache = new VideoRequestOptions().dontAnimate().autoClone();
        }

        return noAnimateCache;
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions noTransformation() {
        if (noTransformCache == null) {
            // Same build-once pattern; the shared instance clears transformations for the load.
            noTransformCache = new VideoRequestOptions().dontTransform().autoClone();
        }

        return noTransformCache;
    }

    @CheckResult
    @NonNull
    public static <T> VideoRequestOptions option(@NonNull Option<T> option, @NonNull T value) {
        // Sets a single typed option; the value's type must match the option's type parameter.
        return new VideoRequestOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions overrideOf(
            @IntRange(from = 0L) int width, @IntRange(from = 0L) int height) {
        // Fixed target size in pixels, used in place of the size of the view being loaded into.
        return new VideoRequestOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return new VideoRequestOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions priorityOf(@NonNull Priority priority) {
        return new VideoRequestOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions signatureOf(@NonNull Key signature) {
        return new VideoRequestOptions().signature(signature);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0D, to = 1.0D) float value) {
        // Scales the target size: 0.5 against a 400x300 target loads about 200x150.
        return new VideoRequestOptions().sizeMultiplier(value);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return new VideoRequestOptions().skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions timeoutOf(@IntRange(from = 0L) int value) {
        // Timeout in milliseconds, used by the loaders that read Glide's timeout option.
        return new VideoRequestOptions().timeout(value);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions errorOf(@DrawableRes int drawableId) {
        // Resource-id overload; the id is resolved to a drawable only when the error image is
        // shown.
        return new VideoRequestOptions().error(drawableId);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions overrideOf(@IntRange(from = 0L) int size) {
        // Square override: overrideOf(100) asks for the same size as overrideOf(100, 100).
        return new VideoRequestOptions().override(size);
    }

    @CheckResult
    @NonNull
    public static VideoRequestOptions placeholderOf(@DrawableRes int drawableId) {
        return new VideoRequestOptions().placeholder(drawableId);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Merges another option set into this one; values set in o take over those already set
        // here.
        return (VideoRequestOptions) super.apply(o);
    }

    @Override
    @NonNull
    public VideoRequestOptions autoClone() {
        // Locks this instance and marks it so any later setter first makes a copy instead of
        // failing.
        return (VideoRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions centerCrop() {
        return (VideoRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions centerInside() {
        return (VideoRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions circleCrop() {
        return (VideoRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (VideoRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions disallowHardwareConfig() {
        // Keeps decoded bitmaps out of hardware-backed memory, needed when the pixels must be read
        // back or drawn on a software canvas.
        return (VideoRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (VideoRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions dontAnimate() {
        return (VideoRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions dontTransform() {
        return (VideoRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (VideoRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (VideoRequestOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (VideoRequestOptions) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions fitCenter() {
        return (VideoRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions format(@NonNull DecodeFormat format) {
        return (VideoRequestOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions frame(@IntRange(from = 0L) long value) {
        return (VideoRequestOptions) super.frame(value);
    }

    @Override
    @NonNull
    public VideoRequestOptions lock() {
        // Freezes this instance; a setter called on it later throws IllegalStateException unless
        // autoClone is also set.
        return (VideoRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // When true, the load fails instead of fetching from the source if no cached copy exists.
        return (VideoRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions optionalCenterCrop() {
        // Like centerCrop, but resource types with no matching transformation are left
        // untransformed instead of failing the load; the three optional variants below follow the
        // same rule.
        return (VideoRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions optionalCenterInside() {
        return (VideoRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions optionalCircleCrop() {
        return (VideoRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions optionalFitCenter() {
        return (VideoRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions priority(@NonNull Priority priority) {
        return (VideoRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> VideoRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Generic setter that the static option factory relies on; replaces any value already
        // stored for the same option.
        return (VideoRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions signature(@NonNull Key signature) {
        return (VideoRequestOptions) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return (VideoRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (VideoRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions theme(@Nullable Resources.Theme theme) {
        // Theme used when resolving placeholder, error and fallback resource ids.
        return (VideoRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions timeout(@IntRange(from = 0L) int timeout) {
        return (VideoRequestOptions) super.timeout(timeout);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final VideoRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Final because Java only allows SafeVarargs on final, static or private methods and on
        // constructors.
        return (VideoRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions useAnimationPool(boolean useAnimationPool) {
        return (VideoRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Lets source fetches run on an unbounded thread pool instead of the fixed-size one.
        return (VideoRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    public VideoRequestOptions clone() {
        // Copies the option and transformation maps, so changes to the clone leave this instance
        // untouched.
        return (VideoRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions error(@Nullable Drawable errorDrawable) {
        return (VideoRequestOptions) super.error(errorDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions fallback(@Nullable Drawable fallbackDrawable) {
        // Shown when the model is null, while the error drawable is shown after a load fails.
        return (VideoRequestOptions) super.fallback(fallbackDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (VideoRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions override(int width, int height) {
        // Overrides the target width and height in pixels for this load.
        return (VideoRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions placeholder(@Nullable Drawable placeholderDrawable) {
        return (VideoRequestOptions) super.placeholder(placeholderDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions error(@DrawableRes int resourceId) {
        return (VideoRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions fallback(@DrawableRes int resourceId) {
        return (VideoRequestOptions) super.fallback(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> VideoRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Optional variant limited to one resource class; other classes are left untransformed.
        return (VideoRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions override(int size) {
        return (VideoRequestOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions placeholder(@DrawableRes int resourceId) {
        return (VideoRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public VideoRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // For bitmap transformations Glide also applies the same transformation to drawable and
        // GIF results.
        return (VideoRequestOptions) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final VideoRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are combined and applied in the order given, for example a crop
        // followed by rounded corners.
        return (VideoRequestOptions) super.transform(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> VideoRequestOptions transform(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Registers a transformation for one resource class only, leaving other classes as they
        // are.
        return (VideoRequestOptions) super.transform(resourceClass, transformation);
    }
}
