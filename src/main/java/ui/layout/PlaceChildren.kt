/*
 * Lays out children inside a placement scope. Each placeable is paired with the parent data at the
 * same index and placed with shared padding and alignment.
 */
package ui.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Places every placeable with [placeChild], pairing it with the measurable at the same index.
 */
class PlaceChildren(
    val placeables: Array<Placeable?>,
    val parentData: List<Any?>,
    val measureScope: MeasureScope,
    val paddingStart: Ref.IntRef,
    val paddingTop: Ref.IntRef,
    val alignment: Alignment,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // index moves through parentData in step with placeables, so parentData must have at least
        // as many entries as placeables.
        var index = 0
        (p1 as Placeable.PlacementScope).apply {
            for (placeable in placeables) {
                // Padding is read from the refs when the lambda runs, so later writes to them are
                // used. Each entry must cast to Placeable and each parent data entry to
                // Measurable.
                placeChild(
                    placeable = placeable as Placeable,
                    parentData = parentData[index] as Measurable,
                    layoutDirection = measureScope.layoutDirection,
                    paddingStart = paddingStart.element,
                    paddingTop = paddingTop.element,
                    alignment = alignment,
                )
                index++
            }
        }
        // Returning Unit fits the (Any?) -> Any? lambda type.
        return Unit
    }
}
