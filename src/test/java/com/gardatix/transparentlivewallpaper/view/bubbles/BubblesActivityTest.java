/*
 * Tests the bubbles image library screen: the empty state, adding picked images, deleting one and
 * applying the bubbles wallpaper. image writes a solid-colour 20 by 30 PNG. It supplies both
 * picker input in the cache dir and existing library files in imagesDir, the s_img folder under
 * the app's files dir. laidOut measures and lays out the list at 480 by 800 so view holders exist
 * for clicks and height checks. NATIVE graphics mode makes bitmap encoding and decoding real.
 */
package com.gardatix.transparentlivewallpaper.view.bubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.myTransServices.BubblesLiveWallpaperService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import nd.FrameTesting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BubblesActivityTest {
    private static File image(File dir, String name, int color) throws Exception {
        // mkdirs runs first so the output stream can create the file inside a new directory.
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static File imagesDir() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "s_img");
    }

    private static RecyclerView laidOut(BubblesActivity activity) {
        RecyclerView list = activity.getBinding().recyclerView;
        // The explicit measure and layout create view holders, which
        // findViewHolderForAdapterPosition needs in order to return a tile.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void withNoImagesItShowsTheEmptyText() {
        BubblesActivity activity = Robolectric.buildActivity(BubblesActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.getBinding().emptyView.getVisibility());
        assertEquals(0, activity.getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void addedImagesAreScaledSavedAndListed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri first = Uri.fromFile(image(context.getCacheDir(), "a.png", Color.RED));
        Uri second = Uri.fromFile(image(context.getCacheDir(), "b.png", Color.BLUE));
        BubblesActivity activity = Robolectric.buildActivity(BubblesActivity.class).setup().get();

        activity.getBinding().addImagesButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Intent picked = new Intent();
        // Both URIs go into one ClipData, the multi-item form of a picker result; receiveResult
        // delivers it as a RESULT_OK answer to the recorded request.
        picked.setClipData(new ClipData("images", new String[]{"image/png"}, new ClipData.Item(first)));
        picked.getClipData().addItem(new ClipData.Item(second));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked);

        RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
        // The test waits on the adapter count, so the list is only checked once both images have
        // been listed.
        FrameTesting.waitFor(() -> adapter.getItemCount() == 2);
        String[] names = imagesDir().list();
        Arrays.sort(names);
        // Saved files are renamed to index_img.jpg whatever the source name or format; sorting
        // keeps the result of list() independent of directory order.
        assertEquals(Arrays.asList("0_img.jpg", "1_img.jpg"), Arrays.asList(names));
        // After the add, the is_s_custom flag is stored as true.
        assertTrue(context.getSharedPreferences("prefs", 0).getBoolean("is_s_custom", false));
        assertEquals("Images added to library", ShadowToast.getTextOfLatestToast());
        // The empty text is hidden with INVISIBLE, not GONE, and the progress overlay is GONE
        // again once saving ends.
        assertEquals(View.INVISIBLE, activity.getBinding().emptyView.getVisibility());
        assertEquals(View.GONE, activity.getBinding().progressLayout.getVisibility());
    }

    @Test
    public void deletingOneImageRemovesOnlyThatOne() throws Exception {
        File kept = image(imagesDir(), "0_img.jpg", Color.RED);
        File deleted = image(imagesDir(), "1_img.jpg", Color.BLUE);
        BubblesActivity activity = Robolectric.buildActivity(BubblesActivity.class).setup().get();
        RecyclerView list = laidOut(activity);
        // The position comes from imageList rather than being assumed from the file names.
        int position = activity.imageList.indexOf(deleted);
        View tile = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_iv);
        // Each tile's image is 160 dp tall; at density 1.5 that is 240 px after rounding.
        assertEquals(Math.round(160 * activity.getResources().getDisplayMetrics().density), tile.getHeight());

        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.del_image).performClick();

        assertFalse(deleted.exists());
        assertTrue(kept.exists());
        // Only the remaining File is left in imageList, compared by path.
        assertEquals(Arrays.asList(kept), activity.imageList);
        // With one image left, the empty text stays invisible.
        assertEquals(View.INVISIBLE, activity.getBinding().emptyView.getVisibility());
    }

    @Test
    public void applyOpensTheChooserOnTheBubblesWallpaper() {
        BubblesActivity activity = Robolectric.buildActivity(BubblesActivity.class).setup().get();
        // Apply does not depend on the library: even with no images it opens the chooser.
        activity.getBinding().applyButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, BubblesLiveWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
