/*
 * Checks the permission explanation screen: tapping allow requests four permissions, and the
 * result decides whether the screen finishes. openAndAllow builds the activity and clicks allow.
 * answer takes the request the shadow recorded, asserts it is exactly ASKED, and replays it into
 * onRequestPermissionsResult with the given grant codes.
 */
package com.gardatix.transparentlivewallpaper.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.gardatix.transparentlivewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermDetailsActivityTest {
    /**
     * The order matters: assertArrayEquals compares element by element with what the activity
     * requested, and the grant arrays in the tests follow the same positions.
     */
    private static final String[] ASKED = {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.MODIFY_AUDIO_SETTINGS"};

    private PermDetailsActivity openAndAllow() {
        PermDetailsActivity activity = Robolectric.buildActivity(PermDetailsActivity.class).setup().get();
        activity.findViewById(R.id.allow_btn).performClick();
        return activity;
    }

    private void answer(PermDetailsActivity activity, int... grants) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(ASKED, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
    }

    @Test
    public void allowAsksForThePermissionsAndFinishesWhenAllAreGranted() {
        PermDetailsActivity activity = openAndAllow();
        int granted = PackageManager.PERMISSION_GRANTED;
        // Here the application's permission state and the result array both say granted.
        shadowOf(activity.getApplication()).grantPermissions(ASKED);
        answer(activity, granted, granted, granted, granted);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDeniedPermissionIsNamedAndTheScreenStays() {
        PermDetailsActivity activity = openAndAllow();
        int granted = PackageManager.PERMISSION_GRANTED;
        // Only the second entry, READ_MEDIA_IMAGES, is denied, and the toast names it by its full
        // permission string.
        answer(activity, granted, PackageManager.PERMISSION_DENIED, granted, granted);
        assertFalse(activity.isFinishing());
        assertEquals("android.permission.READ_MEDIA_IMAGES is not granted", ShadowToast.getTextOfLatestToast());
    }
}
