/*
 * Builds image-load request settings for Glide as a subclass of RequestOptions, so chained calls
 * keep returning GlideOptions rather than the base type. Most instance methods delegate to the
 * base class and cast its result. A few write an Option key directly through set, which itself
 * routes back to the base. Static factories start from a fresh instance and apply one setting. Six
 * no-argument factories build their instance once, mark it with autoClone, and return that same
 * object on every later call.
 */
package com.gardatix.transparentlivewallpaper.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Preconditions;
import com.bumptech.glide.Priority;

import e6.HttpGlideUrlLoader;

import g6.BitmapEncoder;
import g6.CenterCrop;
import g6.CenterInside;
import g6.CircleCrop;
import g6.DownsampleStrategy;
import g6.Downsampler;
import g6.FitCenter;
import g6.VideoDecoder;

import i6.GifOptions;

import m6.BaseRequestOptions;
import m6.RequestOptions;

import x5.DecodeFormat;
import x5.Key;
import x5.MultiTransformation;
import x5.Option;
import x5.Transformation;

import z5.DiskCacheStrategy;

/**
 * Each override keeps the base method's behaviour and only narrows the return type. The casts rely
 * on the base methods returning this instance or a copy of the same runtime class.
 */
public final class GlideOptions extends RequestOptions {
    // Shared, immutable instances for the common transformations.
    private static GlideOptions centerCropTransform2;
    /**
     * Each of these starts null and is filled by the matching no-argument factory below on its
     * first call; for example, centerCropTransform fills centerCropTransform2.
     */
    private static GlideOptions centerInsideTransform1;
    private static GlideOptions circleCropTransform3;
    private static GlideOptions fitCenterTransform0;
    private static GlideOptions noAnimation5;
    private static GlideOptions noTransformation4;

    /**
     * Returns a fresh instance with only the error resource id set. The Drawable overloads further
     * down mirror these int factories for error, placeholder and override.
     */
    public static GlideOptions errorOf(int id) {
        return new GlideOptions().error(id);
    }

    /**
     * One size is used for both dimensions through override(int), so overrideOf(300) asks for a
     * 300 by 300 target.
     */
    public static GlideOptions overrideOf(int size) {
        return new GlideOptions().override(size);
    }

    public static GlideOptions placeholderOf(int id) {
        return new GlideOptions().placeholder(id);
    }

    @Override
    public GlideOptions apply(BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    /**
     * Pairs CenterCrop with CENTER_OUTSIDE downsampling and registers it through transform as a
     * required step, unlike optionalCenterCrop.
     */
    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions) transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
    }

    /**
     * Uses scaleOnlyTransform rather than transform, with true marking the step as required and
     * CENTER_INSIDE as the downsampling strategy.
     */
    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) scaleOnlyTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside(), true);
    }

    /**
     * Downsamples with CENTER_INSIDE before CircleCrop. The optionalCircleCrop method below pairs
     * the same transformation with CENTER_OUTSIDE, so the two variants may downsample differently.
     */
    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions) transform(DownsampleStrategy.CENTER_INSIDE, new CircleCrop());
    }

    /**
     * Returns an independent copy, so a caller can change settings without touching this instance.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions disallowHardwareConfig() {
        // Writes FALSE into the Downsampler option instead of delegating, so decoding that reads
        // ALLOW_HARDWARE_CONFIG does not choose a hardware bitmap config.
        return (GlideOptions) set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE);
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions encodeFormat(Bitmap.CompressFormat format) {
        // A null format fails here, before it could be stored as the COMPRESSION_FORMAT option
        // that BitmapEncoder reads.
        Preconditions.checkNotNull(format);
        return (GlideOptions) set(BitmapEncoder.COMPRESSION_FORMAT, format);
    }

    @Override
    public GlideOptions encodeQuality(int quality) {
        // Stores the quality unchanged under BitmapEncoder.COMPRESSION_QUALITY; this method does
        // no range check.
        return (GlideOptions) set(BitmapEncoder.COMPRESSION_QUALITY, quality);
    }

    @Override
    public GlideOptions error(int id) {
        return (GlideOptions) super.error(id);
    }

    @Override
    public GlideOptions fallback(int id) {
        return (GlideOptions) super.fallback(id);
    }

    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) scaleOnlyTransform(DownsampleStrategy.FIT_CENTER, new FitCenter(), true);
    }

    @Override
    public GlideOptions format(DecodeFormat decodeFormat) {
        // Rejects null first. The same format is then written under two keys, one for the bitmap
        // Downsampler and one for GIF decoding, so both decode paths use the requested format.
        Preconditions.checkNotNull(decodeFormat);
        return (GlideOptions) set(Downsampler.DECODE_FORMAT, decodeFormat).set(GifOptions.DECODE_FORMAT, decodeFormat);
    }

    @Override
    public GlideOptions frame(long frameTimeMicros) {
        // The time is in microseconds and is stored as VideoDecoder.FRAME_OPTION; for example,
        // 2000000 selects the frame at two seconds.
        return (GlideOptions) set(VideoDecoder.FRAME_OPTION, frameTimeMicros);
    }

    @Override
    public GlideOptions lock() {
        // Returns this directly after locking rather than casting the base result, because locking
        // acts on this very instance.
        super.lock();
        return this;
    }

    @Override
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CircleCrop());
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public <Y> GlideOptions optionalTransform(Class<Y> resourceClass, Transformation<Y> transformation) {
        // The false flag leaves the transformation optional; transform(Class, Transformation)
        // below passes true to make it required.
        return (GlideOptions) transform(resourceClass, transformation, false);
    }

    @Override
    public GlideOptions override(int size) {
        // Delegates to the two-argument override with equal sides, so 128 becomes 128 by 128.
        return (GlideOptions) override(size, size);
    }

    @Override
    public GlideOptions placeholder(int id) {
        return (GlideOptions) super.placeholder(id);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public <Y> GlideOptions set(Option<Y> option, Y value) {
        // Every setter that writes an Option directly passes through here, so this cast covers
        // encodeFormat, encodeQuality, format, frame, timeout and disallowHardwareConfig.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions signature(Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    public GlideOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    public GlideOptions timeout(int timeoutMs) {
        // Stores the timeout in milliseconds under HttpGlideUrlLoader.TIMEOUT, the option used
        // when images are fetched over HTTP.
        return (GlideOptions) set(HttpGlideUrlLoader.TIMEOUT, timeoutMs);
    }

    @Override
    public <Y> GlideOptions transform(Class<Y> resourceClass, Transformation<Y> transformation) {
        return (GlideOptions) transform(resourceClass, transformation, true);
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
        // Wraps all the given bitmap transformations in one MultiTransformation and registers it
        // as a single required step.
        return (GlideOptions) transform(new MultiTransformation<>(transformations), true);
    }

    @Override
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    public static GlideOptions errorOf(Drawable drawable) {
        return new GlideOptions().error(drawable);
    }

    public static GlideOptions overrideOf(int width, int height) {
        return new GlideOptions().override(width, height);
    }

    public static GlideOptions placeholderOf(Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    @Override
    public GlideOptions error(Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    public GlideOptions fallback(Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    public GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    public GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
        // Bitmap-only variant of optionalTransform; false keeps it optional, while
        // transform(Transformation) below passes true.
        return (GlideOptions) transform(transformation, false);
    }

    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) transform(transformation, true);
    }

    @Override
    @SafeVarargs
    public final GlideOptions transform(Transformation<Bitmap>... transformations) {
        // Unlike transforms above, this varargs form leaves combining the transformations to the
        // base class.
        return (GlideOptions) super.transform(transformations);
    }

    public static GlideOptions bitmapTransform(Transformation<Bitmap> transformation) {
        // Returns a fresh instance, not a shared one, so the caller can keep modifying it without
        // affecting anyone else.
        return new GlideOptions().transform(transformation);
    }

    public static GlideOptions centerCropTransform() {
        // Built lazily on the first call. autoClone makes any later modifying call on this shared
        // instance work on a copy, so one caller cannot change the cached settings that others
        // receive.
        if (centerCropTransform2 == null) {
            centerCropTransform2 = new GlideOptions().centerCrop().autoClone();
        }
        return centerCropTransform2;
    }

    public static GlideOptions centerInsideTransform() {
        // Cached the same way as centerCropTransform, holding the required center-inside step.
        if (centerInsideTransform1 == null) {
            centerInsideTransform1 = new GlideOptions().centerInside().autoClone();
        }
        return centerInsideTransform1;
    }

    public static GlideOptions circleCropTransform() {
        // Cached the same way, holding the required circle-crop step with CENTER_INSIDE
        // downsampling.
        if (circleCropTransform3 == null) {
            circleCropTransform3 = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropTransform3;
    }

    public static GlideOptions decodeTypeOf(Class<?> resourceClass) {
        return new GlideOptions().decode(resourceClass);
    }

    public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    public static GlideOptions downsampleOf(DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    public static GlideOptions encodeFormatOf(Bitmap.CompressFormat format) {
        return new GlideOptions().encodeFormat(format);
    }

    public static GlideOptions encodeQualityOf(int quality) {
        return new GlideOptions().encodeQuality(quality);
    }

    public static GlideOptions fitCenterTransform() {
        // Cached the same way, holding the required fit-center step built by fitCenter.
        if (fitCenterTransform0 == null) {
            fitCenterTransform0 = new GlideOptions().fitCenter().autoClone();
        }
        return fitCenterTransform0;
    }

    public static GlideOptions formatOf(DecodeFormat decodeFormat) {
        return new GlideOptions().format(decodeFormat);
    }

    public static GlideOptions frameOf(long frameTimeMicros) {
        return new GlideOptions().frame(frameTimeMicros);
    }

    public static GlideOptions noAnimation() {
        // Shared instance with animation turned off, built once and reused like the transform
        // factories.
        if (noAnimation5 == null) {
            noAnimation5 = new GlideOptions().dontAnimate().autoClone();
        }
        return noAnimation5;
    }

    public static GlideOptions noTransformation() {
        // Shared instance with transformations turned off through dontTransform, built once and
        // reused.
        if (noTransformation4 == null) {
            noTransformation4 = new GlideOptions().dontTransform().autoClone();
        }
        return noTransformation4;
    }

    public static <T> GlideOptions option(Option<T> option, T value) {
        // Generic entry for any Option key, with the value typed by the option's parameter. For
        // example, option(Downsampler.DECODE_FORMAT, f) sets only the bitmap half of what
        // formatOf(f) sets.
        return new GlideOptions().set(option, value);
    }

    public static GlideOptions priorityOf(Priority priority) {
        return new GlideOptions().priority(priority);
    }

    public static GlideOptions signatureOf(Key key) {
        return new GlideOptions().signature(key);
    }

    public static GlideOptions sizeMultiplierOf(float sizeMultiplier) {
        return new GlideOptions().sizeMultiplier(sizeMultiplier);
    }

    public static GlideOptions skipMemoryCacheOf(boolean skip) {
        return new GlideOptions().skipMemoryCache(skip);
    }

    public static GlideOptions timeoutOf(int timeoutMs) {
        // The value is in milliseconds and passes through timeout into the HTTP loader option.
        return new GlideOptions().timeout(timeoutMs);
    }
}
