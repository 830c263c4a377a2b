/*
 * Exercises the intro and about activity in the two modes chosen by its boolean "about" extra. In
 * first-run mode (false), finish records that the first run is over, starts the home screen and
 * closes. From the menu (true), finish only closes, starts nothing and leaves the flag as it was.
 * The privacy button is checked too: its dialog's WebView loads the policy page, keeps followed
 * links inside itself, and the positive button closes the dialog.
 */
package com.gardatix.transparentlivewallpaper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    private AboutActivity start(boolean about) {
        Intent intent = new Intent().putExtra("about", about);
        // setClassName gives the intent an explicit component so buildActivity launches
        // AboutActivity with the extra attached.
        return Robolectric.buildActivity(AboutActivity.class, intent.setClassName("com.gardatix.transparentlivewallpaper", AboutActivity.class.getName())).setup().get();
    }

    @Test
    public void firstRunPagerPagesThenFinishEndsTheFirstRunAndOpensHome() {
        AboutActivity intro = start(false);
        // Six pages, so the valid current items are 0 to 5.
        assertEquals(6, intro.getBinding().pager.getAdapter().getItemCount());
        intro.getBinding().nextBtn.performClick();
        assertEquals(1, intro.getBinding().pager.getCurrentItem());
        intro.getBinding().skipBtn.performClick();
        // Skip jumps from page 1 to the last page, 5, and next from there is expected to wrap to
        // 0.
        assertEquals(5, intro.getBinding().pager.getCurrentItem());
        intro.getBinding().nextBtn.performClick();
        assertEquals(0, intro.getBinding().pager.getCurrentItem());
        intro.getBinding().finishBtn.performClick();
        // The lookup defaults to true, so reading false proves finish wrote the flag.
        assertFalse(intro.getSharedPreferences(AboutActivity.PREFS, 0).getBoolean(AboutActivity.FIRST_RUN, true));
        assertEquals(HomeActTransLWP.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void fromTheMenuFinishJustCloses() {
        AboutActivity about = start(true);
        about.getBinding().finishBtn.performClick();
        assertNull(shadowOf(about).getNextStartedActivity());
        // Still true (the default), so the flag was not cleared from the menu.
        assertTrue(about.getSharedPreferences(AboutActivity.PREFS, 0).getBoolean(AboutActivity.FIRST_RUN, true));
        assertTrue(about.isFinishing());
    }

    @Test
    public void privacyShowsThePolicyInAWebViewThatKeepsLinksAndCloses() {
        AboutActivity about = start(true);
        about.getBinding().privacyBtn.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView web = findWebView(dialog);
        assertEquals("https://privacy.example/2019/02/privacy-policy.html", shadowOf(web).getLastLoadedUrl());
        // True means the WebView handles the link itself, and the next line shows it loaded the
        // URL in the same view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://privacy.example/other"));
        assertEquals("https://privacy.example/other", shadowOf(web).getLastLoadedUrl());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dismissal queued on the main looper run before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    /**
     * Breadth-first walk of the dialog's view tree from its decor view; returns the first WebView
     * met and fails the test if there is none.
     */
    private static WebView findWebView(Dialog dialog) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(dialog.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof WebView) {
                return (WebView) view;
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no WebView in the dialog");
    }
}
