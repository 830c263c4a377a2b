/*
 * Robolectric tests of ShakeSettingsActivity. They cover which images its adapter lists, the
 * bottom-sheet source dialog shown on open, and what the sheet's default and gallery rows store.
 * The inputs that decide the screen's state are the supporter's bitmaps and btFiles lists and the
 * SharedData keys "Settings" and "custom_images". Each test sets these before calling open(). An
 * empty bitmap list gives the 16 built-ins, whose ticks toggle entries in selectedDummies. A
 * gallery pick is copied under filesDir/shake_custom and saved as the custom set.
 */
package com.gardatix.transparentlivewallpaper.view.shakeWallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

// The application's own preload (ImagePreloaderTest) would reset the shared bitmaps mid-test.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShakeSettingsActivityTest {
    /**
     * Idles the main looper after setup, so work posted during start-up, such as the banner load,
     * has run before the asserts.
     */
    private ShakeSettingsActivity open() {
        ShakeSettingsActivity activity = Robolectric.buildActivity(ShakeSettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void opensOnTheBuiltInsWithTheSourceSheetAndTicksThem() {
        // No bitmaps, so the built-in set is shown: 16 items and the "Add Custom Images" label.
        SupporterKt.getSupporter().setBitmaps(new ArrayList<>());
        ShakeSettingsActivity activity = open();
        assertEquals(16, activity.imageAdapter.getItemCount());
        assertEquals("Add Custom Images", activity.getBinding().fabAddImages.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The banner is set up once the layout is attached.
        assertEquals(1, activity.bannerLayout.getChildCount());

        // The first laid-out row holds dummies.get(0). The dummy starts ticked, so the first tap
        // removes it from selectedDummies and the second tap adds it back.
        View tick = activity.getBinding().recyclerView.getChildAt(0).findViewById(R.id.tick);
        Integer first = SupporterKt.getSupporter().getDummies().get(0);
        tick.performClick();
        assertFalse(SupporterKt.getSupporter().getSelectedDummies().contains(first));
        tick.performClick();
        assertTrue(SupporterKt.getSupporter().getSelectedDummies().contains(first));

        // The add-images button shows the sheet again.
        ShadowDialog.getLatestDialog().dismiss();
        activity.getBinding().fabAddImages.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void defaultImagesRowReturnsToTheBuiltIns() {
        // One bitmap plus Settings=Manual and custom_images="{}" make up a saved custom set.
        // commit writes synchronously, so the values are stored before open() reads them.
        SupporterKt.getSupporter().setBitmaps(new ArrayList<>(java.util.List.of(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))));
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedData", 0).edit()
                .putString("Settings", "Manual").putString("custom_images", "{}").commit();
        ShakeSettingsActivity activity = open();
        // The custom set shows its 1 image, and the button reads "Add Images".
        assertEquals(1, activity.imageAdapter.getItemCount());
        assertEquals("Add Images", activity.getBinding().fabAddImages.getText().toString());

        // The default row resets both keys, brings back the 16 built-ins, closes the sheet and
        // extends the button.
        ShadowDialog.getLatestDialog().findViewById(R.id.default_imgs).performClick();
        ShadowLooper.idleMainLooper();
        SharedPreferences prefs = activity.getSharedPreferences("SharedData", 0);
        assertEquals("Default", prefs.getString("Settings", null));
        assertEquals("", prefs.getString("custom_images", null));
        assertEquals(16, activity.imageAdapter.getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.getBinding().fabAddImages.isExtended());
    }

    @Test
    public void galleryRowSavesThePickedImagesAsTheCustomSet() throws Exception {
        SupporterKt.getSupporter().setBitmaps(new ArrayList<>());
        // An entry left from a dropped set (the defaults are on) goes with its file.
        File dropped = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shake_custom/shake_old.png");
        dropped.getParentFile().mkdirs();
        dropped.createNewFile();
        // btFiles then holds only the dropped file, so after the save it must equal the one new
        // file exactly.
        SupporterKt.getSupporter().getBtFiles().clear();
        SupporterKt.getSupporter().getBtFiles().add(dropped);
        ShakeSettingsActivity activity = open();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_imgs).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;

        File picked = new File(activity.getCacheDir(), "picked.png");
        Bitmap image = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(picked);
        // The same Uri is given both as the intent's data and as its single clip item.
        Intent data = new Intent().setData(uri);
        data.setClipData(ClipData.newRawUri(null, uri));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
        // Polls for up to 10 seconds until the progress layout hides. There is no assert on
        // timeout here, so a stuck save shows up in the checks below.
        long deadline = System.currentTimeMillis() + 10_000;
        while (activity.getBinding().progressLayout.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        SharedPreferences prefs = activity.getSharedPreferences("SharedData", 0);
        assertEquals("Manual", prefs.getString("Settings", null));
        assertTrue(prefs.getString("custom_images", "").contains(uri.toString()));
        File[] saved = new File(activity.getFilesDir(), "shake_custom").listFiles();
        // Exactly one file is left: the new copy, with shake_old.png removed.
        assertEquals(1, saved.length);
        assertEquals(java.util.List.of(saved[0]), SupporterKt.getSupporter().getBtFiles());
        assertEquals(1, activity.imageAdapter.getItemCount());
        assertTrue(activity.imageAdapter.items.get(0) instanceof Bitmap);
    }
}
