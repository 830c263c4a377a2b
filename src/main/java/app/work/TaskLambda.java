/*
 * Runs one of three callbacks chosen by type. Id 1 starts metadata loading from a connectivity
 * flag. Id 2 prepares, and starts fetching, the layer images of a chosen demo wallpaper. Id 3
 * drives a dial's progress, haptics and rotation. For the wallpaper, one loop builds the JSON
 * entry list and file list and hands them to each background download, along with the activity.
 * When its own count of present layers reaches the layer count, the loop either applies the
 * wallpaper or deletes the gathered files.
 */
package app.work;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.callbacks.LoadLayersCoroutine;
import app.meta.MetaDataLoader;

import com.gardatix.transparentlivewallpaper.TLWMultiDexApplication;
import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;
import com.gardatix.transparentlivewallpaper.model.LayerInfo;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.view.ParallaxMainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

/**
 * Single-argument lambda shared by several call sites; {@code type} selects which body runs
 * and {@code target} holds the captured object.
 */
public final class TaskLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int type;
    public final Object target;

    @Override
    public final Object invoke(Object argument) {

        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 1:
                boolean isOnline = (boolean) argument;
                // Runs MetaDataLoader on the default dispatcher with the connectivity result passed
                // in.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
                TLWMultiDexApplication application = (TLWMultiDexApplication) target;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MetaDataLoader(isOnline, application));

                return null;
            case 2:
                // The argument is an index into demoLayers, and an index outside that list makes
                // get throw.
                int position = ((Number) argument).intValue();
                ParallaxMainActivity parallaxMainActivity = (ParallaxMainActivity) target;
                Object layerInfo = parallaxMainActivity.demoLayers.get(position);
                Intrinsics.checkNotNullExpressionValue(layerInfo, "get(...)");
                LayerInfo item = (LayerInfo) layerInfo;
                // Both are reset before the loop because the loop counts present layers into
                // loadAttempts and compares that count with the layer count. A leftover value from
                // an earlier selection would end the loop's count too early or never.
                parallaxMainActivity.loadAttempts = 0;
                parallaxMainActivity.downloadFailed = false;
                parallaxMainActivity.getBinding().progressLayout.setVisibility(View.VISIBLE);
                String coordinates = item.getCoordinates();
                // Splits the coordinates on "-" by hand and keeps empty pieces: "3-1-2" gives
                // ["3","1","2"], "5" gives ["5"], and "4--2" gives ["4","","2"].
                String[] delimiters = {"-"};
                Intrinsics.checkNotNullParameter(coordinates, "<this>");
                String delimiter = delimiters[0];
                List parts;
                int offset, start;
                if (delimiter.length() != 0) {
                    start = StringsKt.indexOf(coordinates, delimiter, 0, false);
                    if (start != -1) {
                        ArrayList partList = new ArrayList(10);
                        offset = 0;
                        do {
                            partList.add(coordinates.subSequence(offset, start).toString());
                            offset = start + delimiter.length();
                            start = StringsKt.indexOf(coordinates, delimiter, offset, false);
                        } while (start != -1);

                        partList.add(coordinates.subSequence(offset, coordinates.length()).toString());
                        parts = partList;
                    } else {
                        parts = CollectionsKt.listOf(coordinates.toString());
                    }
                } else {
                    parts = StringsKt.split(coordinates, delimiters, false, 0);
                }
                JSONArray jsonArray = new JSONArray();
                // Layer files live in a subfolder of the app's private files directory, named by
                // the supporter's wallpapers value.
                File wallpapersDir = new File(parallaxMainActivity.getFilesDir(), SupporterKt.getSupporter().getWallpapers());
                // If the folder is missing and can't be created, no layer is handled and the
                // progress layout stays visible.
                if (wallpapersDir.exists() || wallpapersDir.mkdirs()) {
                    ArrayList<File> fileList = new ArrayList<>();
                    int count = item.getCount();
                    for (int index = 0; index < count; index++) {
                        // Index 0 uses the bare id and later indexes add "_index": with id "abc"
                        // and count 3 the files are abc.webp, abc_1.webp and abc_2.webp.
                        StringBuilder stringBuilder = new StringBuilder(item.getId());
                        if (index != 0) {
                            stringBuilder.append("_");
                            stringBuilder.append(index);
                        }
                        File file = new File(wallpapersDir, stringBuilder.append(".webp").toString());
                        fileList.add(file);
                        // parts needs at least count entries, and each must parse as an int, or
                        // this throws.
                        String part = (String) parts.get(index);
                        int z = Integer.parseInt(part.replace("-", ""));
                        // The entry is built as text rather than a JSONObject, so put stores it in
                        // the array as a string element of the form { "file":"<path>","z":<n> }.
                        String entryJson = "{ \"file\":\"" + file.getPath() + "\",\"z\":" + z + " }";
                        Log.d("BackgroundHelper", "getAsString: " + entryJson);

                        // The entry is added before the presence check, so that when the last
                        // present layer bumps the counter, jsonArray already holds every entry up
                        // to this index.
                        jsonArray.put(entryJson);

                        // A file counts as present when it exists with at least 40 bytes, or when
                        // it is smaller but can't be deleted. A smaller file that deletes, or a
                        // missing file, goes to the download branch instead.
                        if (file.exists() && (file.length() >= 40 || !file.delete())) {
                            // Each present layer increments the counter on the activity. With
                            // count 3 and all three files present, it goes 1, 2, 3, and the third
                            // pass hides the progress and finishes.
                            if (++parallaxMainActivity.loadAttempts == item.getCount()) {
                                parallaxMainActivity.getBinding().progressLayout.setVisibility(View.GONE);
                                if (!parallaxMainActivity.downloadFailed) {
                                    parallaxMainActivity.setLiveWallpaper(jsonArray);
                                } else {
                                    Toast.makeText(parallaxMainActivity, "Failed to download complete wallpaper\nplease try again after 10 seconds", Toast.LENGTH_SHORT).show();

                                    // Every layer file gathered so far is removed, so on the next
                                    // selection each one is missing and goes to download again.
                                    for (File listed : fileList) {
                                        listed.delete();
                                    }

                                    fileList.clear();
                                }
                            }
                        } else {
                            // Each layer to be fetched gets its own coroutine on the IO
                            // dispatcher, which is given the same jsonArray, fileList and activity
                            // as this loop.
                            CoroutineScope downloadScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                            BuildersKt.launch(downloadScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLayersCoroutine(file, parallaxMainActivity, item, jsonArray, fileList));
                        }
                    }
                }
                return unit;
            case 3:
                // The haptic windows below are open intervals half a unit wide, just under 16, 32,
                // 50, 66, 83 and 99, so 15.7 vibrates but 15.5 and 16.0 do not.
                float progress = ((Number) argument).floatValue();
                LanriLorActivity lanriLorActivity = (LanriLorActivity) target;
                lanriLorActivity.readBinding().circleProgress.setProgress(progress);
                if ((progress > 15.5d && progress < 16.0d) || (progress > 31.5d && progress < 32.0d)) {
                    lanriLorActivity.vibrate();
                }
                if (progress > 49.5d && progress < 50.0d) {
                    lanriLorActivity.vibrate();
                }

                if (progress > 65.5d && progress < 66.0d) {
                    lanriLorActivity.vibrate();
                }

                if (progress > 82.5d && progress < 83.0d) {
                    lanriLorActivity.vibrate();
                }

                if (progress > 98.5d && progress < 99.0d) {
                    lanriLorActivity.vibrate();
                }
                // Maps progress onto a 270-degree sweep: 50 gives 135 degrees and 100 gives 270.
                lanriLorActivity.readBinding().knobView.setRotation((progress / 100) * 270);
                return unit;
            // Any other id leaves target untouched and returns Unit.
            default:
                return unit;
        }
    }

    /**
     * Arity 1 goes to Lambda. The id picks the case, and target must match that case's cast or a
     * ClassCastException follows.
     */
    public TaskLambda(int id, Object target) {
        super(1);
        type = id;
        this.target = target;

    }

}
