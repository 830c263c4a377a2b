// Stand-in for SmartToolFactory's Compose-Colorful-Sliders (com.smarttoolfactory.slider), which
// no registry these machines reach serves: only the members the volume booster screen calls.
// Compose material3's Slider does the gestures; this draws the track and thumb with brushes.
package com.smarttoolfactory.slider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A colour or a brush to paint a slider part with. */
data class SliderBrushColor(val color: Color = Color.Unspecified, val brush: Brush? = null) {
    val activeBrush: Brush get() = brush ?: SolidColor(color)
}

class MaterialSliderColors(
    val thumbColor: SliderBrushColor,
    val activeTrackColor: SliderBrushColor,
    val inactiveTrackColor: SliderBrushColor
)

object MaterialSliderDefaults {
    @Composable
    fun materialColors(
        thumbColor: SliderBrushColor = SliderBrushColor(MaterialTheme.colorScheme.primary),
        activeTrackColor: SliderBrushColor = SliderBrushColor(MaterialTheme.colorScheme.primary),
        inactiveTrackColor: SliderBrushColor =
            SliderBrushColor(MaterialTheme.colorScheme.primary.copy(alpha = 0.24f))
    ) = MaterialSliderColors(thumbColor, activeTrackColor, inactiveTrackColor)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColorfulSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    onValueChangeFinished: (() -> Unit)? = null,
    trackHeight: Dp = 4.dp,
    thumbRadius: Dp = 10.dp,
    colors: MaterialSliderColors = MaterialSliderDefaults.materialColors()
) {
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        valueRange = valueRange,
        onValueChangeFinished = onValueChangeFinished,
        thumb = {
            Box(Modifier.size(thumbRadius * 2).background(colors.thumbColor.activeBrush, CircleShape))
        },
        track = { state ->
            Canvas(Modifier.fillMaxWidth().height(trackHeight)) {
                val range = state.valueRange
                val fraction = ((state.value - range.start) / (range.endInclusive - range.start)).coerceIn(0f, 1f)
                val y = size.height / 2
                val end = Offset(size.width * fraction, y)
                drawLine(colors.inactiveTrackColor.activeBrush, Offset(0f, y), Offset(size.width, y), size.height, StrokeCap.Round)
                drawLine(colors.activeTrackColor.activeBrush, Offset(0f, y), end, size.height, StrokeCap.Round)
            }
        }
    )
}
