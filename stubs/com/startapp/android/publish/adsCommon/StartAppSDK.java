/* Stand-in for the StartApp SDK: no ad is fetched; a load succeeds when StartAppSDK.init was given an app id. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    private static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    /** Whether init was last given an app id; loads fail without one. */
    public static boolean hasAppId() {
        return appId != null && !appId.isEmpty();
    }
}
