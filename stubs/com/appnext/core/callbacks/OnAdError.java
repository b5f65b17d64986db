/* Stand-in for the Appnext SDK: no ad is fetched; a load succeeds when it has a placement id. */
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
