/*
 * Sets the remote "min_version_of_app" value, opens a PermDetailsActivity and calls
 * Supporter.checkUpdateRemote on it, then idles the main looper so the check's posted work runs. A
 * minimum of "14.5" brings up a dialog that cannot be cancelled: yes leaves it open and no
 * finishes the activity. "14.42" shows no dialog and leaves the activity running. The remote value
 * is set back to null after each test.
 */
package com.gardatix.transparentlivewallpaper.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.PermDetailsActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private Activity checkWithRemoteMinimum(String minimum) {
        FirebaseRemoteConfig.getInstance().setRemoteValue("min_version_of_app", minimum);
        Activity activity = Robolectric.buildActivity(PermDetailsActivity.class).setup().get();
        Supporter.getInstance().checkUpdateRemote(activity);
        // The dialog shows only once the main looper has run what the check posted.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @After
    public void clearRemoteValue() {
        // Null clears the value, so no later test starts with a minimum already set.
        FirebaseRemoteConfig.getInstance().setRemoteValue("min_version_of_app", null);
    }

    @Test
    public void aNewerMinimumShowsTheForcedUpdateDialogWhoseNoLeaves() {
        Activity activity = checkWithRemoteMinimum("14.5");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back or an outside tap cannot dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.yes_btn).performClick();
        // Yes leaves the dialog showing, so it only goes away when the activity finishes through
        // no.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMinimumAtOrBelowThisVersionShowsNoDialog() {
        Activity activity = checkWithRemoteMinimum("14.42");
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
