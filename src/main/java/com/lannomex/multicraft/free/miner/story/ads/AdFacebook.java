/*
 * Adapts the Facebook Audience Network SDK to AdManager. Each load call creates a new height-50
 * banner or an interstitial for the AdUnit's placement id and forwards SDK events to the
 * delegates. Unlike the Admob and Appnext adapters, interstitial display is reported from the
 * SDK's onInterstitialDisplayed event rather than by showInterstitial itself. Delegates must be
 * assigned before loading because the listeners call them directly.
 */
package com.lannomex.multicraft.free.miner.story.ads;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lannomex.multicraft.free.miner.story.entity.AdUnit;

/*
 * FacebookAudienceNetwork Manager Class can be used to show banner and interstitial
 * */
public class AdFacebook extends AdManager {

    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    @Override
    public void loadBanner(Activity activity, final AdUnit adUnit) {

       // Cleared before the new view replaces the old one; onAdLoaded is the only place that sets
       // it again.
       bannerLoaded=false;
       bannerAd = new AdView (activity, adUnit.getPlacementId(), AdSize.BANNER_HEIGHT_50);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
               delegateBanner.onBannerLoadFailed(adUnit);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                bannerLoaded=true;
                delegateBanner.onBannerLoaded(adUnit);

            }

            @Override
            public void onAdClicked(Ad ad) {
                delegateBanner.onBannerAdClicked(adUnit);
            }

            // Impressions are not forwarded, so for this network onBannerShowed comes only from
            // showBanner.
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        bannerAd.loadAd();
    }

    @Override
    public View showBanner(AdUnit unit) {
        if (bannerLoaded){
            delegateBanner.onBannerShowed(unit);
            return bannerAd;
        }
        else{
            delegateBanner.onBannerNotLoadedInTime(unit);
        }
        return null;
    }

    @Override
    public void loadInterstitial(Activity activity, final AdUnit adUnit) {

        interstitialAd= new InterstitialAd(activity,adUnit.getPlacementId());
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Shown is reported here when the SDK displays the ad, which is why
                // showInterstitial does not call onInterstitialShowed.
                delegateInterstitial.onInterstitialShowed(adUnit);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                delegateInterstitial.onInterstitialClosed(adUnit);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                delegateInterstitial.onInterstitialLoadFailed(adUnit);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                delegateInterstitial.onInterstitialLoaded(adUnit);
            }

            @Override
            public void onAdClicked(Ad ad) {
                delegateInterstitial.onInterstitialAdClicked(adUnit);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Loading starts only after the listener is attached, so errors and the load result reach
        // the delegate.
        interstitialAd.loadAd();

    }

    @Override
    public void showInterstitial(AdUnit unit) {
        // The null check means that calling this before loadInterstitial reports not-loaded
        // instead of throwing.
        if(interstitialAd != null && interstitialAd.isAdLoaded() ) {
            interstitialAd.show();
        }
        else {
            delegateInterstitial.onInterstitialNotLoadedInTime(unit);
        }

    }
}
