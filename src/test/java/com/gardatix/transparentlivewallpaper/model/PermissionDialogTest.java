/*
 * Shows the permission dialog from SupporterKt over a ThankYouActivity before each test and checks
 * its three buttons. Yes runs the passed action once and closes the dialog. No closes it without
 * the action or a new activity, and more closes it and starts PermDetailsActivity without the
 * action. The action counts its runs in an AtomicInteger, so each test can tell whether and how
 * often it fired.
 */
package com.gardatix.transparentlivewallpaper.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.PermDetailsActivity;
import com.gardatix.transparentlivewallpaper.view.ThankYouActivity;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest {
    private Activity activity;
    private final AtomicInteger yesRuns = new AtomicInteger();
    private Dialog dialog;

    @Before
    public void showDialog() {
        activity = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        SupporterKt.showPermissionDialog(activity, () -> {
            yesRuns.incrementAndGet();
            return Unit.INSTANCE;
        });
        // The dialog is taken as the last one Robolectric saw, since the show call's result is not
        // kept.
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void yesRunsTheActionThenCloses() {
        dialog.findViewById(R.id.yes_btn).performClick();
        assertEquals(1, yesRuns.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noOnlyCloses() {
        dialog.findViewById(R.id.no_btn).performClick();
        assertEquals(0, yesRuns.get());
        assertFalse(dialog.isShowing());
        // A null next started activity means the click sent no Intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreClosesAndOpensThePermissionDetails() {
        dialog.findViewById(R.id.more_btn).performClick();
        assertFalse(dialog.isShowing());
        // The started screen is matched by the class name of the Intent's component.
        assertEquals(PermDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, yesRuns.get());
    }
}
