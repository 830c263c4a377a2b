package functions;

import df.BaseFunction;

public interface UnaryFunction extends BaseFunction, kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object first);
}
