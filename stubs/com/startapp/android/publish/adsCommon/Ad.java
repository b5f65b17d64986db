/* Stand-in for the StartApp SDK: no ad is fetched; a load succeeds when StartAppSDK.init was given an app id. */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
