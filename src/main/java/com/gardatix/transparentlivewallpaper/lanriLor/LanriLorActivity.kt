/*
 * Runs a volume screen that keeps several Android audio streams in step with a rotary dial, a
 * Material boost slider, four per-stream Material sliders and a Compose card of matching sliders.
 * Changes flow from the Compose rows or the boost slider into the Material sliders. Their change
 * listeners scale a 0..100 value against each stream's maximum and write it through AudioManager,
 * while setBoostVolume and setVolumes also write streams directly. The public fields
 * progressValue, reachedMax and lastRotation are shared with the dial and button listeners, and
 * reachedMax decides whether the stream sliders write. onCreate must assign audioManager and
 * vibrator before any slider value changes or vibrate runs, since the code dereferences both with
 * !!.
 */
package com.gardatix.transparentlivewallpaper.lanriLor

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lanrilor.ui.VolumeArcTouchListener
import app.lanrilor.ui.VolumeButtonListener
import app.work.TaskLambda
import com.google.android.material.slider.Slider
import com.smarttoolfactory.slider.ColorfulSlider
import com.smarttoolfactory.slider.MaterialSliderDefaults
import com.smarttoolfactory.slider.SliderBrushColor
import databinding.ActivityBinding
import model.VolumeType
import theme.AppFontFamily

class LanriLorActivity : AppCompatActivity() {

    /**
     * Inflation waits for the first readBinding call, and every later call reuses the same
     * instance, so setContentView, the listeners and the Compose content all act on one set of
     * views.
     */
    private val bindingLazy = lazy { ActivityBinding.inflate(layoutInflater) }

    @JvmField var progressValue: Float = 0f
    /**
     * Set when the boost slider passes its threshold or updateRotation reaches 100; each stream
     * listener recomputes it from the boost slider before checking it, and skips its write while
     * it is true.
     */
    @JvmField var reachedMax: Boolean = false
    @JvmField var reachedMin: Boolean = false

    /**
     * Last raw dial rotation passed to updateRotation, in the -144..144 range that method expects.
     */
    @JvmField var lastRotation = 0

    private var vibrator: Vibrator? = null
    private var audioManager: AudioManager? = null
    /**
     * Stream levels read once in onCreate, before any saved boost is applied; restoreVolumes
     * writes them back unchanged.
     */
    private var savedAlarmVolume = 0
    private var savedDtmfVolume = 0
    private var savedMusicVolume = 0
    private var savedNotificationVolume = 0
    private var savedRingVolume = 0
    private var savedSystemVolume = 0
    private var savedVoiceCallVolume = 0

    @Composable
    fun VolumeSlider(index: Int, volume: Float, onValueChange: (Float) -> Unit) {
        // Keyed on volume, so a new volume from the parent discards any local drag value; between
        // changes the slider keeps its own value.
        var sliderValue by remember(volume) { mutableStateOf(volume) }
        // Not keyed, so the LaunchedEffect below must rewrite it when volume changes; index must
        // be a valid position in VolumeType.entries.
        var label by remember {
            mutableStateOf("${VolumeType.entries[index].title} (${sliderValue.toInt()}%)")
        }
        // Runs after each new volume and rewrites both states; toInt truncates, so 37.8 shows as
        // (37%).
        LaunchedEffect(volume) {
            sliderValue = volume
            label = "${VolumeType.entries[index].title} (${volume.toInt()}%)"
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = label,
                modifier = Modifier
                    .padding(15.dp, 5.dp, 15.dp, 0.dp)
                    .background(ComposeColor.White),
                fontSize = 13.sp,
                fontFamily = AppFontFamily
            )
            // A drag updates the local value and label first, then hands the value to the caller,
            // which in BoostVolumeScreen forwards it to a Material stream slider.
            ColorfulSlider(
                value = sliderValue,
                onValueChange = {
                    sliderValue = it
                    label = "${VolumeType.entries[index].title} (${it.toInt()}%)"
                    onValueChange(it)
                },
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 0.dp)
                    .background(ComposeColor.White)
                    .height(40.dp),
                valueRange = 0f..100f,
                onValueChangeFinished = {},
                trackHeight = 8.dp,
                thumbRadius = 8.dp,
                colors = MaterialSliderDefaults.materialColors(
                    thumbColor = SliderBrushColor(color = ComposeColor(Color.parseColor("#0752B5"))),
                    activeTrackColor = SliderBrushColor(
                        brush = Brush.horizontalGradient(
                            listOf(
                                ComposeColor(Color.parseColor("#0053CC")),
                                ComposeColor(Color.parseColor("#4DF0D9"))
                            )
                        )
                    ),
                    inactiveTrackColor = SliderBrushColor(color = ComposeColor(Color.parseColor("#F1ECF6")))
                )
            )
        }
    }

    @Composable
    fun BoostVolumeScreen(
        volume: Float = 0f,
        onBoostChange: (Float) -> Unit = {},
        onBoostChangeFinished: (Float) -> Unit = {}
    ) {
        // The next line reassigns this to volume on every recomposition, so the slider shows the
        // caller's volume each time this function recomposes and a dragged value lasts only until
        // then.
        var boostValue by remember { mutableFloatStateOf(volume) }
        boostValue = volume
        // Unlike the row labels, this prints the raw float, so 42.5 reads as (42.5%).
        var label by remember { mutableStateOf("Boost All Volume ($boostValue%)") }
        // One entry per row, matched by index to VolumeType.entries and to streamSliders; all four
        // start at the incoming volume.
        val volumes = remember { mutableStateListOf(volume, volume, volume, volume) }
        // When volume changes, every row is reset to it, overwriting any single row the user
        // moved.
        LaunchedEffect(volume) {
            for (index in volumes.indices) {
                volumes[index] = boostValue
            }
            label = "Boost All Volume ($boostValue%)"
        }
        Column {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(5.dp),
                colors = CardDefaults.cardColors(containerColor = ComposeColor.White)
            ) {
                Text(
                    text = label,
                    modifier = Modifier.padding(15.dp, 5.dp, 15.dp, 0.dp),
                    fontSize = 13.sp,
                    fontFamily = AppFontFamily
                )
                // A drag sets all four rows to the same value, so the boost overrides per-row
                // settings until a row is moved again.
                ColorfulSlider(
                    value = boostValue,
                    onValueChange = {
                        boostValue = it
                        label = "Boost All Volume ($it%)"
                        for (index in volumes.indices) {
                            volumes[index] = it
                        }
                        onBoostChange(it)
                    },
                    modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 0.dp)
                        .height(40.dp),
                    valueRange = 0f..100f,
                    onValueChangeFinished = { onBoostChangeFinished(boostValue) }
                )
            }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(0.dp, 15.dp, 0.dp, 0.dp),
                shape = RoundedCornerShape(5.dp),
                colors = CardDefaults.cardColors(containerColor = ComposeColor.White)
            ) {
                // Each row moves its stream's slider (VolumeType order), whose listener writes
                // the stream.
                val streamSliders = listOf(readBinding().musicSlider, readBinding().ringSlider, readBinding().alarmSlider, readBinding().notificationSlider)
                // The index picks both the row's VolumeType label and the Material slider it
                // drives, so the two lists must stay in the same order.
                volumes.forEachIndexed { index, value ->
                    VolumeSlider(index, value) {
                        volumes[index] = it
                        // Both writes are needed: volumes keeps the row at its new place on the
                        // next recomposition, and the Material slider carries the value on toward
                        // the audio stream.
                        streamSliders[index].value = it
                    }
                }
            }
        }
    }

    private fun showVolumeControls(volume: Float) {
        // Replaces the whole Compose content; onCreate calls it once with the starting level.
        readBinding().composeView.apply {
            setContent {
                // The dial and Max/Min write this state, so the card and rows follow them.
                val volumeState = remember { mutableFloatStateOf(volume) }
                // These calls sit in the composition body, so each recomposition caused by reading
                // volumeState installs fresh listener objects bound to the same state.
                readBinding().volMax.setOnClickListener(VolumeButtonListener(this@LanriLorActivity, volumeState, 0))
                readBinding().volMin.setOnClickListener(VolumeButtonListener(this@LanriLorActivity, volumeState, 1))
                readBinding().vCentre.setOnTouchListener(VolumeArcTouchListener(this@LanriLorActivity, volumeState))
                // Dragging the card moves the boost slider, whose listener writes the streams;
                // releasing it turns the knob and arc to its value.
                @Suppress("UNCHECKED_CAST")
                BoostVolumeScreen(
                    volume = volumeState.floatValue,
                    onBoostChange = { readBinding().boostSlider.value = it },
                    onBoostChangeFinished = TaskLambda(3, this@LanriLorActivity) as (Float) -> Unit
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(readBinding().root)

        // The arc and its background track both start at 137 degrees with a custom max of 270, so
        // the two line up.
        readBinding().circleProgress.setStartPositionInDegrees(137)
        readBinding().circleProgress.setCustomMax(270f)
        readBinding().circleProgress.setProgressGradient(
            intArrayOf(
                Color.parseColor("#0458cd"),
                Color.parseColor("#0458cd"),
                Color.parseColor("#0458cd"),
                Color.parseColor("#0458cd"),
                Color.parseColor("#4decdb"),
                Color.parseColor("#4decdb"),
                Color.parseColor("#4decdb"),
                Color.parseColor("#4decdb")
            )
        )
        readBinding().circleProgressBackground.setProgressGradient(
            intArrayOf(
                Color.parseColor("#295a72"),
                Color.parseColor("#295a72")
            )
        )

        readBinding().circleProgressBackground.setStartPositionInDegrees(137)
        readBinding().circleProgressBackground.setCustomMax(270f)
        readBinding().circleProgressBackground.setRoundEdgeProgress(true)
        val gradient = LinearGradient(
            0f, 0f, 300f, 0f, intArrayOf(
                Color.BLACK, Color.BLUE, Color.GREEN,
                Color.CYAN, Color.RED, Color.MAGENTA, Color.YELLOW, Color.WHITE
            ), null, Shader.TileMode.CLAMP
        )
        val backGradient = LinearGradient(
            0f, 0f, 300f, 0f, intArrayOf(
                0x295a72, 0x295a72, 0x295a72,
                0x295a72, 0x295a72, 0x295a72, 0x295a72, 0x295a72
            ), null, Shader.TileMode.CLAMP
        )
        val sd = ShapeDrawable(RectShape())
        sd.paint.shader = gradient

        readBinding().circleProgress.setRoundEdgeProgress(isShow = true)

        // Obtained before any dial movement can call vibrate, which dereferences it with !!.
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        // Moving the boost slider, by hand or through onBoostChange from the card, pushes its
        // value into all four stream sliders and streams.
        readBinding().boostSlider.addOnChangeListener { _, value, _ ->
            setBoostVolume(value)
        }

        // For music, only a boost above 100 sets reachedMax and skips the write; at 100 or below,
        // progressValue takes the boost value and the write goes ahead.
        readBinding().musicSlider.addOnChangeListener { _, value, _ ->
            val boostValue = readBinding().boostSlider.value
            if (boostValue > 100) {
                reachedMax = true
            } else {
                progressValue = boostValue
                reachedMax = false
            }
            if (!reachedMax) {
                // value is on 0..100: with a stream maximum of 15 and value 50, 15 × 0.5 = 7.5 is
                // truncated to level 7.
                val percent = value / 100
                audioManager!!.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * percent).toInt(),
                    0
                )
            }
        }

        // The ring, alarm and notification listeners also set reachedMax at a boost of exactly
        // 100, where the music listener needs more than 100; the write itself scales the same way.
        readBinding().ringSlider.addOnChangeListener { _, value, _ ->
            val boostValue = readBinding().boostSlider.value
            if (boostValue >= 100) {
                reachedMax = true
            } else {
                progressValue = boostValue
                reachedMax = false
            }
            if (!reachedMax) {
                val percent = value / 100
                audioManager!!.setStreamVolume(
                    AudioManager.STREAM_RING,
                    (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_RING) * percent).toInt(),
                    0
                )
            }
        }

        readBinding().alarmSlider.addOnChangeListener { _, value, _ ->
            val boostValue = readBinding().boostSlider.value
            if (boostValue >= 100) {
                reachedMax = true
            } else {
                progressValue = boostValue
                reachedMax = false
            }
            if (!reachedMax) {
                val percent = value / 100
                audioManager!!.setStreamVolume(
                    AudioManager.STREAM_ALARM,
                    (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_ALARM) * percent).toInt(),
                    0
                )
            }
        }

        readBinding().notificationSlider.addOnChangeListener { _, value, _ ->
            val boostValue = readBinding().boostSlider.value
            if (boostValue >= 100) {
                reachedMax = true
            } else {
                progressValue = boostValue
                reachedMax = false
            }
            if (!reachedMax) {
                val percent = value / 100
                audioManager!!.setStreamVolume(
                    AudioManager.STREAM_NOTIFICATION,
                    (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION) * percent).toInt(),
                    0
                )
            }
        }

        // Assigned after the listeners are registered but before any slider value is set below, so
        // their audioManager!! calls find it set.
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        // save the current volumes so they can be restored later
        savedAlarmVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_ALARM)
        savedDtmfVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_DTMF)
        savedMusicVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        savedNotificationVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        savedRingVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_RING)
        savedSystemVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_SYSTEM)
        savedVoiceCallVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_VOICE_CALL)

        val sharedPrefs = getSharedPreferences("prefs", MODE_PRIVATE)
        // A missing key reads as 15, so a stored 15 cannot be told apart from no saved boost.
        var boostedVolume = sharedPrefs.getFloat("boostedVolume", 15f)


        // A stored level other than 15 is applied to all seven streams and then mirrored into the
        // sliders, whose listeners write the four slider streams again; otherwise the controls
        // start at 0 and no stream is touched.
        if (boostedVolume != 15f) {
            setVolumes(boostedVolume)
            readBinding().boostSlider.setValue(boostedVolume)
            readBinding().alarmSlider.setValue(boostedVolume)
            readBinding().notificationSlider.setValue(boostedVolume)
            readBinding().ringSlider.setValue(boostedVolume)
            readBinding().musicSlider.setValue(boostedVolume)
        } else {
            boostedVolume = 0f
        }
        // Called after the sliders are set, so the Compose card starts at the same level.
        showVolumeControls(boostedVolume)

        // Puts the percent sign first: 42.7 shows as %42.
        readBinding().boostSlider.setLabelFormatter { value ->
            "%${value.toInt()}"
        }

        readBinding().boostSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            // On release, applies the same above-100 rule as the music listener, so letting go at
            // exactly 100 clears reachedMax.
            override fun onStopTrackingTouch(slider: Slider) {
                if (slider.value > 100) {
                    reachedMax = true
                } else {
                    progressValue = slider.value
                    reachedMax = false
                }
            }
        })
    }

    /**
     * Turns a raw dial rotation into a percentage and drives the knob, arc, shared fields and
     * haptics from it. The integer division truncates: rotation 0 gives 14400 / 288 = 50 and
     * rotation 100 gives 24400 / 288 = 84, while -144 and 144 give 0 and 100; nothing here clamps
     * values outside that range.
     */
    fun updateRotation(rotation: Int) {
        // maps the dial rotation (-144..144) to a 0..100 percentage
        val percent = (rotation + 144) * 100 / 288
        // The knob turns through 270 degrees for 0..100 percent: 50 gives 13500 / 100 = 135
        // degrees.
        readBinding().knobView.rotation = percent * 270 / 100f
        val progress = percent.toFloat()
        readBinding().circleProgress.setProgress(progress)
        progressValue = progress
        lastRotation = rotation
        Log.e("in rot", "$percent")
        // A tick fires only when the truncated percentage lands exactly on one of these values, so
        // a fast turn that jumps past one gives no vibration for it.
        if (percent == 16 || percent == 32 || percent == 50 || percent == 66 || percent == 83 || percent == 99) {
            vibrate()
        }
        // reachedMax is only set here; the boost checks in the slider listeners are what clear it.
        if (percent == 100) {
            reachedMax = true
        }
    }

    fun readBinding(): ActivityBinding = bindingLazy.value

    /**
     * Scales one 0..100 level against each of seven streams' own maximums, truncating, and writes
     * them with flags 0, so no system volume panel or sound goes with the change; the sliders are
     * not moved. For example, volume 30 on a stream with maximum 7 gives 2.1, written as 2.
     */
    fun setVolumes(volume: Float) {
        val alarm =
            (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_ALARM) * (volume / 100)).toInt()
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_ALARM, alarm,
            0
        )
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_DTMF,
            (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_DTMF) * (volume / 100)).toInt(),
            0
        )
        val music =
            (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * (volume / 100)).toInt()
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_MUSIC, music,
            0
        )

        val notification =
            (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION) * (volume / 100)).toInt()
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_NOTIFICATION,
            notification,
            0
        )


        val ring =
            (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_RING) * (volume / 100)).toInt()
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_RING, ring,
            0
        )


        val system =
            (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_SYSTEM) * (volume / 100)).toInt()
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_SYSTEM, system,
            0
        )

        val voiceCall =
            (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) * (volume / 100)).toInt()
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_VOICE_CALL, voiceCall,
            0
        )
        Log.e("in lanrilor", "$music  $notification  $ring  $alarm  $music   $system  $voiceCall")
    }

    /**
     * Moves the four stream sliders and writes their streams. The system, voice-call and DTMF
     * streams are not touched here.
     */
    fun setBoostVolume(volumeValue: Float) {

        // Each setValue also fires that slider's listener, which may write the stream as well; the
        // direct write that follows happens whatever reachedMax says.
        readBinding().alarmSlider.setValue(volumeValue)
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_ALARM,
            (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_ALARM) * (volumeValue / 100)).toInt(),
            0
        )

        readBinding().musicSlider.setValue(volumeValue)
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * (volumeValue / 100)).toInt(),
            0
        )

        readBinding().notificationSlider.setValue(volumeValue)
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_NOTIFICATION,
            (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION) * (volumeValue / 100)).toInt(),
            0
        )

        readBinding().ringSlider.setValue(volumeValue)
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_RING,
            (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_RING) * (volumeValue / 100)).toInt(),
            0
        )
    }

    /**
     * Writes back the seven levels captured in onCreate before any saved boost was applied,
     * returning the streams to where they stood before this screen changed them.
     */
    private fun restoreVolumes() {
        audioManager!!.setStreamVolume(AudioManager.STREAM_ALARM, savedAlarmVolume, 0)
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_DTMF,
            savedDtmfVolume,
            0
        )
        audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0)
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_NOTIFICATION,
            savedNotificationVolume,
            0
        )
        audioManager!!.setStreamVolume(AudioManager.STREAM_RING, savedRingVolume, 0)
        audioManager!!.setStreamVolume(AudioManager.STREAM_SYSTEM, savedSystemVolume, 0)
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_VOICE_CALL,
            savedVoiceCallVolume,
            0
        )
    }


    /**
     * Vibrates for 100 ms at the default amplitude, using VibrationEffect on API 26 and later and
     * the deprecated duration overload before that; vibrator must already be set by onCreate.
     */
    fun vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator!!.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator!!.vibrate(100)
        }
    }

}
