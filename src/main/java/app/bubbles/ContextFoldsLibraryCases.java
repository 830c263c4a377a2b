/*
 * Provides fold steps for a keyed execution context. Each step takes an accumulator and one
 * element and returns the next accumulator, and kind picks the behaviour. Kind 3 builds a
 * comma-separated description. Kinds 4 and 5 add an element to a context, with kind 4 keeping any
 * interceptor as the outermost part. Kinds 6 to 11 return the accumulator, a comparison, a count
 * or null without using the element. The static fields hold ContextFolds instances for kinds 3 to
 * 11.
 */
package app.bubbles;

import text.TextFormat;

import com.google.android.gms.internal.measurement.n0_2;

import coroutines.ContextState;

import context.CombinedExecutionContext;
import context.ContextElement;
import context.ContextInterceptor;
import context.EmptyExecutionContext;
import context.ExecutionContext;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

// The library remainder of the R8-merged ContextFolds (kotlinx-coroutines context folds, kinds
// 3-11); the app's kinds 0-2 stay in ContextFolds. Stays out of the build (README).
public final class ContextFoldsLibraryCases extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Chooses the fold behaviour in invoke() and foldContext(). It is fixed by the constructor.
     */
    public final int kind;
    public static final ContextFolds JOIN_STRINGS = new ContextFolds(3);
    public static final ContextFolds MERGE_CONTEXT = new ContextFolds(4);
    public static final ContextFolds MERGE_CONTEXT_KEYED = new ContextFolds(5);
    public static final ContextFolds KEEP_BOOLEAN = new ContextFolds(6);
    public static final ContextFolds EQUALS_ANY = new ContextFolds(7);
    public static final ContextFolds INCREMENT_INT = new ContextFolds(8);
    public static final ContextFolds KEEP_FIRST = new ContextFolds(9);
    public static final ContextFolds DISCARD_VALUE = new ContextFolds(10);
    public static final ContextFolds KEEP_ELEMENT = new ContextFolds(11);

    public final ExecutionContext foldContext(ContextElement element, ExecutionContext acc) {
        ExecutionContext context = element;
        switch(this.kind) {
            case 4:
                Intrinsics.checkNotNull(acc, "acc");
                Intrinsics.checkNotNull(element, "element");
                ExecutionContext remaining = acc.without(element.getKey());
                EmptyExecutionContext empty = EmptyExecutionContext.INSTANCE;
                if (remaining != empty) {
                    // the interceptor, if present, is kept as the outermost part
                    n0_2 interceptorKey = n0_2.T;
                    ContextInterceptor interceptor = (ContextInterceptor) remaining.find(interceptorKey);
                    if (interceptor == null) {
                        context = new CombinedExecutionContext(element, remaining);
                    } else {
                        ExecutionContext removed = remaining.without(interceptorKey);
                        if (removed == empty) {
                            context = new CombinedExecutionContext(interceptor, element);
                        } else {
                            context = new CombinedExecutionContext(interceptor, new CombinedExecutionContext(element, removed));
                        }
                    }
                }

                return context;
            default:
                // Kind 5 and any other kind land here and add the element with the context's own
                // plus().
                return acc.plus(element);
        }
    }


    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        boolean flag;
        ContextElement element;
        switch(kind) {
            case 3:
                String acc = (String)first;
                element = (ContextElement)second;
                Intrinsics.checkNotNull(acc, "acc");
                Intrinsics.checkNotNull(element, "element");
                // An empty accumulator returns just the element's text, so there is no leading
                // separator. Folding A and then B from "" gives "A" and then "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }

                return acc + ", " + element;
            case 4:
                return this.foldContext((ContextElement)second, (ExecutionContext)first);
            case 5:
                return this.foldContext((ContextElement)second, (ExecutionContext)first);
            case 6:
                // Returns the boolean accumulator unchanged, whatever the element is.
                flag = ((Boolean)first).booleanValue();
                element = (ContextElement)second;
                return flag;
            case 7:
                return Intrinsics.areEqual(first, second);
            case 8:
                int count = ((Number)first).intValue();
                element = (ContextElement)second;
                // Counts elements: starting from 0, a fold over three elements yields 3.
                return count + 1;
            case 9:
                element = (ContextElement)second;
                return first;
            case 10:
                // Passes the accumulator to TextFormat.consume and then always yields null.
                TextFormat.consume(first);
                element = (ContextElement)second;
                return (Object)null;
            default:
                // Kind 11, and any kind not listed above, returns the accumulator cast to
                // ContextState.
                ContextState state = (ContextState)first;
                element = (ContextElement)second;
                return state;
        }
    }

    public ContextFoldsLibraryCases(int kind) {
        // The 2 passed to the superclass is the lambda's arity, which matches the two-argument
        // invoke.
        super(2);
        this.kind = kind;
    }
}
