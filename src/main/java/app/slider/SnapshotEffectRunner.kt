/*
 * Starts tap detection on a pointer input scope. It wraps the shared flag, float state, refs,
 * range and snapshot states in a tap handler, then passes a TapDetector built with the tap
 * defaults to runInScope.
 */
package app.slider

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.bumptech.glide.runInScope
import gestures.TapDefaults
import gestures.TapDetector
import kotlin.jvm.internal.Ref

suspend fun SnapshotEffectRunner(
    scope: PointerInputScope,
    state: Boolean,
    floatState: MutableFloatState,
    option: Boolean,
    firstValue: Ref.FloatRef,
    secondValue: Ref.FloatRef,
    snapshotFlow: MutableState<Any?>,
    thirdValue: Ref.FloatRef,
    resultLessThan: ClosedFloatingPointRange<Float>,
    outsidelessThanResult: MutableState<Any?>,
) {
    // Unlike the drag path, snapshotFlow goes before thirdValue here and outsidelessThanResult
    // goes last, following this function's own parameter order.
    val handler = TapHandler(
        state,
        floatState,
        option,
        firstValue,
        secondValue,
        snapshotFlow,
        thirdValue,
        resultLessThan,
        outsidelessThanResult,
    )
    val pressDefault = TapDefaults.value
    // The detector gets the scope, three null slots, the handler and the press defaults read
    // above.
    runInScope(TapDetector(scope, null, null, null, handler, pressDefault))
}
