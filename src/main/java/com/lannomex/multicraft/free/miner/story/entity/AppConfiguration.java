/*
 * Holds the downloaded app settings: package and image strings, lists of interstitial and banner
 * AdUnits with an int[][] order table for each, a multimedia content URL and a showMods string.
 * The fields have no defaults, so each stays null until its setter runs.
 */
package com.lannomex.multicraft.free.miner.story.entity;

import java.util.List;

public class AppConfiguration {
    private String appPackage;
    private String appImage;
    private List<AdUnit> interstitials;
    private int[][] interstitialsOrder;
    private List<AdUnit> banners;
    private int[][] bannersOrder;
    private String urlMultimediaContent;
    private String showMods;




    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getAppImage() {
        return appImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public List<AdUnit> getInterstitials() {
        return interstitials;
    }

    public void setInterstitials(List<AdUnit> interstitials) {
        this.interstitials = interstitials;
    }

    /**
     * The getters hand back the stored list or array itself, so a caller that edits it changes
     * this configuration.
     */
    public int[][] getInterstitialsOrder() {
        return interstitialsOrder;
    }

    public void setInterstitialsOrder(int[][] interstitialsOrder) {
        this.interstitialsOrder = interstitialsOrder;
    }

    public List<AdUnit> getBanners() {
        return banners;
    }

    public void setBanners(List<AdUnit> banners) {
        this.banners = banners;
    }

    public int[][] getBannersOrder() {
        return bannersOrder;
    }

    public void setBannersOrder(int[][] bannersOrder) {
        this.bannersOrder = bannersOrder;
    }

    public String getUrlMultimediaContent() {
        return urlMultimediaContent;
    }

    public void setUrlMultimediaContent(String urlMultimediaContent) {
        this.urlMultimediaContent = urlMultimediaContent;
    }

    /**
     * showMods is stored as text, so any flag it carries must be parsed by whoever reads it.
     */
    public String getShowMods() {
        return showMods;
    }

    public void setShowMods(String showMods) {
        this.showMods = showMods;
    }
}
