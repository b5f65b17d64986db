/* Stand-in for the Facebook Audience Network SDK: no ad is fetched; a load succeeds when it has a placement id. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
