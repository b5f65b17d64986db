package com.lannomex.multicraft.free.miner.story.entity;

/**
 * One map of the multimedia content. MultimediaContent holds a list of them and ContentDirector
 * stores and reads that list with Gson; neither reads a member of it.
 */
public class MapMCPE {
}
