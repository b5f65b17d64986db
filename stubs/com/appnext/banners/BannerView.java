/* Stand-in for the Appnext SDK: no ad is fetched; a load succeeds when it has a placement id. */
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.appnext.core.AppnextError;

/** A banner View; a load reports to its listener later on the main thread. */
public class BannerView extends View {
    private String placementId;
    private BannerListener bannerListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void loadAd(BannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    bannerListener.onError(new AppnextError());
                } else {
                    bannerListener.onAdLoaded(placementId);
                }
            }
        });
    }
}
