/*
 * Extends ConfigModule to add one Glide registry entry, letting StorageReference models be loaded
 * as InputStream data through the factory built by tn1 with argument 12.
 */
package com.gardatix.transparentlivewallpaper.model;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.google.android.gms.internal.ads.tn1;
import com.google.firebase.storage.StorageReference;

import app.config.ConfigModule;

import java.io.InputStream;

public class MyAppGlideModule extends ConfigModule {
    // Lets Glide load Firebase Storage references as input streams
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // append adds this loader after any already registered for the same model and data types,
        // without replacing them.
        registry.append(StorageReference.class, InputStream.class, new tn1(12));
    }
}
