package com.lannomex.multicraft.free.miner.story;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Launches SplashActivity under Robolectric and runs the main looper as the phone would, while the
 * download, the ad wait and the ad stand-ins work on their own threads and post back.
 */
class SplashRun {
    private static final long LIMIT_MS = 15000;

    final ActivityController<SplashActivity> controller;
    final SplashActivity activity;
    private final ConnectivityManager connectivityManager = (ConnectivityManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    private final NetworkInfo network = connectivityManager.getActiveNetworkInfo();

    SplashRun(boolean online) {
        setOnline(online);
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        activity = controller.get();
    }

    void setOnline(boolean online) {
        shadowOf(connectivityManager).setActiveNetworkInfo(online ? network : null);
    }

    /** Runs the main looper until done says so or the time limit passes; tells which. */
    boolean runUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + LIMIT_MS;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    boolean runUntilFinished() {
        return runUntil(activity::isFinishing);
    }

    boolean runUntilVisible(int viewId) {
        return runUntil(() -> isVisible(viewId) || activity.isFinishing());
    }

    boolean isVisible(int viewId) {
        return activity.findViewById(viewId).isShown();
    }

    /** The user leaves for another app and comes back to the splash. */
    void leaveAndComeBack() {
        controller.pause().stop().restart().resume();
    }
}
