/*
 * Exercises LanriLorActivity's volume controls against Robolectric's AudioManager: a boost slider,
 * one slider per stream, a rotary knob, max and min buttons, and a Compose card whose sliders are
 * found through the semantics tree. Each test sets ring and system to 5 of 7 before opening. It
 * then checks stream volumes, percentage labels, knob rotation and the "boostedVolume" float in
 * "prefs". The numbers show that a percentage p sets a stream to p% of its maximum with the
 * fraction dropped: 40% gives 6 of 15 for music and 2.8, kept as 2, of 7 for the others.
 */
package com.gardatix.transparentlivewallpaper.lanriLor;

import static android.media.AudioManager.STREAM_ALARM;
import static android.media.AudioManager.STREAM_MUSIC;
import static android.media.AudioManager.STREAM_NOTIFICATION;
import static android.media.AudioManager.STREAM_RING;
import static android.media.AudioManager.STREAM_SYSTEM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import databinding.ActivityBinding;

@RunWith(RobolectricTestRunner.class)
public class LanriLorActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AudioManager audio = context.getSystemService(AudioManager.class);
    /**
     * The same "prefs" file the activity reads and writes, so a value put here before open() is
     * what the screen starts from.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

    private LanriLorActivity open() {
        // stream volumes before the screen: ring and system at 5 of 7
        audio.setStreamVolume(STREAM_RING, 5, 0);
        audio.setStreamVolume(STREAM_SYSTEM, 5, 0);
        // setup() takes the activity through create, start, resume and visible before the looper
        // is idled.
        LanriLorActivity activity = Robolectric.buildActivity(LanriLorActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Advances the paused main looper's clock by 100 ms and runs every task due by then,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private List<Integer> volumes(int... streams) {
        List<Integer> out = new ArrayList<>();
        for (int stream : streams) {
            out.add(audio.getStreamVolume(stream));
        }
        return out;
    }

    /**
     * Walks the semantics tree depth first, each parent before its children, so list order follows
     * tree order.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static List<SemanticsNode> nodes(LanriLorActivity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        // The Compose view's first child is its root, which exposes the semantics owner; the
        // unmerged tree keeps each text node separate, so every label is found on its own.
        ViewRootForTest root = (ViewRootForTest) activity.readBinding().composeView.getChildAt(0);
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static List<String> texts(LanriLorActivity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            // getOrNull gives null for nodes with no text, and those add nothing.
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            for (AnnotatedString s : text == null ? List.<AnnotatedString>of() : text) {
                out.add(s.getText());
            }
        }
        return out;
    }

    /** Drags the Compose slider number {@code index} (0 is the card's, then the rows) to value. */
    private static void dragCompose(LanriLorActivity activity, int index, float value) {
        List<SemanticsNode> sliders = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            // Any node that offers SetProgress counts as a slider, numbered in tree-walk order.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) {
                sliders.add(node);
            }
        }
        // Runs the slider's own SetProgress action with the new value, then idles so what it
        // triggers gets done.
        sliders.get(index).getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction().invoke(value);
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void opensWithSavedBoostOnEveryStreamSliderAndCard() {
        prefs.edit().putFloat("boostedVolume", 40f).commit();
        LanriLorActivity activity = open();
        // Music gets 40% of 15 = 6 and the others 2 of 7; system also falls from 5 to 2, so a
        // saved boost reaches all five streams when the screen opens.
        assertEquals(Arrays.asList(6, 2, 2, 2, 2), volumes(STREAM_MUSIC, STREAM_RING, STREAM_ALARM, STREAM_NOTIFICATION, STREAM_SYSTEM));
        assertEquals(40f, activity.readBinding().musicSlider.getValue(), 0f);
        // The card shows one decimal place and each row a whole percent.
        assertTrue(texts(activity).containsAll(Arrays.asList("Boost All Volume (40.0%)", "Media (40%)", "Notification (40%)")));
    }

    @Test
    public void opensWithoutSavedBoostTouchingNothing() {
        LanriLorActivity activity = open();
        // With nothing saved, ring and system keep the 5 set before opening, and the card shows
        // 0.0.
        assertEquals(Arrays.asList(5, 5), volumes(STREAM_RING, STREAM_SYSTEM));
        assertTrue(texts(activity).contains("Boost All Volume (0.0%)"));
    }

    @Test
    public void boostSliderSetsFourSlidersAndStreams() {
        ActivityBinding binding = open().readBinding();
        binding.boostSlider.setValue(60f);
        // 60% gives 9 of 15 for music and 4.2, kept as 4, for ring, alarm and notification; system
        // keeps its 5, because this slider drives only those four.
        assertEquals(Arrays.asList(9, 4, 4, 4, 5), volumes(STREAM_MUSIC, STREAM_RING, STREAM_ALARM, STREAM_NOTIFICATION, STREAM_SYSTEM));
        assertEquals(60f, binding.ringSlider.getValue(), 0f);
    }

    @Test
    public void streamSliderSetsItsStreamUnlessBoostIsAtMax() {
        ActivityBinding binding = open().readBinding();
        binding.musicSlider.setValue(20f);
        // 20% of 15 is 3, and ring stays at 5.
        assertEquals(Arrays.asList(3, 5), volumes(STREAM_MUSIC, STREAM_RING));
        binding.boostSlider.setValue(100f);
        // at 100 the ring slider writes nothing, the music slider (gate above 100) still does
        binding.ringSlider.setValue(30f);
        binding.musicSlider.setValue(30f);
        // Music is 30% of 15 = 4.5, kept as 4; ring's 7 is full scale from the boost at 100, which
        // the ring slider's 30 then leaves alone.
        assertEquals(Arrays.asList(4, 7), volumes(STREAM_MUSIC, STREAM_RING));
    }

    @Test
    public void dialTurnsKnobVibratesAndOnReleaseAppliesAndSaves() {
        LanriLorActivity activity = open();
        ActivityBinding binding = activity.readBinding();
        // straight up from the knob's centre is the middle of the dial: 50 %
        float x = binding.knobView.getWidth() / 2f;
        float y = binding.knobView.getHeight() / 2f - 40;
        touch(binding.vCentre, MotionEvent.ACTION_MOVE, x, y);
        // The dial spans 270°, so 50% is 135°, and a move alone already turns the knob and buzzes
        // for 100 ms before anything is applied.
        assertEquals(135f, binding.knobView.getRotation(), 0f);
        assertEquals(100L, shadowOf(context.getSystemService(Vibrator.class)).getMilliseconds());
        touch(binding.vCentre, MotionEvent.ACTION_UP, x, y);
        idle();
        // The release applies 50%: 7.5 kept as 7 for music, 3.5 kept as 3 for ring and system, so
        // the knob also drives system, unlike the boost slider.
        assertEquals(Arrays.asList(7, 3, 3), volumes(STREAM_MUSIC, STREAM_RING, STREAM_SYSTEM));
        assertEquals(50f, prefs.getFloat("boostedVolume", 15f), 0f);
        assertEquals(50f, binding.boostSlider.getValue(), 0f);
        assertTrue(texts(activity).contains("Boost All Volume (50.0%)"));
        // a later tap without moving keeps the value
        touch(binding.vCentre, MotionEvent.ACTION_DOWN, x, y);
        touch(binding.vCentre, MotionEvent.ACTION_UP, x, y);
        // Still 7 and 3: a release after no move sets nothing new.
        assertEquals(Arrays.asList(7, 3), volumes(STREAM_MUSIC, STREAM_RING));
        assertEquals(50f, prefs.getFloat("boostedVolume", 15f), 0f);
    }

    @Test
    public void maxAndMinSetEveryStreamKnobCardAndSave() {
        LanriLorActivity activity = open();
        activity.readBinding().volMax.performClick();
        idle();
        // Max puts every stream at its top, 15 or 7, and turns the knob through its full 270°.
        assertEquals(Arrays.asList(15, 7, 7), volumes(STREAM_MUSIC, STREAM_RING, STREAM_SYSTEM));
        assertEquals(100f, prefs.getFloat("boostedVolume", 15f), 0f);
        assertEquals(270f, activity.readBinding().knobView.getRotation(), 0f);
        assertTrue(texts(activity).containsAll(Arrays.asList("Boost All Volume (100.0%)", "Alarm (100%)")));
        activity.readBinding().volMin.performClick();
        // Read without idling, so min's writes happen within the click itself.
        assertEquals(Arrays.asList(0, 0, 0), volumes(STREAM_MUSIC, STREAM_RING, STREAM_SYSTEM));
        assertEquals(0f, prefs.getFloat("boostedVolume", 15f), 0f);
    }

    @Test
    public void composeCardMovesItsRowsAndEachRowItsLabel() {
        LanriLorActivity activity = open();
        // The card at 30% gives 4.5, kept as 4, for music and 2.1, kept as 2, for ring, and
        // relabels every row.
        dragCompose(activity, 0, 30f);
        assertTrue(texts(activity).containsAll(Arrays.asList("Boost All Volume (30.0%)", "Media (30%)", "Ring (30%)")));
        assertEquals(Arrays.asList(4, 2), volumes(STREAM_MUSIC, STREAM_RING));
        // Releasing the card turns the knob to 30 % of its 270°.
        assertEquals(81f, activity.readBinding().knobView.getRotation(), 0.01f);
        // Slider 2 is the row labelled Ring; 70% of 7 = 4.9 kept as 4 for ring, while media keeps
        // its 30% and 4.
        dragCompose(activity, 2, 70f);
        assertTrue(texts(activity).containsAll(Arrays.asList("Ring (70%)", "Media (30%)")));
        assertEquals(Arrays.asList(4, 4), volumes(STREAM_MUSIC, STREAM_RING));
    }
}
