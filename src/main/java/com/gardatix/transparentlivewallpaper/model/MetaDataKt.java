/*
 * Decodes a JSON string into MetaData with the default Json instance, returning null instead of
 * throwing.
 */
package com.gardatix.transparentlivewallpaper.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.json.Json;

public final class MetaDataKt {
    public static final MetaData toMetaData(String encoded) {
        MetaData metaData;
        Intrinsics.checkNotNullParameter(encoded, "<this>");
        try {
            Json json = Json.Default;
            KSerializer metaDataSerializer = MetaData.Companion.serializer();
            Intrinsics.checkNotNullParameter(metaDataSerializer, "<this>");
            // Wrap the serializer so that a nullable value can be decoded
            KSerializer nullableSerializer = !metaDataSerializer.getDescriptor().isNullable() ? new NullableSerializer(metaDataSerializer) : metaDataSerializer;
            metaData = (MetaData) json.decodeFromString(nullableSerializer, encoded);
        } catch (Exception e) {
            metaData = null;
            e.printStackTrace();
        }
        return metaData;
    }
}
