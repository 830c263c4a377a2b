// Stand-in for the GMA SDK's ResponseInfo: which adapter (here, the stand-in itself) served an ad.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    public String getMediationAdapterClassName() {
        return loadedAdapterResponseInfo.getAdapterClassName();
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }

    static ResponseInfo local() {
        return new ResponseInfo(new AdapterResponseInfo(MobileAds.class.getName(), "Local stand-in"));
    }
}
