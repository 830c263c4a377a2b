package functions;

import df.BaseFunction;

public interface MarkerFunction extends BaseFunction {
}
