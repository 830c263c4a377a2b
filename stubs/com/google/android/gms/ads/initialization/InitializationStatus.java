// Stand-in for the GMA SDK's InitializationStatus, handed to OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
