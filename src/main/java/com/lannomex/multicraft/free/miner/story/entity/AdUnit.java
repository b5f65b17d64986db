/*
 * Describes one ad placement: an id, a placement identifier, a network type string and a mutable
 * AdUnitState that callers update as the ad changes. Two units are equal when their ids match.
 */
package com.lannomex.multicraft.free.miner.story.entity;

public class AdUnit {
    private int id; //id inserted in the place where we want to call the ad
    private String placementId; //placementId of the ad
    private String networkType; //admob, facebook, appnext

    private AdUnitState state; //keep the status of the interstitial banner

    /**
     * The no-arg constructor leaves id at 0 and both strings null, but starts state at INIT so
     * that toString has a state to print.
     */
    public AdUnit() {

        this.state = AdUnitState.INIT;
    }

    public AdUnit(int id, String placementId, String networkType, AdUnitState state) {

        this.id = id;
        this.placementId = placementId;
        this.networkType = networkType;
        this.state = state;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }


    public AdUnitState getState() {
        return state;
    }

    public void setState(AdUnitState state) {
        this.state = state;
    }

    /**
     * Only id decides equality, so List.contains or indexOf on an AdUnit list matches any unit
     * with the same id, whatever its placement or state. The argument must be an AdUnit.
     */
    @Override
    public boolean equals(Object obj){

        AdUnit i = (AdUnit) obj;
        return (this.id == i.getId());
    }

    @Override
    public String toString(){

        // state must be non-null here; the no-arg constructor sets it, but the four-argument
        // constructor and setState accept whatever they are given.
        return "-------------------\n" +
                " id: " + id + "\n" +
                " placementId: " + placementId + "\n" +
                " networkType: " + networkType + "\n " +
                "state: " + state.toString() + "\n"
                ;
    }
}
