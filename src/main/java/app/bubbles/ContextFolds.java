/*
 * Three shared two-argument function instances. invoke casts the first argument to Boolean and the
 * second to Number, reads and discards the int, and boxes the flag again through boxBoolean. Every
 * switch branch does the same thing, so the instances differ only in identity.
 */
package app.bubbles;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * The app's (Boolean, Int) -> Boolean tile callbacks; kind picks the instance. Each returns its
 * first argument.
 */
public final class ContextFolds extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Any int is accepted. Values other than 0, 1 and 2 reach the default branches.
     */
    public final int kind;
    public static final ContextFolds IDENTITY_BOOL_A = new ContextFolds(0);
    public static final ContextFolds IDENTITY_BOOL_B = new ContextFolds(1);
    public static final ContextFolds IDENTITY_BOOL_C = new ContextFolds(2);

    public final Boolean boxBoolean(boolean value) {
        boolean result;
        switch(this.kind) {
            case 0:
                result = value;
                break;
            case 1:
                result = value;
                break;
            case 2:
                result = value;
                break;
            default:
                result = value;
        }

        return result;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        boolean flag;
        switch(kind) {
            case 0:
                // A non-Boolean first argument throws ClassCastException, and a null one throws
                // NullPointerException on unboxing. The same holds for the second argument against
                // Number.
                flag = ((Boolean)first).booleanValue();
                ((Number)second).intValue();
                return this.boxBoolean(flag);
            case 1:
                flag = ((Boolean)first).booleanValue();
                ((Number)second).intValue();
                return this.boxBoolean(flag);
            default:
                flag = ((Boolean)first).booleanValue();
                ((Number)second).intValue();
                return this.boxBoolean(flag);
        }
    }


    /**
     * super(2) gives the Lambda base an arity of two, matching Function2.
     */
    public ContextFolds(int kind) {
        super(2);
        this.kind = kind;
    }
}
