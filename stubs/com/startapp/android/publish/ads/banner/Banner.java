/* Stand-in for the StartApp SDK: no ad is fetched; a load succeeds when StartAppSDK.init was given an app id. */
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppSDK;

/** A banner View that loads by itself once created and reports later on the main thread. */
public class Banner extends View {
    private BannerListener bannerListener;

    public Banner(Activity activity) {
        super(activity);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (StartAppSDK.hasAppId()) {
                    bannerListener.onReceiveAd(Banner.this);
                } else {
                    bannerListener.onFailedToReceiveAd(Banner.this);
                }
            }
        });
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }
}
