/* Stand-in for the Facebook Audience Network SDK: no ad is fetched; a load succeeds when it has a placement id. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner View; a load reports to its listener later on the main thread. */
public class AdView extends View implements Ad {
    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    adListener.onError(AdView.this, new AdError());
                } else {
                    adListener.onAdLoaded(AdView.this);
                }
            }
        });
    }
}
