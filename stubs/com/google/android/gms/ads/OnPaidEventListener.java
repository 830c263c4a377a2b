// Stand-in for the GMA SDK's OnPaidEventListener: told when an ad records an impression.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
