package functions;

import df.BaseFunction;

public interface BinaryFunction extends BaseFunction {
    Object invoke(Object first, Object second);
}
