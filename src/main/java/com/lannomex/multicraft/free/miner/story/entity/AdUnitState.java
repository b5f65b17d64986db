/*
 * Lists the states an AdUnit can be in. Each constant carries a string identical to its own name,
 * so getAdUnitState() returns the same text as name().
 */
package com.lannomex.multicraft.free.miner.story.entity;

public enum AdUnitState {

    INIT("INIT"),
    LOADED("LOADED"),
    FAILED("FAILED"),
    OPENED("OPENED"),
    CLOSED("CLOSED"),
    SHOWED("SHOWED");

    private final String insterstitialState;

    AdUnitState(String m){

        this.insterstitialState = m;
    }

    public String getAdUnitState() {

        return this.insterstitialState;
    }
}
