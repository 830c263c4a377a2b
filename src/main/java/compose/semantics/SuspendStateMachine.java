/*
 * Continuation that keeps the locals of ListState.scroll across a suspension. On resumption it
 * stores the result, sets the sign bit of labelBits and calls scroll again with null arguments,
 * passing itself as the continuation.
 */
package compose.semantics;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import foundation.MutatePriority;
import kotlin.jvm.functions.Function2;

public final class SuspendStateMachine extends ContinuationImpl {
    public ListState owner;
    public MutatePriority animation;
    public Function2 callback;
    public Object result;
    public int labelBits;
    public final ListState outer;

    public SuspendStateMachine(ListState $this, Continuation completion) {
        super(completion);
        this.outer = $this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.scroll(null, null, this);
    }
}
