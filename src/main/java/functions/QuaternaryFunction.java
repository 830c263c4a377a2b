package functions;

import df.BaseFunction;

public interface QuaternaryFunction extends BaseFunction {
    Object invokeQuaternary(Object first, Object second, Object third, Object fourth);
}
