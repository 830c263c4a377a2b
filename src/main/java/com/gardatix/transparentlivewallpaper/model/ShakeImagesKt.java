package com.gardatix.transparentlivewallpaper.model;

import android.net.Uri;

import kotlin.collections.CollectionsKt;

import intrinsics.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class ShakeImagesKt {
    /**
     * Encodes to a JSON string.
     */
    public static final String getAsString(ShakeImages shakeImages) {
        KotlinIntrinsics.checkNotNullParameter(shakeImages, "<this>");
        Json json = Json.Default;
        KSerializer shakeImagesSerializer = ShakeImages.Companion.serializer();
        KotlinIntrinsics.checkNotNullParameter(shakeImagesSerializer, "serializer");
        return json.encodeToString(shakeImagesSerializer, shakeImages);
    }

    /**
     * Unlike toMetaData, decode errors propagate to the caller.
     */
    public static final ShakeImages toShakeImages(String str) {
        KotlinIntrinsics.checkNotNullParameter(str, "<this>");
        Json json = Json.Default;
        return (ShakeImages) json.decodeFromString(ShakeImages.Companion.serializer(), str);
    }

    /**
     * Keeps the input order; an empty list yields ShakeImages with no images.
     */
    public static final ShakeImages toShakeImages(ArrayList<Uri> arrayList) {
        List<String> arrayList2;
        KotlinIntrinsics.checkNotNullParameter(arrayList, "<this>");
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList3.add(((Uri) it.next()).toString());
        }
        arrayList2 = CollectionsKt.toList(arrayList3);
        return new ShakeImages(arrayList2);
    }

    /**
     * Reverse of the list conversion: returns a new mutable list of parsed URIs in stored order.
     */
    public static final ArrayList<Uri> getUriList(ShakeImages shakeImages) {
        KotlinIntrinsics.checkNotNullParameter(shakeImages, "<this>");
        ArrayList<Uri> arrayList = new ArrayList<>();
        Iterator it = shakeImages.getImages().iterator();
        while (it.hasNext()) {
            arrayList.add(Uri.parse((String) it.next()));
        }
        return arrayList;
    }
}
