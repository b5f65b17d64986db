/*
 * Single no-argument callback that signals the app configuration has been downloaded.
 */
package com.lannomex.multicraft.free.miner.story.callbacks;

public interface AppConfigurationCallback {

    void onAppConfigurationDownloaded();
}
