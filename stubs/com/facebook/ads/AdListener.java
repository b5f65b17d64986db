/* Stand-in for the Facebook Audience Network SDK: no ad is fetched; a load succeeds when it has a placement id. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
