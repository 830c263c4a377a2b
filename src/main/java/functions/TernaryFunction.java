package functions;

import df.BaseFunction;

public interface TernaryFunction extends BaseFunction {
    Object invokeTernary(Object first, Object second, Object third);
}
