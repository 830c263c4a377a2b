/*
 * Wraps a ListState as a single modifier element, and hands any and resolve to ElementDefaults.
 */
package compose.semantics;

import elements.ElementDefaults;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import ui.Modifier;
import ui.ModifierElement;

public final class ModifierWrapper implements ModifierElement {
    public final ListState state;

    public ModifierWrapper(ListState state) {
        this.state = state;
    }

    @Override
    public final Object foldIn(Object obj, Function2 binaryFunction) {
        Function2 operation = binaryFunction;
        return operation.invoke(obj, this);
    }

    @Override
    public final boolean any(Function1 function) {
        return ElementDefaults.any(this, function);
    }

    @Override
    public final Modifier resolve(Modifier other) {
        return ElementDefaults.resolve(this, other);
    }
}
