/*
 * Converts ShakeImages to and from JSON strings with the default Json instance, and to and from
 * lists of Uri by way of the list of strings it stores. The conversions keep list order, so a Uri
 * list turned into ShakeImages and back gives Uris parsed from the same strings.
 */
package com.gardatix.transparentlivewallpaper.model;

import android.net.Uri;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class ShakeImagesKt {
    /**
     * Encodes to a JSON string.
     */
    public static final String getAsString(ShakeImages shakeImages) {
        Intrinsics.checkNotNullParameter(shakeImages, "<this>");
        Json json = Json.Default;
        KSerializer shakeImagesSerializer = ShakeImages.Companion.serializer();
        Intrinsics.checkNotNullParameter(shakeImagesSerializer, "serializer");
        return json.encodeToString(shakeImagesSerializer, shakeImages);
    }

    /**
     * Unlike toMetaData, this does not catch errors, so malformed JSON throws from
     * decodeFromString.
     */
    public static final ShakeImages toShakeImages(String encoded) {
        Intrinsics.checkNotNullParameter(encoded, "<this>");
        Json json = Json.Default;
        return json.decodeFromString(ShakeImages.Companion.serializer(), encoded);
    }

    /**
     * Each Uri is stored as its toString() form; an empty list gives a ShakeImages with no images.
     */
    public static final ShakeImages toShakeImages(ArrayList<Uri> uris) {
        Intrinsics.checkNotNullParameter(uris, "<this>");
        ArrayList<String> uriStrings = new ArrayList<>();
        Iterator<Uri> it = uris.iterator();
        while (it.hasNext()) {
            uriStrings.add(it.next().toString());
        }
        return new ShakeImages(CollectionsKt.toList(uriStrings));
    }

    /**
     * Each stored string is parsed back with Uri.parse, which does not check the string, so bad
     * entries become Uri objects rather than errors.
     */
    public static final ArrayList<Uri> getUriList(ShakeImages shakeImages) {
        Intrinsics.checkNotNullParameter(shakeImages, "<this>");
        ArrayList<Uri> uris = new ArrayList<>();
        Iterator<String> it = shakeImages.getImages().iterator();
        while (it.hasNext()) {
            uris.add(Uri.parse(it.next()));
        }
        return uris;
    }
}
