/*
 * Checks the rose image picker: its grid holds 14 items, clicking a tile adds that rose to the
 * supporter's shared selection list, and apply opens the live wallpaper chooser on
 * RoseLiveWallpaperService. The tile lookup is reused from RosesActivityTest.tile.
 */
package com.gardatix.transparentlivewallpaper.view.roses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.myTransServices.RoseLiveWallpaperService;

import databinding.RoseImagesBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoseActivityImagesActivityTest {
    @Test
    public void gridTogglesARoseAndItsButtonOpensTheRoseChooser() {
        RoseActivityImagesActivity activity = Robolectric.buildActivity(RoseActivityImagesActivity.class).setup().get();
        RoseImagesBinding binding = (RoseImagesBinding) activity.binding.getValue();
        RecyclerView grid = binding.recyclerView;
        assertEquals(14, grid.getAdapter().getItemCount());
        // The rose at position 2 is removed from getRoseAl first, so the click must add it
        // whatever earlier tests left in the shared supporter.
        int rose = SupporterKt.getSupporter().getRoseDummies()[2];
        // Integer.valueOf makes remove take the element, not treat rose as an index.
        SupporterKt.getSupporter().getRoseAl().remove(Integer.valueOf(rose));

        RosesActivityTest.tile(grid, 2).performClick();
        assertTrue(SupporterKt.getSupporter().getRoseAl().contains(rose));

        binding.applyButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, RoseLiveWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
