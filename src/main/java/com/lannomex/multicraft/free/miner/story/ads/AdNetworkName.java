/*
 * Enumerates network identifiers, each carrying a type string identical to its constant name.
 */
package com.lannomex.multicraft.free.miner.story.ads;

public enum  AdNetworkName {
    ADMOB("ADMOB"),
    FACEBOOK("FACEBOOK"),
    STARTAPP("STARTAPP"),
    APPNEXT("APPNEXT"),
    APPLOVIN("APPLOVIN"),
    DUMMY("DUMMY");
    private final String networkType;


    AdNetworkName(String s) {
        networkType=s;
    }

    /*
    Get the Network Type
     */
    public String getNetworkType() {
        // Returns the string given in the constructor, such as "ADMOB" for ADMOB.
        return  this.networkType;
    }
}
