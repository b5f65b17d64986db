/*
 * Adapts the Appnext SDK to AdManager. Each load call creates a new banner view or interstitial
 * for the AdUnit's placement id, starts loading it and maps the SDK callbacks onto the delegate
 * methods with that AdUnit. The show methods check the loaded state from the latest load. They
 * either deliver the ad and report it shown, or report that it was not loaded in time. Delegates
 * must be set before loading, and loadInterstitial must run before showInterstitial, since neither
 * is null-checked.
 */
package com.lannomex.multicraft.free.miner.story.ads;

import android.app.Activity;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.lannomex.multicraft.free.miner.story.entity.AdUnit;

public class AdAppnext extends  AdManager{
    private BannerView bannerAd;
    private Interstitial interstitialAppnext;

    /*
     * load an Appnext Banner
     */
    @Override
    public void loadBanner(Activity activity, final AdUnit adUnit) {
        // Reset before the new view is built so showBanner cannot hand back the new, still empty
        // view; only onAdLoaded below sets it again.
        bannerLoaded=false;
        bannerAd = new BannerView(activity);
        bannerAd.setPlacementId(adUnit.getPlacementId());
        bannerAd.setBannerSize(BannerSize.BANNER);
        bannerAd.setBannerListener(new BannerListener(){

            @Override
            public void onError(AppnextError error) {
                super.onError(error);
                delegateBanner.onBannerLoadFailed(adUnit);
            }

            @Override
            public void onAdLoaded(String bannerID) {
                super.onAdLoaded(bannerID);
                bannerLoaded=true;
                delegateBanner.onBannerLoaded(adUnit);
            }

            @Override
            public void adImpression() {
                super.adImpression();
                delegateBanner.onBannerShowed(adUnit);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                delegateBanner.onBannerAdClicked(adUnit);
            }
        });
        // The listener is already installed, so every outcome of this request is forwarded to the
        // delegate.
        bannerAd.loadAd(new BannerAdRequest());




    }

    /*
     * show an Appnext Banner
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
     * load AppnextInterstitial
     */
    @Override
    public void loadInterstitial(Activity activity,final AdUnit adUnit) {
        // All four callbacks capture adUnit, so each event names the unit this particular load was
        // made for.
        interstitialAppnext = new Interstitial(activity, adUnit.getPlacementId());
        interstitialAppnext.loadAd();
        interstitialAppnext.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String s) {
                delegateInterstitial.onInterstitialLoadFailed(adUnit);
            }
        });
        interstitialAppnext.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                delegateInterstitial.onInterstitialClosed(adUnit);
            }
        });
        interstitialAppnext.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {
                delegateInterstitial.onInterstitialAdClicked(adUnit);
            }
        });
        interstitialAppnext.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String s) {
                delegateInterstitial.onInterstitialLoaded(adUnit);
            }
        });

    }

    /*
     * show AppnextInterstitial
     */
    @Override
    public void showInterstitial(AdUnit unit) {
        // Uses the SDK's own loaded flag rather than a field; onInterstitialShowed is reported
        // right after showAd is called, not from an SDK display event.
        if (interstitialAppnext.isAdLoaded()){
            interstitialAppnext.showAd();
            delegateInterstitial.onInterstitialShowed(unit);
        }
        else {
            delegateInterstitial.onInterstitialNotLoadedInTime(unit);
        }

    }

}
