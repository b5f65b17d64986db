/*
 * Adapts the Google Mobile Ads SDK to the AdManager contract. loadBanner and loadInterstitial each
 * build a fresh SDK object from the AdUnit's placement id and start a request. They forward the
 * SDK listener events to delegateBanner or delegateInterstitial, each tagged with that AdUnit.
 * showBanner and showInterstitial only hand out or display what the latest load produced, and
 * otherwise fall back to a not-loaded-in-time callback. Both delegates must be assigned before a
 * load, since the listeners call them without a null check, and loadInterstitial must run before
 * showInterstitial.
 */
package com.lannomex.multicraft.free.miner.story.ads;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lannomex.multicraft.free.miner.story.entity.AdUnit;

/*
 * Admob Manager Class can be used to show banner and interstitial
 * */
public class AdAdmob extends  AdManager{
    /**
     * Replaced on every loadBanner, so showBanner can only return the view of the most recent
     * request.
     */
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    /*
     * load an Admob Banner
     */
    @Override
    public void loadBanner(final Activity activity, final AdUnit adUnit) {
        // Cleared first so that a showBanner call arriving while this new request is pending
        // reports not-loaded instead of returning a view that has no ad yet.
        bannerLoaded=false;
        bannerAd = new AdView(activity);
        bannerAd.setAdSize(AdSize.SMART_BANNER);
        bannerAd.setAdUnitId(adUnit.getPlacementId());
        bannerAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                delegateBanner.onBannerLoadFailed(adUnit);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                delegateBanner.onBannerClosed(adUnit);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                delegateBanner.onBannerAdClicked(adUnit);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerLoaded=true;
                delegateBanner.onBannerLoaded(adUnit);


            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                delegateBanner.onBannerAdClicked(adUnit);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                delegateBanner.onBannerShowed(adUnit);

            }
        });
        // Built once per load; the listener above is already attached before loadAd, so this
        // request's load result reaches the delegate.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        bannerAd.loadAd(adRequest);
    }

    /*
     * show an Admob Banner
     */
    @Override
    public View showBanner(AdUnit unit) {
        // bannerLoaded lives in AdManager; each loadBanner clears it until its own view loads.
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
     * load AdmobInterstitial
     */
    @Override
    public void loadInterstitial(final Activity activity, final AdUnit adUnit) {
        // Each call discards any previous interstitial, so only the newest one can be shown.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(adUnit.getPlacementId());
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                delegateInterstitial.onInterstitialLoadFailed(adUnit);
            }

            @Override
            public void onAdClosed() {
                delegateInterstitial.onInterstitialClosed(adUnit);
            }

            @Override
            public void onAdClicked() {
                delegateInterstitial.onInterstitialAdClicked(adUnit);
            }

            @Override
            public void onAdLoaded() {
                delegateInterstitial.onInterstitialLoaded(adUnit);

            }
        });
    }

    /*
     * show AdmobInterstitial
     */
    @Override
    public void  showInterstitial(AdUnit unit) {
        // Throws NullPointerException if loadInterstitial has never run, because interstitialAd
        // starts as null; when the ad is not ready, the delegate is told instead of waiting.
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
            delegateInterstitial.onInterstitialShowed(unit);
        }
        else
            delegateInterstitial.onInterstitialNotLoadedInTime(unit);
    }



}
