package functions;

import df.BaseFunction;

import java.io.Serializable;

public interface QuinaryFunction extends BaseFunction {
    Object invokeQuinary(Object first, Object second, Object third, Object fourth, Serializable fifth);
}
