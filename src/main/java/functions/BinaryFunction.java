package functions;

import df.BaseFunction;

public interface BinaryFunction extends BaseFunction, kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object first, Object second);
}
