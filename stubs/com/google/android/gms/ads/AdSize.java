/* Stand-in for the Google Mobile Ads (Admob) SDK: no ad is fetched; a load succeeds when it has an ad unit id. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
