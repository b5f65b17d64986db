package com.lannomex.multicraft.free.miner.story.ads;

import android.app.Activity;
import android.view.View;

import com.lannomex.multicraft.free.miner.story.callbacks.AdsActionsCallback;
import com.lannomex.multicraft.free.miner.story.entity.AdUnit;

/*
   Abstract class Global AdManager which contains all methods needed to be handled by all ad networks
 */

public abstract class AdManager {


    /**
     * Must be assigned before any load or show call; subclasses call them without checking for
     * null.
     */
    public AdsActionsCallback delegateInterstitial = null;
    public AdsActionsCallback delegateBanner = null;
    /**
     * Shared by all subclasses: cleared when loadBanner starts, set true when that banner loads
     * and read by showBanner.
     */
    protected boolean bannerLoaded =false;
    public abstract void loadBanner(final Activity activity, final AdUnit adUnit);
    public abstract void loadInterstitial(final Activity activity, final AdUnit adUnit);
    public abstract View showBanner(AdUnit unit);
    public abstract void showInterstitial(AdUnit unit);
}
