/*
 * Starts drag detection on a pointer input scope. It builds a check lambda from the flag and the
 * snapshot state, and a drag handler from the remaining values. Both are then bundled into a
 * gesture spec that is passed to detectPointerDrags.
 */
package app.slider

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.StateFlagLambda
import animation.core.DefaultPointerAction
import callbacks.DefaultPointerCallback
import gestures.GestureDefaults
import gestures.GestureSpec
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.detectPointerDrags

suspend fun SnapshotEffect(
    scope: PointerInputScope,
    state: Boolean,
    snapshotFlow: MutableState<Any?>,
    floatState: MutableFloatState,
    option: Boolean,
    firstValue: Ref.FloatRef,
    secondValue: Ref.FloatRef,
    outsidelessThanResult: MutableState<Any?>,
    thirdValue: Ref.FloatRef,
    resultLessThan: ClosedFloatingPointRange<Float>,
) {
    // The check gets only snapshotFlow and state. The float refs and the range go only to the
    // handler.
    val stateCheck = StateFlagLambda(1, snapshotFlow, state)
    val handler = DragHandler(
        state,
        floatState,
        option,
        firstValue,
        secondValue,
        outsidelessThanResult,
        thirdValue,
        resultLessThan,
    )
    val defaultValue = GestureDefaults.value
    // The spec's first slot is null, and the library default callback and action sit between the
    // check and the handler.
    detectPointerDrags(
        scope,
        GestureSpec(null, DefaultPointerCallback, stateCheck, DefaultPointerAction, handler),
    )
}
