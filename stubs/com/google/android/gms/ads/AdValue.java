// Stand-in for the GMA SDK's AdValue: the value of a paid ad event.
package com.google.android.gms.ads;

public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    /** What a plain ad of the stand-in earns: nothing (precision 0, unknown). */
    static AdValue none() {
        return new AdValue(0, "USD", 0L);
    }
}
