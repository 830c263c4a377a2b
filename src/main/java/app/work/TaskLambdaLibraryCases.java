/*
 * Single-argument lambdas that cover several jobs. Types 0 and 9 pass a completion Throwable on to
 * a settable future or a completion target. Type 4 hands a Uri to the picker, and type 5 maps a
 * cursor row to image or video media. Types 6 and 7 render collection and map entries without
 * recursing into themselves, and type 8 takes a substring by range. Types 11 and above describe
 * descriptor elements, and type 12 copies annotations into a descriptor builder. invoke casts its
 * argument for each type, and onComplete and describeEntry are shared helpers.
 */
package app.work;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import albums.ImageMedia;
import albums.Media;
import albums.VideoMedia;

import app.callbacks.LoadLayersCoroutine;
import app.meta.MetaDataLoader;

import builders.StringBuilders;

import collections.EmptyList;
import collections.SequenceIterable;

import com.gardatix.transparentlivewallpaper.TLWMultiDexApplication;
import com.gardatix.transparentlivewallpaper.model.LayerInfo;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.view.ParallaxMainActivity;

import completion.CompletionTarget;

import core.Unit;

import kotlinx.coroutines.Dispatchers;

import cursors.CursorUtils;

import descriptors.DescriptorBuilder;
import descriptors.SerialDescriptorImpl;

import kotlin.jvm.functions.Function1;

import futures.SettableFuture;

import generated.ObjectSerializer;
import generated.PluginDescriptor;

import gun0912.tedimagepicker.TedImagePickerActivity;

import intrinsics.KotlinIntrinsics;

import iterables.IterableUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Lambda;

import media.MediaType;
import media.MediaTypeMapping;

import org.json.JSONArray;

import ranges.IntRange;

import scopes.Scope;

import strings.DelimitedRanges;
import strings.StringUtils;

import text.TextFormat;

/**
 * Single-argument lambda shared by several call sites; {@code type} selects which body runs
 * and {@code target} holds the captured object.
 */
public final class TaskLambdaLibraryCases extends Lambda<Object> implements Function1<Object, Object> {
    public final int type;
    public final Object target;

    /**
     * Builds "name: serialName" for the element at index. For example, an element named id whose
     * descriptor's serial name is kotlin.Int gives "id: kotlin.Int". Type 11 reads a
     * SerialDescriptorImpl, and every other type reads a PluginDescriptor.
     */
    public final String describeEntry(int index) {
        switch (this.type) {
            case 11:
                return ((SerialDescriptorImpl) target).elementNames[index] + ": " + ((SerialDescriptorImpl) target).elementDescriptors[index].getSerialName();
            default:
                return ((PluginDescriptor) target).elementNames[index] + ": " + ((PluginDescriptor) target).getElementDescriptor(index).getSerialName();
        }
    }

    /**
     * For type 0, a null Throwable means normal completion and requires the delegate to be done
     * already. A CancellationException cancels the delegate. Any other failure is unwrapped by one
     * cause level, so an exception that wraps an IOException sets the IOException.
     */
    public final void onComplete(Throwable th) {
        switch (type) {
            case 0:
                if (th == null) {
                    if (!((FutureWrapper) target).delegate.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (th instanceof CancellationException) {
                    ((FutureWrapper) target).delegate.cancel(true);
                } else {
                    SettableFuture future = ((FutureWrapper) target).delegate;
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        th = cause;
                    }
                    future.setException(th);
                }
                return;
            case 9:
                ((CompletionTarget) target).complete();
                return;
            default:
                // Types other than 0 and 9 go to TextFormat.fail with the target.
                TextFormat.fail(target);
                throw null;
        }
    }

    @Override
    public final Object invoke(Object obj) {

        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                onComplete((Throwable) obj);

                return unit;
            case 4:
                Uri uri = (Uri) obj;
                KotlinIntrinsics.checkNotNullParameter(uri, "uri");
                TedImagePickerActivity tedImagePickerActivity = (TedImagePickerActivity) target;
                int pickerValue = TedImagePickerActivity.h0;
                tedImagePickerActivity.L(uri);
                return unit;
            case 5:
                Cursor cursor = (Cursor) obj;
                KotlinIntrinsics.checkNotNullParameter(cursor, "it");
                int mappingValue = MediaTypeMapping.value;
                MediaType mediaType = (MediaType) target;
                Media media = null;
                // Any exception from a missing column or an unsupported media type is printed, and
                // the row maps to null.
                try {
                    String albumName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                    Uri contentUri = CursorUtils.getContentUri(cursor, mediaType);
                    long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow("date_added"));
                    // Ordinal 0 builds ImageMedia. Ordinal 1 also reads the duration column and
                    // builds VideoMedia. Any other ordinal throws, and the catch turns that into a
                    // null result.
                    int ordinal = mediaType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new androidx.fragment.app.w_2(14, (Object) null);
                        }
                        long duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
                        KotlinIntrinsics.checkNotNullValue(albumName, "albumName");
                        media = new VideoMedia(albumName, contentUri, dateAdded, duration);
                    } else {
                        KotlinIntrinsics.checkNotNullValue(albumName, "albumName");
                        media = new ImageMedia(albumName, contentUri, dateAdded);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return media;
            case 6:
                // An element that is the collection itself prints as a marker. This stops a
                // collection that contains itself from recursing without end when it is printed.
                return obj == target ? "(this Collection)" : String.valueOf(obj);
            case 7:
                Map.Entry entry = (Map.Entry) obj;
                KotlinIntrinsics.checkNotNullParameter(entry, "it");
                // Keys and values are compared by identity with the map. Either one that is the
                // map prints as "(this Map)", for example "k=(this Map)".
                return new StringBuilder()
                        .append(entry.getKey() == target ? "(this Map)" : String.valueOf(entry.getKey()))
                        .append('=')
                        .append(entry.getValue() == target ? "(this Map)" : String.valueOf(entry.getValue()))
                        .toString();
            case 8:
                IntRange intRange = (IntRange) obj;
                KotlinIntrinsics.checkNotNullParameter(intRange, "it");
                // Returns the part of the captured text that the given range selects.
                return StringUtils.substring((CharSequence) target, intRange);
            case 9:
                onComplete((Throwable) obj);

                return unit;
            case 11:
                return describeEntry(((Number) obj).intValue());
            case 12:
                // Type 12 copies the serializer's annotations into the descriptor builder and
                // returns Unit.
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                KotlinIntrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                EmptyList annotations = ((ObjectSerializer) target).annotations;
                KotlinIntrinsics.checkNotNullParameter(annotations, "<set-?>");
                builder.annotations = annotations;
                return unit;
            // Any type without its own case, such as 10, describes the element through the
            // PluginDescriptor branch.
            default:
                return describeEntry(((Number) obj).intValue());
        }
    }

    public TaskLambdaLibraryCases(int id, Object obj) {
        // The 1 passed to the superclass is the arity, which matches the one-argument invoke.
        super(1);
        type = id;
        target = obj;

    }

}
