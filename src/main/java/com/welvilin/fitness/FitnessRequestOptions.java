/*
 * Provides a Glide RequestOptions subclass whose fluent setters each hand the work to
 * RequestOptions and cast the result back, so a chain such as placeholderOf(id).centerCrop() stays
 * typed as FitnessRequestOptions. The casts hold because the parent methods return either this
 * instance or a clone of it, and cloning keeps the runtime class. Static ...Of factories start
 * each chain from a fresh instance. Six of the static methods instead return one shared instance
 * per common setting, built on first use and frozen with autoClone so callers who chain on it get
 * a copy.
 */
package com.welvilin.fitness;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import androidx.annotation.DrawableRes;

public final class FitnessRequestOptions extends RequestOptions implements Cloneable{

    /**
     * Shared instance behind centerCropTransform(); stays null until that method first runs, and
     * is then locked with auto-clone on, so chaining on it never alters it.
     */
    private static FitnessRequestOptions centerCropOptions;

    /**
     * Shared instance behind centerInsideTransform(), filled on first call and left unchanged
     * after that.
     */
    private static FitnessRequestOptions centerInsideOptions;

    /**
     * Shared instance behind circleCropTransform(), created and frozen on first call in the same
     * way as the other cached fields.
     */
    private static FitnessRequestOptions circleCropOptions;

    /**
     * Shared instance behind fitCenterTransform(), created and frozen on first call in the same
     * way as the other cached fields.
     */
    private static FitnessRequestOptions fitCenterOptions;

    /**
     * Shared instance behind noAnimation(); holds the dontAnimate setting once built.
     */
    private static FitnessRequestOptions noAnimationOptions;

    /**
     * Shared instance behind noTransformation(); holds the dontTransform setting once built.
     */
    private static FitnessRequestOptions noTransformOptions;

    /**
     * Copies into this object only the settings that were set on the given options, leaving the
     * rest as they were.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (FitnessRequestOptions)super.apply(options);
    }

    /**
     * Fresh options whose only setting is the given bitmap transformation, applied as a required
     * transform.
     */
    @CheckResult
    @NonNull
    public static FitnessRequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return new FitnessRequestOptions().transform(transformation);
    }

    /**
     * Locks these options and turns on auto-clone, so each later setter works on a copy;
     * centerCropTransform() and the other cached factories depend on this to keep their shared
     * instance fixed.
     */
    @Override
    @NonNull
    public FitnessRequestOptions autoClone() {
        return (FitnessRequestOptions)super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions centerCrop() {
        return (FitnessRequestOptions) super.centerCrop();
    }

    /**
     * Builds the shared center-crop instance on the first call and returns that same object
     * afterwards. Calling centerCropTransform().override(100) returns a new copy sized 100 by 100,
     * while the cached instance keeps only its crop.
     */
    @CheckResult
    @NonNull
    public static FitnessRequestOptions centerCropTransform() {
        if (centerCropOptions == null) {
            centerCropOptions =
                    new FitnessRequestOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions centerInside() {
        return (FitnessRequestOptions)super.centerInside();
    }

    /**
     * Same lazy pattern as centerCropTransform(), using the center-inside scaling.
     */
    @CheckResult
    @NonNull
    public static FitnessRequestOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            centerInsideOptions =
                    new FitnessRequestOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions circleCrop() {
        return (FitnessRequestOptions)super.circleCrop();
    }

    /**
     * Same lazy pattern as centerCropTransform(), using the circular crop.
     */
    @CheckResult
    @NonNull
    public static FitnessRequestOptions circleCropTransform() {
        if (circleCropOptions == null) {
            circleCropOptions =
                    new FitnessRequestOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    /**
     * Sets the resource class the request decodes into.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions decode(@NonNull Class<?> clazz) {
        return (FitnessRequestOptions)super.decode(clazz);
    }

    /**
     * Fresh options whose decode target is the given class.
     */
    @CheckResult
    @NonNull
    public static FitnessRequestOptions decodeTypeOf(@NonNull Class<?> clazz) {
        return new FitnessRequestOptions().decode(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions disallowHardwareConfig() {
        return (FitnessRequestOptions)super.disallowHardwareConfig();
    }

    /**
     * Chooses which decoded or source data goes into the disk cache for this request.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (FitnessRequestOptions)super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new FitnessRequestOptions().diskCacheStrategy(strategy);
    }

    /**
     * Turns off the transition animation when the image is shown.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions dontAnimate() {
        return (FitnessRequestOptions)super.dontAnimate();
    }

    /**
     * Clears every transformation, including any set earlier in the chain.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions dontTransform() {
        return (FitnessRequestOptions)super.dontTransform();
    }

    /**
     * Sets how source images are scaled down while decoding.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (FitnessRequestOptions)super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new FitnessRequestOptions().downsample(strategy);
    }

    /**
     * Sets the compression format used when a bitmap is encoded, for example into the disk cache.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (FitnessRequestOptions)super.encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new FitnessRequestOptions().encodeFormat(format);
    }

    /**
     * Quality for the encoded bitmap; the annotation marks 0 to 100 as the accepted range for lint
     * checks.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (FitnessRequestOptions)super.encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions encodeQualityOf(@IntRange(from = 0, to = 100) int quality) {
        return new FitnessRequestOptions().encodeQuality(quality);
    }

    /**
     * A drawable and a resource id for the error image are stored separately; setting one through
     * this or the next overload clears the other.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions error(@Nullable Drawable drawable) {
        return (FitnessRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions error(@DrawableRes int resourceId) {
        return (FitnessRequestOptions) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions errorOf(@Nullable Drawable drawable) {
        return new FitnessRequestOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions errorOf(@DrawableRes int resourceId) {
        return new FitnessRequestOptions().error(resourceId);
    }

    /**
     * Image shown when the model to load is null; a resource id and a drawable replace one
     * another, as with error.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions fallback(@DrawableRes int resourceId) {
        return (FitnessRequestOptions)super.fallback(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions fallback(@Nullable Drawable drawable) {
        return (FitnessRequestOptions)super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions fitCenter() {
        return (FitnessRequestOptions)super.fitCenter();
    }

    /**
     * Same lazy pattern as centerCropTransform(), using fit-center scaling.
     */
    @CheckResult
    @NonNull
    public static FitnessRequestOptions fitCenterTransform() {
        if (fitCenterOptions == null) {
            fitCenterOptions =
                    new FitnessRequestOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    /**
     * Sets the preferred bitmap pixel format used while decoding.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions format(@NonNull DecodeFormat format) {
        return (FitnessRequestOptions)super.format(format);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions formatOf(@NonNull DecodeFormat format) {
        return new FitnessRequestOptions().format(format);
    }

    /**
     * Picks which frame of a video source to decode; the value is a time position in microseconds
     * and must not be negative.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions frame(@IntRange(from = 0) long value) {
        return (FitnessRequestOptions)super.frame(value);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions frameOf(@IntRange(from = 0) long value) {
        return new FitnessRequestOptions().frame(value);
    }

    /**
     * After lock, changing these options in place throws IllegalStateException unless auto-clone
     * was turned on, so callers must clone() a locked instance before editing it.
     */
    @Override
    @NonNull
    public FitnessRequestOptions lock() {
        return (FitnessRequestOptions)super.lock();
    }

    /**
     * Lazily built shared instance with animations turned off, frozen like the transform
     * factories.
     */
    @CheckResult
    @NonNull
    public static FitnessRequestOptions noAnimation() {
        if (noAnimationOptions == null) {
            noAnimationOptions =
                    new FitnessRequestOptions().dontAnimate().autoClone();
        }
        return noAnimationOptions;
    }

    /**
     * Lazily built shared instance with transformations cleared, frozen like the transform
     * factories.
     */
    @CheckResult
    @NonNull
    public static FitnessRequestOptions noTransformation() {
        if (noTransformOptions == null) {
            noTransformOptions =
                    new FitnessRequestOptions().dontTransform().autoClone();
        }
        return noTransformOptions;
    }

    /**
     * Fresh options holding a single custom key and value; the generic type ties the value to the
     * option's type.
     */
    @CheckResult
    @NonNull
    public static <T> FitnessRequestOptions option(@NonNull Option<T> option, @NonNull T value) {
        return new FitnessRequestOptions().set(option, value);
    }

    /**
     * When true, the load uses only cached data and fails instead of reaching the source.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (FitnessRequestOptions)super.onlyRetrieveFromCache(flag);
    }

    /**
     * The optional variants apply their transformation only where the decoded type supports it and
     * skip it otherwise, while centerCrop and the other required forms enforce it.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions optionalCenterCrop() {
        return (FitnessRequestOptions)super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions optionalCenterInside() {
        return (FitnessRequestOptions)super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions optionalCircleCrop() {
        return (FitnessRequestOptions)super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions optionalFitCenter() {
        return (FitnessRequestOptions)super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (FitnessRequestOptions)super.optionalTransform(transformation);
    }

    /**
     * Registers a transformation for one resource class only, applied as optional.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> FitnessRequestOptions optionalTransform(
            @NonNull Class<Y> clazz,
            @NonNull Transformation<Y> transformation) {
        return (FitnessRequestOptions)super.optionalTransform(clazz, transformation);
    }

    /**
     * Fixes the target size in pixels for the load instead of measuring the target view.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions override(int width, int height) {
        return (FitnessRequestOptions)super.override(width, height);
    }

    /**
     * Shorthand for override(size, size), so override(200) asks for 200 by 200.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions override(int size) {
        return (FitnessRequestOptions)super.override(size);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions overrideOf(int width, int height) {
        return new FitnessRequestOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions overrideOf(int size) {
        return new FitnessRequestOptions().override(size);
    }

    /**
     * Image shown while the load runs; a drawable set here and the resource id set by the next
     * overload replace one another.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions placeholder(@Nullable Drawable drawable) {
        return (FitnessRequestOptions)super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions placeholder(@DrawableRes int resourceId) {
        return (FitnessRequestOptions)super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return new FitnessRequestOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions placeholderOf(@DrawableRes int resourceId) {
        return new FitnessRequestOptions().placeholder(resourceId);
    }

    /**
     * Ranks this request against others waiting to load.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions priority(@NonNull Priority priority) {
        return (FitnessRequestOptions)super.priority(priority);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions priorityOf(@NonNull Priority priority) {
        return new FitnessRequestOptions().priority(priority);
    }

    /**
     * Stores a typed custom option; every option factory above routes through this.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> FitnessRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (FitnessRequestOptions)super.set(option, value);
    }

    /**
     * Adds a key to the cache key, so loads of the same model with different signatures are cached
     * apart.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions signature(@NonNull Key signature) {
        return (FitnessRequestOptions)super.signature(signature);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions signatureOf(@NonNull Key signature) {
        return new FitnessRequestOptions().signature(signature);
    }

    /**
     * Scales the target size by a factor from 0 to 1, for example 0.5 on a 400 by 300 target loads
     * at 200 by 150.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (FitnessRequestOptions)super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float value) {
        return new FitnessRequestOptions().sizeMultiplier(value);
    }

    /**
     * When true, the load neither reads from nor writes to the memory cache.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions skipMemoryCache(boolean skip) {
        return (FitnessRequestOptions)super.skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions skipMemoryCacheOf(boolean flag) {
        return new FitnessRequestOptions().skipMemoryCache(flag);
    }

    /**
     * Theme used to resolve drawable resource ids for placeholders and errors.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions theme(@Nullable Resources.Theme theme) {
        return (FitnessRequestOptions)super.theme(theme);
    }

    /**
     * Timeout in milliseconds for the network fetch of HTTP URL models.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions timeout(@IntRange(from = 0) int timeout) {
        return (FitnessRequestOptions)super.timeout(timeout);
    }

    @CheckResult
    @NonNull
    public static FitnessRequestOptions timeoutOf(@IntRange(from = 0) int timeout) {
        return new FitnessRequestOptions().timeout(timeout);
    }

    /**
     * Applies the bitmap transformation as required, replacing earlier transformations.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (FitnessRequestOptions)super.transform(transformation);
    }

    /**
     * Required transformation for one resource class only, stored alongside those for other
     * classes.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> FitnessRequestOptions transform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (FitnessRequestOptions)super.transform(clazz, transformation);
    }

    /**
     * Kept as the deprecated entry point; it forwards all given transformations to the parent
     * without change.
     */
    @Override
    @Deprecated
    @CheckResult
    @SafeVarargs
    @NonNull
    public final FitnessRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (FitnessRequestOptions)super.transforms(transformations);
    }

    /**
     * Chooses a separate thread pool for animated resources.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions useAnimationPool(boolean flag) {
        return (FitnessRequestOptions)super.useAnimationPool(flag);
    }

    /**
     * Decodes from source on a pool with no thread limit.
     */
    @Override
    @CheckResult
    @NonNull
    public FitnessRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (FitnessRequestOptions)super.useUnlimitedSourceGeneratorsPool(flag);
    }


    /**
     * Several transformations are combined into one applied in order, a single one behaves like
     * transform(t), and an empty call leaves the options unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    @SafeVarargs
    public final FitnessRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (FitnessRequestOptions)super.transform(transformations);
    }

    /**
     * Returns an independent copy that is unlocked and has auto-clone off, so it can be edited
     * even when the original was frozen by lock or autoClone.
     */
    @Override
    @CheckResult
    public FitnessRequestOptions clone() {
        return (FitnessRequestOptions)super.clone();
    }

}
