package androidx.fragment.app;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import app.shake.handlers.ReloadBitmapsContinuation;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import com.gardatix.transparentlivewallpaper.model.ShakeImagesKt;
import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.view.MoreLiveActivity;
import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.ShakeSettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's activity-result callbacks that R8 merged into one class (under an AndroidX package
 * name): the kind picks the body. Only the shake settings case (12, the picked photos) is here,
 * and the more-live native ad's paid event (11, as its OnPaidEventListener).
 */
public final class ResultAndPaidEventCallback implements ActivityResultCallback, OnPaidEventListener {
    public final Object target;
    public final int kind;
    public final Object captured;

    public ResultAndPaidEventCallback(Object target, int kind, Object captured) {
        this.target = target;
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 12:
                ShakeSettingsActivity activity = (ShakeSettingsActivity) target;
                saveShakeImages(activity, (SharedPreferences.Editor) captured, (List<Uri>) result, new ReloadBitmapsContinuation(activity, null));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 11:
                // The more-live native ad's paid event, logged with its unit and serving network.
                MoreLiveActivity activity = (MoreLiveActivity) target;
                Bundle bundle = new Bundle();
                // The value is in micros: 1.5 units of the currency arrive as 1500000.
                bundle.putLong("valuemicros", adValue.getValueMicros());
                bundle.putString("currency", adValue.getCurrencyCode());
                bundle.putInt("precision", adValue.getPrecisionType());
                bundle.putString("adunitid", activity.getNativeAdUnitId());
                bundle.putString("network", ((NativeAd) captured).getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
                activity.getFirebaseAnalytics().logEvent("paid_ad_impression", bundle);
                return;
            default:
                return;
        }
    }

    /**
     * Saves the picked images, fitted to the screen, under filesDir/shake_custom as the custom set
     * (Settings "Manual", custom_images their URIs), off the main thread; then runs onMain (which
     * refills the grid) on the main thread.
     */
    public static void saveShakeImages(ShakeSettingsActivity activity, SharedPreferences.Editor editor, List<Uri> uris, Function2 onMain) {
        // A cancelled picker (null) or an empty selection returns before the progress layout is
        // shown and leaves the preferences unchanged.
        if (uris == null || uris.isEmpty()) {
            return;
        }
        activity.getBinding().progressLayout.setVisibility(View.VISIBLE);
        // Decoding and writing run on a fresh single-thread executor, so the main thread never
        // waits on file work.
        Executors.newSingleThreadExecutor().execute(() -> {
            Supporter supporter = SupporterKt.getSupporter();
            File dir = new File(activity.getFilesDir(), "shake_custom");
            try {
                // If the directory is missing and cannot be made, no file is saved, but the
                // preferences are still written and onMain still runs.
                if (dir.exists() || dir.mkdirs()) {
                    // Files of a set that was dropped (the defaults are on) don't come back.
                    File[] old = dir.listFiles();
                    // Old files are wiped only when the in-memory list is empty; otherwise the new
                    // picks are added to the set already there.
                    if (supporter.getBitmaps().isEmpty() && old != null) {
                        for (File file : old) {
                            file.delete();
                        }
                        supporter.getBtFiles().clear();
                    }
                    for (Uri uri : uris) {
                        Bitmap bitmap = SupporterKt.getBitmap(uri, activity.getContentResolver());
                        // A URI that fails to decode gets no file, but it is still listed in
                        // custom_images below.
                        if (bitmap == null) {
                            continue;
                        }
                        Bitmap scaled = SupporterKt.scaleBitmapAndKeepRation(bitmap, SupporterKt.getScreenHeight(), SupporterKt.getScreenWidth());
                        // createTempFile gives each image a unique name in dir, so repeated picks
                        // never overwrite each other.
                        File file = File.createTempFile("shake_", ".png", dir);
                        // The bitmap and its file are added together and only after a successful
                        // save, which keeps the two lists index-aligned.
                        if (SupporterKt.saveToFile(scaled, file)) {
                            supporter.getBitmaps().add(scaled);
                            supporter.getBtFiles().add(file);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            editor.putString("Settings", "Manual");
            editor.putString("custom_images", ShakeImagesKt.getAsString(ShakeImagesKt.toShakeImages(new ArrayList<>(uris))));
            editor.apply();
            // The lifecycle scope is cancelled when the activity is destroyed, so onMain does not
            // run on a dead screen.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, onMain);
        });
    }
}
