package compose.semantics;

import elements.ElementDefaults;
import functions.BinaryFunction;
import functions.UnaryFunction;
import ui.Modifier;
import ui.ModifierElement;

/**
 * A single modifier element carrying a ListState.
 */
public final class ModifierWrapper implements ModifierElement {
    public final ListState state;

    public ModifierWrapper(ListState state) {
        this.state = state;
    }

    @Override
    public final Object foldIn(Object obj, BinaryFunction binaryFunction) {
        // Applies the operation once to the accumulator and this element; the result is the new
        // accumulator.
        BinaryFunction operation = binaryFunction;
        return operation.invoke(obj, this);
    }

    @Override
    public final boolean any(UnaryFunction function) {
        // any and resolve use the shared element defaults.
        return ElementDefaults.any(this, function);
    }

    @Override
    public final Modifier resolve(Modifier other) {
        return ElementDefaults.resolve(this, other);
    }
}
