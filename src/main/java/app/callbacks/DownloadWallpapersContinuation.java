/*
 * Runs after a batch wallpaper download on the parallax activity and reports the result. It hides
 * the progress layout, then reads the activity's downloadFailed flag. On failure it deletes the
 * downloaded files in the shared list; on success it passes the URL array to the activity to set
 * the live wallpaper. It follows the Kotlin coroutine shape: invoke builds a new instance through
 * create and then runs invokeSuspend with Unit as the result.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.gardatix.transparentlivewallpaper.view.ParallaxMainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DownloadWallpapersContinuation implements Function2<Object, Object, Object> {

    public final ParallaxMainActivity activity;
    /**
     * Shared with the caller, not copied, so the failure path leaves the caller's list empty.
     */
    public final ArrayList downloadedFiles;
    public final JSONArray wallpaperUrls;



    public DownloadWallpapersContinuation(ParallaxMainActivity activity, JSONArray wallpaperUrls, ArrayList downloadedFiles, Continuation completion) {
        this.activity = activity;
        this.wallpaperUrls = wallpaperUrls;
        this.downloadedFiles = downloadedFiles;
    }

    public final Object invokeSuspend(Object result) {
        activity.getBinding().progressLayout.setVisibility(View.GONE);
        // When downloadFailed is set, every file in the shared list is deleted and the list is
        // emptied.
        if (activity.downloadFailed) {
            Toast.makeText(activity, "Failed to download complete wallpaper\nplease try again after 10 seconds", Toast.LENGTH_SHORT).show();
            Iterator it = downloadedFiles.iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }
            downloadedFiles.clear();
        } else {
            Toast.makeText(activity, "download completed", Toast.LENGTH_SHORT).show();
            // The same URL array given at construction goes to setLiveWallpaper.
            activity.setLiveWallpaper(this.wallpaperUrls);
        }
        return Unit.INSTANCE;
    }


    public final Object create(Object value, Continuation completion) {
        return new DownloadWallpapersContinuation(this.activity, this.wallpaperUrls, this.downloadedFiles, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a new instance that shares the same activity, URL array and file list,
        // then runs it at once and returns Unit.
        DownloadWallpapersContinuation continuation = (DownloadWallpapersContinuation) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
