package com.lannomex.multicraft.free.miner.story;

import android.app.Activity;

/**
 * Stand-in for the game engine's activity, which the splash starts with the APP_C_KEY extra.
 * The engine itself is not part of this project; this plain Activity only lets the splash run.
 */
public class UnityPlayerActivity extends Activity {
}
