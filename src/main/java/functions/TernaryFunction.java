package functions;

import df.BaseFunction;

public interface TernaryFunction extends BaseFunction, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invokeTernary(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return invokeTernary(first, second, third);
    }
}
