package functions;

import df.BaseFunction;

public interface MarkerFunction2 extends BaseFunction {
}
