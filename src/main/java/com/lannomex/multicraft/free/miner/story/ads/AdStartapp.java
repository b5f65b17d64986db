/*
 * Adapts the StartApp SDK to AdManager. Both load methods first initialise the SDK with the
 * AdUnit's placement id and disable its splash, then create a banner or a StartAppAd and route its
 * callbacks to the delegates. Interstitial show, close and click events come from the display
 * listener passed to showAd, so they are wired on each show rather than on each load. Delegates
 * must be set before loading, and loadInterstitial must have run before showInterstitial, because
 * startAppAd starts as null.
 */
package com.lannomex.multicraft.free.miner.story.ads;

import android.app.Activity;
import android.view.View;

import com.lannomex.multicraft.free.miner.story.entity.AdUnit;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class AdStartapp extends AdManager {

    private Banner bannerAd;
    private StartAppAd startAppAd;

    /*
     * load a Startapp Banner
     */
    @Override
    public void loadBanner(Activity activity, final AdUnit adUnit) {

        // SDK initialisation is repeated on every load, with the third argument true here and
        // false in loadInterstitial.
        StartAppSDK.init(activity, adUnit.getPlacementId(), true);
        StartAppAd.disableSplash();
        bannerLoaded=false;
        bannerAd = new Banner(activity);
        bannerAd.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                // Only this callback sets the flag, so showBanner returns the banner only once the
                // SDK has delivered an ad to it.
                bannerLoaded=true;
                delegateBanner.onBannerLoaded(adUnit);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                delegateBanner.onBannerLoadFailed(adUnit);

            }

            @Override
            public void onClick(View view) {
                delegateBanner.onBannerAdClicked(adUnit);

            }
        });
    }

    /*
     * show a StartApp Banner
     */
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

    /*
     * load StartappInterstitial
     */
    @Override
    public void loadInterstitial(Activity activity, final AdUnit adUnit) {

        StartAppSDK.init(activity, adUnit.getPlacementId(),false);
        StartAppAd.disableSplash();
        startAppAd = new StartAppAd(activity);

        // The listener passed to loadAd reports only load success or failure; display events are
        // hooked up in showInterstitial.
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {

        delegateInterstitial.onInterstitialLoaded(adUnit);
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                delegateInterstitial.onInterstitialLoadFailed(adUnit);
            }
        });
    }

    /*
     * show StartappInterstitial
     */
    @Override
    public void showInterstitial(final AdUnit unit) {
        if (startAppAd.isReady()){

            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(Ad ad) {
                 delegateInterstitial.onInterstitialClosed(unit);
                }

                @Override
                public void adDisplayed(Ad ad) {
                    delegateInterstitial.onInterstitialShowed(unit);

                }

                @Override
                public void adClicked(Ad ad) {
                  delegateInterstitial.onInterstitialAdClicked(unit);
                }

                @Override
                public void adNotDisplayed(Ad ad) {
                  // An ad that was ready but could not be displayed is reported to the delegate as
                  // a load failure.
                  delegateInterstitial.onInterstitialLoadFailed(unit);

                }
            });
        }else
            delegateInterstitial.onInterstitialNotLoadedInTime(unit);

    }

}
