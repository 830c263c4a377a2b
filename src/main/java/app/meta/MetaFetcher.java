/*
 * Coroutine body that downloads metadata JSON from a URL, parses it, caches the raw text and
 * passes the parsed result to the supporter object. invoke builds a fresh instance through create
 * and runs invokeSuspend with Unit. invokeSuspend reads the whole response as UTF-8, closes the
 * reader, decodes MetaData, saves the text to the "prefs" file under "meta" and then updates the
 * supporter. Any Exception inside the try is printed and swallowed, and the method returns Unit
 * when it completes.
 */
package app.meta;

import android.content.Context;

import com.gardatix.transparentlivewallpaper.TLWMultiDexApplication;
import com.gardatix.transparentlivewallpaper.model.MetaData;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.io.CloseableKt;

import kotlinx.serialization.json.Json;

import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URL;

public final class MetaFetcher implements Function2<Object, Object, Object> {
    public final TLWMultiDexApplication application;
    public final URL url;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MetaFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure; this call sits outside the try, so such a
        // failure is not swallowed.
        ResultKt.throwOnFailure(result);
        try {
            Reader bufferedReader = new BufferedReader(new InputStreamReader(this.url.openConnection().getInputStream(), Charsets.UTF_8), 8192);
            String text;
            try {
                StringWriter sw = new StringWriter();
                char[] buffer = new char[8192];
                // Copies the stream in 8192-char chunks until read returns a negative count, so a
                // body of any length is read in full.
                do {
                    int numChars = bufferedReader.read(buffer);
                    if (numChars < 0) {
                        break;
                    }
                    sw.write(buffer, 0, numChars);
                } while (true);
                text = sw.toString();
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable throwable) {
                    // Closes the reader with the original error as cause, so a failure in close is
                    // attached as suppressed instead of hiding it, and then rethrows.
                    CloseableKt.closeFinally(bufferedReader, error);
                    throw throwable;
                }
            }
            CloseableKt.closeFinally(bufferedReader, null);
            // A parse failure lands in the catch below, leaving the cached text and the
            // supporter's metadata unchanged.
            MetaData data = Json.Default.decodeFromString(MetaData.Companion.serializer(), text);
            // Cache the raw metadata once it parses
            this.application.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("meta", text).apply();
            // apply() only queues the disk write, so the supporter update runs without waiting for
            // it.
            SupporterKt.getSupporter().setMetaData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public MetaFetcher(URL url, TLWMultiDexApplication application, Continuation continuation) {
        this.url = url;
        this.application = application;
    }

    public final Object create(Object value, Continuation continuation) {
        return new MetaFetcher(url, application, continuation);
    }
}
