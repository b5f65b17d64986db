/* Stand-in for the Appnext SDK: no ad is fetched; a load succeeds when it has a placement id. */
package com.appnext.banners;

public class BannerAdRequest {
}
