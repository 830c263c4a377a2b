package app.callbacks;

import android.widget.Toast;

import com.gardatix.transparentlivewallpaper.view.ParallaxMainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.BinaryFunction;

/**
 * Arity 2 matches the two arguments of invoke.
 */
public final class DownloadWallpapersContinuation implements BinaryFunction {

    public final ParallaxMainActivity activity;
    public final ArrayList downloadedFiles;
    public final JSONArray wallpaperUrls;



    public DownloadWallpapersContinuation(ParallaxMainActivity activity, JSONArray jSONArray, ArrayList arrayList, Continuation completion) {
        // The activity, URL array and file list are shared with every copy made by create.
        this.activity = activity;
        this.wallpaperUrls = jSONArray;
        this.downloadedFiles = arrayList;
    }

    public final Object invokeSuspend(Object obj) {
        ParallaxMainActivity parallaxMainActivity = this.activity;
        parallaxMainActivity.getBinding().progressLayout.setVisibility(8);
        ArrayList arrayList = this.downloadedFiles;
        // When downloadFailed is set, every file in the shared list is deleted and the list is
        // emptied.
        if (parallaxMainActivity.downloadFailed) {
            Toast.makeText(parallaxMainActivity, "Failed to download complete wallpaper\nplease try again after 10 seconds", 0).show();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }
            arrayList.clear();
        } else {
            Toast.makeText(parallaxMainActivity, "download completed", 0).show();
            // Only the success path passes the URLs on to setLiveWallpaper.
            parallaxMainActivity.setLiveWallpaper(this.wallpaperUrls);
        }
        return Unit.INSTANCE;
    }


    public final Object create(Object obj, Continuation completion) {
        return new DownloadWallpapersContinuation(this.activity, this.wallpaperUrls, this.downloadedFiles, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadWallpapersContinuation continuation = (DownloadWallpapersContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
