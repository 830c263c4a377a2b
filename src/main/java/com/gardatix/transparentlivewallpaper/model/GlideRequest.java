/*
 * Wraps the inherited request builder so that chained option calls come back typed as
 * GlideRequest<TranscodeType> instead of the base type. Most overrides call the superclass and
 * cast the result. A few (centerCrop, centerInside, circleCrop, fitCenter, disallowHardwareConfig,
 * encodeFormat, encodeQuality, format, frame, timeout, the optional and class-scoped transforms)
 * build their result from the inherited set, transform or b calls instead. The _2, _3 and numbered
 * variants and the raw-typed overloads forward to the typed methods and return the same object
 * under a wider declared type. error_2 and getDownloadOnlyRequest derive new requests from this
 * one, by cloning or by the copy constructor.
 */
package com.gardatix.transparentlivewallpaper.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.c_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.q_2;
import com.bumptech.glide.r;

import g6.g0_2;
import g6.h_2;
import g6.i_2;
import g6.j_2;
import g6.o_2;
import g6.u_2;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import m6.g_2;

import x5.l_2;

import z5.p_2;

/**
 * The class declares no fields, so all request state lives in the superclass. Each cast assumes
 * the inherited call returns a GlideRequest; if it returned any other builder, the cast would
 * throw ClassCastException at the call site.
 */
public class GlideRequest<TranscodeType> extends m_2 {
    /**
     * Passes this source request and a new transcode class to the superclass.
     * getDownloadOnlyRequest uses it to start a File-typed request from an existing one.
     */
    public GlideRequest(Class<TranscodeType> transcodeClass, m_2 other) {
        super(transcodeClass, other);
    }

    /**
     * GlideRequests.as calls this, passing its glide instance, itself as the request manager, the
     * target class and its context.
     */
    public GlideRequest(com.bumptech.glide.b_2 glide, q_2 requestManager,
                 Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<File> getDownloadOnlyRequest() {
        // Builds a File-typed request from this one, then applies the inherited
        // DOWNLOAD_ONLY_OPTIONS to that new request, not to this one.
        return new GlideRequest<>(File.class, this)
                .apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    public GlideRequest<TranscodeType> transition(r transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    public GlideRequest<TranscodeType> apply(m6.a_2 requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    @Deprecated
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> thumbnail(m_2 thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    /**
     * The raw array overload forwards to thumbnail_3, which treats a null or zero-length array as
     * clearing the thumbnail.
     */
    public m_2 thumbnail(m_2[] thumbnails) {
        return thumbnail_3(thumbnails);
    }

    /**
     * The raw List overload forwards to thumbnail_2. Elements are read as m_2 with no check, so an
     * element of another type throws ClassCastException during the walk.
     */
    public m_2 thumbnail(List thumbnails) {
        return thumbnail_2(thumbnails);
    }

    /**
     * Folds the list into a single nested chain. For [A, B, C], the walk starts at C, sets chain
     * to B.thumbnail(C), then to A.thumbnail(B.thumbnail(C)), and installs that as this request's
     * thumbnail. Null entries are skipped. A null, empty or all-null list leaves chain null.
     */
    public GlideRequest<TranscodeType> thumbnail_2(List<m_2> thumbnails) {
        m_2 chain = null;
        if (thumbnails != null && !thumbnails.isEmpty()) {
            // Walk from the last request backwards so each one becomes the thumbnail of the one before it.
            int size = thumbnails.size();
            while (--size >= 0) {
                m_2 current = thumbnails.get(size);
                if (current == null) {
                    continue;
                }
                if (chain == null) {
                    chain = current;
                    continue;
                }
                chain = current.thumbnail(chain);
            }
        }
        // A null chain still goes through the single-request overload, the same path thumbnail_3
        // takes for empty input.
        return (GlideRequest<TranscodeType>) thumbnail(chain);
    }

    @SafeVarargs
    public final GlideRequest<TranscodeType> thumbnail_3(m_2... thumbnails) {
        // Arrays.asList wraps the varargs array and passes it to the List overload of thumbnail. A
        // null or zero-length array goes straight to thumbnail((m_2) null).
        return (GlideRequest<TranscodeType>) (thumbnails != null && thumbnails.length != 0
                ? thumbnail(Arrays.asList(thumbnails))
                : thumbnail((m_2) null));
    }

    @Override
    public GlideRequest<TranscodeType> error(m_2 errorBuilder) {
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }

    @Override
    public GlideRequest<TranscodeType> addListener(g_2 requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    public GlideRequest<TranscodeType> listener(g_2 requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    public GlideRequest<TranscodeType> error_2(Object model) {
        // For a non-null model, clones this request and clears the clone's own error and thumbnail
        // requests, so the fallback does not carry them. It then loads the model into the clone
        // and installs the clone as the error request. A null model passes null to error(m_2).
        return (GlideRequest<TranscodeType>)
                (model == null ? error((m_2) null) : error(clone().error((m_2) null).thumbnail((m_2) null).load(model)));
    }

    public m_2 error(Object model) {
        // The raw Object overload forwards to error_2 and returns the same request under the base
        // type.
        return error_2(model);
    }

    @Override
    public GlideRequest<TranscodeType> autoClone() {
        return (GlideRequest<TranscodeType>) super.autoClone();
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Each _2 method of this kind calls its typed counterpart and returns the same object declared
     * as m6.a_2.
     */
    public m6.a_2 centerCrop_2() {
        return centerCrop();
    }

    public GlideRequest<TranscodeType> centerCrop() {
        // Passes the strategy o_2.c with a new h_2 to the inherited two-argument transform. Each
        // call creates a fresh h_2 instance.
        return (GlideRequest<TranscodeType>) transform(o_2.c, new h_2());
    }

    public m6.a_2 centerInside_2() {
        return centerInside();
    }

    public GlideRequest<TranscodeType> centerInside() {
        // Unlike centerCrop, this goes through the inherited b with a trailing true. fitCenter
        // follows the same pattern with o_2.a and u_2.
        return (GlideRequest<TranscodeType>)
                b(o_2.b, new i_2(), true);
    }

    public m6.a_2 circleCrop_2() {
        return circleCrop();
    }

    public GlideRequest<TranscodeType> circleCrop() {
        // Pairs strategy o_2.b with a new j_2 through the same two-argument transform that
        // centerCrop uses.
        return (GlideRequest<TranscodeType>) transform(o_2.b, new j_2());
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    public m6.a_2 disallowHardwareConfig_2() {
        return disallowHardwareConfig();
    }

    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        // Stores false under option key g6.q_2.i through set, so the result is already typed as
        // this class.
        return (GlideRequest<TranscodeType>) set(g6.q_2.i, false);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(
            p_2 strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @Override
    public GlideRequest<TranscodeType> downsample(o_2 strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    public m6.a_2 encodeFormat_2(Bitmap.CompressFormat format) {
        return encodeFormat(format);
    }

    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        // The key is read into a local, and format is passed to c_2.o before being stored; the
        // result of c_2.o is discarded.
        l_2 option = g6.b_2.D;
        c_2.o(format);
        return (GlideRequest<TranscodeType>)
                set(option, format);
    }

    public m6.a_2 encodeQuality_2(int quality) {
        return encodeQuality(quality);
    }

    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        // Stores quality under g6.b_2.C unchanged; this method does no range check on the value.
        return (GlideRequest<TranscodeType>)
                set(g6.b_2.C, quality);
    }

    @Override
    public GlideRequest<TranscodeType> error(int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    public m6.a_2 fitCenter_2() {
        return fitCenter();
    }

    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>)
                b(o_2.a, new u_2(), true);
    }

    @Override
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    public m6.a_2 format_2(x5.b_2 format) {
        return format(format);
    }

    public GlideRequest<TranscodeType> format(x5.b_2 format) {
        // format goes through c_2.o first, as in encodeFormat. The same value is then stored under
        // two keys, g6.q_2.f and i6.i_2.a, by chaining set, so both land on the returned request.
        c_2.o(format);
        return (GlideRequest<TranscodeType>) set(g6.q_2.f, format)
                .set(i6.i_2.a, format);
    }

    public m6.a_2 frame_2(long frameTimeMicros) {
        return frame(frameTimeMicros);
    }

    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        // The long frame time is autoboxed and stored under g0_2.d.
        return (GlideRequest<TranscodeType>)
                set(g0_2.d, frameTimeMicros);
    }

    @Override
    public GlideRequest<TranscodeType> lock() {
        // Calls super for its effect and returns this rather than the superclass result, so no
        // cast is needed.
        super.lock();
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    public m6.a_2 optionalCircleCrop_2() {
        return optionalCircleCrop();
    }

    public GlideRequest<TranscodeType> optionalCircleCrop() {
        // Uses j_2 like circleCrop, but through optionalTransform with o_2.c.
        return (GlideRequest<TranscodeType>) optionalTransform(o_2.c, new j_2());
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    public m6.a_2 optionalTransform_3(x5.q_2 transformation) {
        return optionalTransform(transformation);
    }

    public GlideRequest<TranscodeType> optionalTransform(
            x5.q_2 transformation) {
        // Passes false as the second argument to transform; transform(x5.q_2) passes true. That
        // flag is the only difference between the two paths here.
        return (GlideRequest<TranscodeType>) transform(transformation, false);
    }

    public m6.a_2 optionalTransform_2(Class resourceClass,
                                      x5.q_2 transformation) {
        return optionalTransform(resourceClass, transformation);
    }

    public <Y> GlideRequest<TranscodeType> optionalTransform(
            Class<Y> resourceClass, x5.q_2 transformation) {
        // Passes false to the inherited three-argument transform; transform(Class, x5.q_2) makes
        // the same call with true.
        return (GlideRequest<TranscodeType>)
                transform(resourceClass, transformation, false);
    }

    public m6.a_2 override_2(int size) {
        return override(size);
    }

    public GlideRequest<TranscodeType> override(int size) {
        // Makes a square target: override(200) becomes override(200, 200).
        return override(size, size);
    }

    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    public m6.a_2 timeout_2(int timeoutMs) {
        return timeout(timeoutMs);
    }

    public GlideRequest<TranscodeType> timeout(int timeoutMs) {
        // Stores the int timeout under e6.a_2.b as given.
        return (GlideRequest<TranscodeType>)
                set(e6.a_2.b, timeoutMs);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> priority(com.bumptech.glide.h_2 priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> set(
            l_2 option, Y value) {
        // The chained set calls in format and elsewhere rely on this override to keep the
        // GlideRequest type between calls.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> signature(x5.i_2 signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    public m6.a_2 transform_2(Class resourceClass, x5.q_2 transformation) {
        return transform(resourceClass, transformation);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> transform(x5.q_2 transformation) {
        return (GlideRequest<TranscodeType>)
                transform(transformation, true /*isRequired*/);
    }

    @Override
    public GlideRequest<TranscodeType> transform(x5.q_2... transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    public <Y> GlideRequest<TranscodeType> transform(
            Class<Y> resourceClass, x5.q_2 transformation) {
        return (GlideRequest<TranscodeType>)
                transform(resourceClass, transformation, true /*isRequired*/);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @Deprecated
    public m6.a_2 transforms_2(x5.q_2[] transformations) {
        return transforms(transformations);
    }

    @Deprecated
    public GlideRequest<TranscodeType> transforms(
            x5.q_2... transformations) {
        // Wraps every given transformation in one x5.j_2 and applies it as a single required
        // transformation.
        return (GlideRequest<TranscodeType>) transform(new x5.j_2(transformations),
                /*isRequired=*/ true);
    }

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }

    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
            boolean useUnlimitedSourceGeneratorsPool) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);

    }

    @Override
    public GlideRequest<TranscodeType> load(Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    public GlideRequest<TranscodeType> load(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        // The File, Object, String and URL overloads go through the inherited g. The Bitmap,
        // Drawable, Uri, Integer and byte[] overloads call super.load.
        return (GlideRequest<TranscodeType>) g(file);
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest<TranscodeType>) g(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest<TranscodeType>) g(string);
    }

    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(URL url) {
        return (GlideRequest<TranscodeType>) g(url);
    }

    @Override
    public GlideRequest<TranscodeType> load(byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * Each numbered load variant calls the matching typed load and returns the result declared as
     * Object.
     */
    public Object load_2(Bitmap bitmap) {
        return load(bitmap);
    }

    public Object load_3(Drawable drawable) {
        return load(drawable);
    }

    public Object load_4(Uri uri) {
        return load(uri);
    }

    public Object load_5(File file) {
        return load(file);
    }

    public Object load_6(Integer resourceId) {
        return load(resourceId);
    }

    public Object load_7(Object model) {
        return load(model);
    }

    public Object load_8(String string) {
        return load(string);
    }

    @Deprecated
    public Object load_9(URL url) {
        return load(url);
    }

    public Object load_10(byte[] model) {
        return load(model);
    }
}
