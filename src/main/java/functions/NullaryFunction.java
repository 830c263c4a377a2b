package functions;

import df.BaseFunction;

public interface NullaryFunction extends BaseFunction {
    Object get();
}
