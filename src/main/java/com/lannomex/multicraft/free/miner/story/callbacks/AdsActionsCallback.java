/*
 * Declares the listener through which ad code reports banner and interstitial events, with six
 * callbacks for each kind, and each call receives the AdUnit the event concerns.
 */
package com.lannomex.multicraft.free.miner.story.callbacks;

import com.lannomex.multicraft.free.miner.story.entity.AdUnit;

public interface AdsActionsCallback {

    void onBannerLoaded(AdUnit adUnit);

    void onBannerLoadFailed(AdUnit adUnit);

    void onBannerClosed(AdUnit adUnit);

    void onBannerShowed(AdUnit adUnit);

    void onBannerAdClicked(AdUnit adUnit);

    void onBannerNotLoadedInTime(AdUnit adUnit);


    void onInterstitialLoaded(AdUnit adUnit);

    void onInterstitialLoadFailed(AdUnit adUnit);

    void onInterstitialClosed(AdUnit adUnit);

    void onInterstitialShowed(AdUnit adUnit);

    void onInterstitialAdClicked(AdUnit adUnit);

    void onInterstitialNotLoadedInTime(AdUnit adUnit);

}
