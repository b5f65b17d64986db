/*
 * Wraps the list of MapMCPE items stored under mods, which is null until setMods is called.
 */
package com.lannomex.multicraft.free.miner.story.entity;

import java.util.List;

public class MultimediaContent {

    private List<MapMCPE> mods;



    public List<MapMCPE> getMods() {
        return mods;
    }

    public void setMods(List<MapMCPE> mods) {
        this.mods = mods;
    }
}
