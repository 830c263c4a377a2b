/*
 * Request manager that hands out GlideRequest builders. as creates a GlideRequest for any resource
 * class. asBitmap, asGif, asDrawable, downloadOnly and the Uri, File and Integer loads cast the
 * inherited results to GlideRequest, so those casts succeed only when the inherited paths build
 * their requests through the overridden as. The other load overloads start from asDrawable and
 * load the model into it, yielding Drawable-typed requests. setRequestOptions makes sure the
 * stored options are a GlideOptions, and the default-option and listener methods return this for
 * chaining.
 */
package com.gardatix.transparentlivewallpaper.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.m_2;
import com.bumptech.glide.manager.o_2;
import com.bumptech.glide.q_2;

import i6.c_2;

import java.io.File;
import java.net.URL;

import m6.g_2;
import m6.h_2;

public class GlideRequests extends q_2 {

    public GlideRequests(com.bumptech.glide.b_2 glide, com.bumptech.glide.manager.h_2 lifecycle, o_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(h_2 toSet) {
        final h_2 requestOptions;
        // Options that are not already a GlideOptions are copied into a new GlideOptions through
        // apply before reaching super. A GlideOptions instance is passed through as is, so options
        // stored through this path have that subtype.
        if (!(toSet instanceof GlideOptions)) {
            requestOptions = new GlideOptions().apply(toSet);
        } else {
            requestOptions = toSet;
        }
        super.setRequestOptions(requestOptions);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            Class<ResourceType> resourceClass) {
        // glide and context are inherited fields. Passing this ties each new request to this
        // manager.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<c_2> asGif() {
        return (GlideRequest<c_2>) super.asGif();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    public m_2 asFile() {
        return asFile_2();
    }

    public GlideRequest<File> asFile_2() {
        // Builds a File request through as and applies the options from
        // h_2.skipMemoryCacheOf(true) to it.
        return (GlideRequest<File>) as(File.class).apply(h_2.skipMemoryCacheOf(true));
    }

    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    public m_2 download(Object model) {
        return download_2(model);
    }

    public GlideRequest<File> download_2(Object model) {
        // Starts from downloadOnly, so the result is File-typed, then loads the given model into
        // it.
        return (GlideRequest<File>) downloadOnly().load(model);
    }

    public m_2 load(Bitmap bitmap) {
        return load_2(bitmap);
    }

    public GlideRequest<Drawable> load_2(Bitmap bitmap) {
        // The numbering does not follow argument order: String maps to load_5, Object to load_4
        // and byte[] to load_7. Each of these starts from asDrawable, so the result is
        // Drawable-typed whatever the model is.
        return (GlideRequest<Drawable>) asDrawable().load(bitmap);
    }

    public m_2 load(Drawable drawable) {
        return load_3(drawable);
    }

    public GlideRequest<Drawable> load_3(Drawable drawable) {
        return (GlideRequest<Drawable>) asDrawable().load(drawable);
    }

    public m_2 load(String string) {
        return load_5(string);
    }

    public GlideRequest<Drawable> load_5(String string) {
        return (GlideRequest<Drawable>) asDrawable().load(string);
    }

    @Deprecated
    public m_2 load(URL url) {
        return load_6(url);
    }

    @Deprecated
    public GlideRequest<Drawable> load_6(URL url) {
        return (GlideRequest<Drawable>) asDrawable().load(url);
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    public GlideRequest<Drawable> load(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    public m_2 load(byte[] model) {
        return load_7(model);
    }

    public GlideRequest<Drawable> load_7(byte[] model) {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    public m_2 load(Object model) {
        return load_4(model);
    }

    public GlideRequest<Drawable> load_4(Object model) {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    public Object load_8(Bitmap bitmap) {
        // These Object-returning forwards reach the same methods; for example, load_13 goes to
        // load_4 and load_14 to load_5.
        return load_2(bitmap);
    }

    public Object load_9(Drawable drawable) {
        return load_3(drawable);
    }

    public Object load_10(Uri uri) {
        return load(uri);
    }

    public Object load_11(File file) {
        return load(file);
    }

    public Object load_12(Integer resourceId) {
        return load(resourceId);
    }

    public Object load_13(Object model) {
        return load_4(model);
    }

    public Object load_14(String string) {
        return load_5(string);
    }

    @Deprecated
    public Object load_15(URL url) {
        return load_6(url);
    }

    public Object load_16(byte[] model) {
        return load_7(model);
    }

    @Override
    public synchronized GlideRequests clearOnStop() {
        super.clearOnStop();
        return this;
    }

    @Override
    public GlideRequests addDefaultRequestListener(g_2 requestListener) {
        super.addDefaultRequestListener(requestListener);
        return this;
    }

    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(h_2 requestOptions) {
        super.applyDefaultRequestOptions(requestOptions);
        return this;
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(h_2 requestOptions) {
        super.setDefaultRequestOptions(requestOptions);
        return this;
    }
}
