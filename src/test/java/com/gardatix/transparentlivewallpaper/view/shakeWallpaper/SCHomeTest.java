/*
 * Drives SCHome and SCSettingsActivity under a plain Application. The checks cover the intents
 * their buttons start and the "Settings" value they store in the SharedData preferences. The
 * settings test walks one sequence over the shared supporter bitmaps: pick two images, mark and
 * delete one, add thirteen past the limit, then choose the default type. The image helper writes
 * real PNG files and returns file Uris to feed the picker results. waitFor polls the main looper,
 * because image loading finishes asynchronously and its result only shows after posted work runs.
 */
package com.gardatix.transparentlivewallpaper.view.shakeWallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.myTransServices.MyLiveShakeWallService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The older shake screens: SCHome and SCSettingsActivity. */
// The application's own preload (ImagePreloaderTest) would reset the shared bitmaps mid-test.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SCHomeTest {
    @Test
    public void homeOpensTheWallpaperPreviewAndTheSettings() {
        // Starts from an empty shared bitmap list, since another test may have left images in it.
        SupporterKt.getSupporter().setBitmaps(new ArrayList<>());
        SCHome home = Robolectric.buildActivity(SCHome.class).setup().get();
        home.findViewById(R.id.set_as_wall).performClick();
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
        assertEquals(new ComponentName(home, MyLiveShakeWallService.class),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // Tapping set_as_wall also stores "Default" under Settings in SharedData (mode 0 is
        // MODE_PRIVATE).
        assertEquals("Default", home.getSharedPreferences("SharedData", 0).getString("Settings", null));
        home.findViewById(R.id.btn_settings).performClick();
        assertEquals(SCSettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsLoadsPickedImagesThenDeletesTheMarkedOnes() throws Exception {
        SupporterKt.getSupporter().setBitmaps(new ArrayList<>());
        SCSettingsActivity settings = Robolectric.buildActivity(SCSettingsActivity.class).setup().get();
        TextView status = settings.findViewById(R.id.wallpapersStatus);
        // With no bitmaps, the status shows the default-wallpapers text.
        assertEquals(settings.getString(R.string.displaying_default_wallpapers), status.getText().toString());

        // The picker's result (ImageListCallback) replaces the set with the picked images.
        settings.onImagesSelected(new ArrayList<>(List.of(image(settings, "a"), image(settings, "b"))));
        // The loading dialog closes only once the two images are decoded and the result is posted
        // back.
        waitFor(() -> !settings.loadingDialog.isShowing());
        assertEquals(2, SupporterKt.getSupporter().getBitmaps().size());
        assertEquals(settings.getString(R.string.displaying_selected_wallpapers), status.getText().toString());

        // Taps grid item 0. The static selectionStates map records "A" for position 0, which marks
        // that image for the delete button.
        settings.imageGrid.performItemClick(settings.imageGrid.getAdapter().getView(0, null, settings.imageGrid), 0, 0);
        assertEquals("A", SCSettingsActivity.selectionStates.get(0));
        settings.deleteButton.performClick();
        // Waits until the marked image is gone (2 → 1) and the delete button is hidden again.
        waitFor(() -> SupporterKt.getSupporter().getBitmaps().size() == 1 && settings.deleteButton.getVisibility() == View.GONE);
        // One image is left, so the picked set stays on.
        assertEquals(settings.getString(R.string.displaying_selected_wallpapers), status.getText().toString());

        // Adding past the picker's limit of 12 keeps the first 12 and says so.
        settings.findViewById(R.id.addImagesToGallary).performClick();
        // The picker's launch intent is needed so receiveResult matches the activity's request.
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        ClipData clip = ClipData.newRawUri(null, image(settings, "c0"));
        // c0 plus c1..c12 makes 13 Uris, one past the limit of 12.
        for (int i = 1; i < 13; i++) {
            clip.addItem(new ClipData.Item(image(settings, "c" + i)));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, result);
        assertEquals("Exceeded Limit", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !settings.loadingDialog.isShowing());
        // The single image left earlier plus the 12 images kept from this pick gives 1 + 12 = 13.
        assertEquals(13, SupporterKt.getSupporter().getBitmaps().size());

        // Settings button: the type dialog; "Default" stores it.
        settings.findViewById(R.id.setttingsBuuton).performClick();
        // The latest dialog is the settings-type dialog opened by the tap above.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.defaultSettings).performClick();
        assertEquals("Default", settings.getSharedPreferences("SharedData", 0).getString("Settings", null));
        // Choosing Default also closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    /**
     * Writes an 8x8 green PNG into the cache directory (PNG ignores the quality value). It returns
     * a file Uri that the activity can decode like a picked image. Reusing a name overwrites that
     * file.
     */
    private static Uri image(SCSettingsActivity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Sleeps 20 ms and then idles the main looper, so results posted from other threads run
     * between checks. The loop gives up after 10 seconds, and the final assert fails the test
     * rather than returning quietly.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
