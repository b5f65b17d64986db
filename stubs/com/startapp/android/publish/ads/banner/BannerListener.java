/* Stand-in for the StartApp SDK: no ad is fetched; a load succeeds when StartAppSDK.init was given an app id. */
package com.startapp.android.publish.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View view);

    void onFailedToReceiveAd(View view);

    void onClick(View view);
}
