/* Stand-in for the StartApp SDK: no ad is fetched; a load succeeds when StartAppSDK.init was given an app id. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * A load reports later on the main thread; a show reports the display at once and the hiding
 * later on the main thread, as a user closing the ad.
 */
public class StartAppAd extends Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(final AdEventListener listener) {
        mainHandler.post(new Runnable() {
            public void run() {
                if (StartAppSDK.hasAppId()) {
                    ready = true;
                    listener.onReceiveAd(StartAppAd.this);
                } else {
                    listener.onFailedToReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(final AdDisplayListener listener) {
        ready = false;
        listener.adDisplayed(this);
        mainHandler.post(new Runnable() {
            public void run() {
                listener.adHidden(StartAppAd.this);
            }
        });
    }
}
