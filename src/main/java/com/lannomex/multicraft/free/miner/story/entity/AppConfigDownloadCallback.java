/*
 * Single no-argument callback, invoked under the name onBlogEntityDownloaded.
 */
package com.lannomex.multicraft.free.miner.story.entity;

public interface AppConfigDownloadCallback {

    void onBlogEntityDownloaded();
}
