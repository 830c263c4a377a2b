/*
 * Tests the catalogue load reached through SupporterKt.isInternetAvailable with a kind-1
 * TaskLambda bound to the application. When the probe succeeds, the JSON served by ParallaxServer
 * is published as the supporter's metadata and stored under "meta" in the "prefs" preferences.
 * When the probe fails, the cached string is parsed instead. Each test clears the supporter's
 * metadata first and polls until it is non-null, so a load that completes asynchronously is still
 * seen; a started server is stopped after each test.
 */
package app.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.work.TaskLambda;

import com.gardatix.transparentlivewallpaper.TLWMultiDexApplication;
import com.gardatix.transparentlivewallpaper.model.MetaData;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import kotlin.jvm.functions.Function1;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import parallaxserver.ParallaxServer;

/** The catalogue load that the app starts after its connectivity probe (ImagePreloader's entry). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TLWMultiDexApplication.class)
public class MetaDataLoaderTest {
    private HttpServer server;
    private TLWMultiDexApplication app;

    @Before
    public void setUp() throws Exception {
        app = (TLWMultiDexApplication) RuntimeEnvironment.getApplication();
        // Without this reset, a catalogue left over from an earlier test would satisfy
        // awaitMetaData at once.
        SupporterKt.getSupporter().setMetaData(null);
    }

    @After
    public void tearDown() {
        if (server != null) {
            // stop(0) closes the server at once without waiting for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void onlineFetchesCachesAndPublishesTheCatalogue() throws Exception {
        server = ParallaxServer.start();
        SupporterKt.isInternetAvailable((Function1) new TaskLambda(1, app));
        MetaData data = awaitMetaData();
        assertEquals(3, data.getLayer_info().size());
        assertEquals("w2", data.getLayer_info().get(1).getId());
        // The cache must equal the served file read as UTF-8 text, so what is stored is the
        // response body itself and not a re-serialised object.
        String served = new String(Files.readAllBytes(Paths.get("stubs/parallaxserver/files/trans_lwp_parallaxmetad.json")), "UTF-8");
        assertEquals(served, app.getSharedPreferences("prefs", 0).getString("meta", null));
    }

    @Test
    public void offlineUsesTheCachedCatalogue() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("prefs", 0);
        // commit returns only after the write, so the cached value is in place before the probe
        // runs; the JSON is the smallest catalogue with one layer whose id is "cached".
        prefs.edit().putString("meta", "{\"show\":[1],\"updated_on\":0,\"layer_info\":[{\"id\":\"cached\",\"count\":1,\"coordinates\":\"0\"}]}").commit();
        // No server: nothing answers the probe (the application's own start-up load can't reach one either).
        System.setProperty("tlw.server", "http://127.0.0.1:1");
        SupporterKt.isInternetAvailable((Function1) new TaskLambda(1, app));
        assertEquals("cached", awaitMetaData().getLayer_info().get(0).getId());
    }

    private MetaData awaitMetaData() throws InterruptedException {
        // Polls every 20 ms up to a 10 s deadline, because the load completes asynchronously after
        // isInternetAvailable returns.
        long deadline = System.currentTimeMillis() + 10000;
        while (SupporterKt.getSupporter().getMetaData() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        MetaData data = SupporterKt.getSupporter().getMetaData();
        // A null after the deadline fails with "no catalogue" rather than a later
        // NullPointerException.
        assertTrue("no catalogue", data != null);
        return data;
    }
}
