package functions;

import df.BaseFunction;

public interface NullaryFunction extends BaseFunction, kotlin.jvm.functions.Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
