package com.gardatix.transparentlivewallpaper.model;

import android.net.Uri;

import collections.CollectionExtensions;

import intrinsics.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import json.JsonFormat;
import serialization.ValueSerializer;
import writer.JsonStringWriter;

public final class ShakeImagesKt {
    /**
     * Encodes to a JSON string; the writer is released in finally so it is freed even when
     * encoding throws.
     */
    public static final String getAsString(ShakeImages shakeImages) {
        KotlinIntrinsics.checkNotNullParameter(shakeImages, "<this>");
        JsonFormat json = JsonFormat.DEFAULT;
        ValueSerializer shakeImagesSerializer = ShakeImages.Companion.serializer();
        KotlinIntrinsics.checkNotNullParameter(shakeImagesSerializer, "serializer");
        JsonStringWriter writer = new JsonStringWriter();
        try {
            KotlinIntrinsics.encodeToWriter(json, writer, shakeImagesSerializer, shakeImages);
            return writer.toString();
        } finally {
            writer.release();
        }
    }

    /**
     * Unlike toMetaData, decode errors propagate to the caller.
     */
    public static final ShakeImages toShakeImages(String str) {
        KotlinIntrinsics.checkNotNullParameter(str, "<this>");
        JsonFormat json = JsonFormat.DEFAULT;
        json.getClass();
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
        arrayList2 = CollectionExtensions.toList(arrayList3);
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
