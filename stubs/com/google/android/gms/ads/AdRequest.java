/* Stand-in for the Google Mobile Ads (Admob) SDK: no ad is fetched; a load succeeds when it has an ad unit id. */
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code that a load without an ad unit id reports. */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
