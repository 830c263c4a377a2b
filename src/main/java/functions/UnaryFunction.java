package functions;

import df.BaseFunction;

public interface UnaryFunction extends BaseFunction {
    Object invoke(Object first);
}
