/*
 * Runs one splash launch and tells on standard output what a person would see. start reads the tap
 * and offline properties, launches through SplashRun and keeps polling the main looper, with show
 * printing each change of views, dialogs and SPLASH_ACTIVITY or UTIL log lines. The fields
 * logsPrinted, shownViews and shownDialog carry what was already printed between calls, so each
 * change prints once. A tap happens only once its view is visible and the splash has not finished.
 * After the tap the looper runs until the splash finishes or the limit passes, and the started
 * activities are listed.
 */
package com.lannomex.multicraft.free.miner.story;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches SplashActivity under Robolectric, as the phone would, and prints what a
 * person sees. -Doffline=true launches with no active network (it comes back before a tap);
 * -Dtap=buttonRetry, buttonOpenCross or buttonCloseCross taps that view once it is visible.
 * The normal test run leaves it out; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStart {
    /**
     * Insertion order fixes the print order; the keys are also the names -Dtap accepts.
     */
    private final Map<String, Integer> views = new LinkedHashMap<>();
    private String shownViews = "";
    private AlertDialog shownDialog;
    /**
     * Index of the next ShadowLog line to print; the list grows as the app logs, so only its new
     * tail is read.
     */
    private int logsPrinted;

    @Test
    public void start() {
        views.put("buttonRetry", R.id.buttonRetry);
        views.put("layoutCrossApp", R.id.layoutCrossApp);
        views.put("imageViewImageCross", R.id.imageViewImageCross);
        views.put("buttonOpenCross", R.id.buttonOpenCross);
        views.put("buttonCloseCross", R.id.buttonCloseCross);
        // An empty or unknown name is no key of views, so the run only waits for the splash to
        // finish.
        String tap = System.getProperty("tap", "");
        // True only when the offline property equals "true", ignoring case; unset means online.
        boolean offline = Boolean.getBoolean("offline");

        System.out.println("Launching SplashActivity" + (offline ? " with no active network" : ""));
        SplashRun run = new SplashRun(!offline);
        // show always returns true, so it runs on every poll for its printing. The loop stops when
        // the splash finishes or the named view shows.
        boolean tapShown = run.runUntil(() -> show(run) && (run.activity.isFinishing()
                || views.containsKey(tap) && run.isVisible(views.get(tap))));
        // A false tapShown means the limit passed; a finished splash has nothing left to tap.
        if (tapShown && !run.activity.isFinishing() && views.containsKey(tap)) {
            if (offline) {
                System.out.println("The network is back");
                run.setOnline(true);
            }
            System.out.println("Tapping " + tap);
            run.activity.findViewById(views.get(tap)).performClick();
            // The store intent is printed before the pause and resume that stand for the visit.
            if (tap.equals("buttonOpenCross")) {
                printStarted(run);
                System.out.println("Coming back to the splash");
                run.leaveAndComeBack();
            }
            run.runUntil(() -> show(run) && run.activity.isFinishing());
        }
        // One last pass prints what appeared after the final poll.
        show(run);
        printStarted(run);
        System.out.println(run.activity.isFinishing() ? "The splash has finished" : "The splash is still showing");
    }

    /** Prints what changed on the screen and in the log; always true. */
    private boolean show(SplashRun run) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // Example: with 3 lines printed and 5 logged, only items 3 and 4 are read and logsPrinted
        // ends at 5; lines of other tags are skipped but still counted.
        for (; logsPrinted < logs.size(); logsPrinted++) {
            ShadowLog.LogItem item = logs.get(logsPrinted);
            if (item.tag.equals("SPLASH_ACTIVITY") || item.tag.equals("UTIL")) {
                System.out.println("Log " + (item.type == Log.ERROR ? "E " : "D ") + item.tag + ": " + item.msg);
            }
        }
        StringBuilder visible = new StringBuilder();
        for (Map.Entry<String, Integer> view : views.entrySet()) {
            if (run.isVisible(view.getValue())) {
                visible.append(' ').append(view.getKey());
            }
        }
        ImageView image = run.activity.findViewById(R.id.imageViewImageCross);
        if (image.getDrawable() != null) {
            visible.append(" (imageViewImageCross shows a picture)");
        }
        // Prints only when the visible set differs from the last print, so a steady screen prints
        // nothing.
        if (!visible.toString().equals(shownViews)) {
            shownViews = visible.toString();
            System.out.println("Visible views:" + (shownViews.isEmpty() ? " none" : shownViews));
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Prints once per dialog instance, and only while it shows; a new dialog from a retry
        // prints again.
        if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
            shownDialog = dialog;
            System.out.println("Dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
        }
        return true;
    }

    private void printStarted(SplashRun run) {
        Intent started;
        // Prints every started intent in turn; a store intent has no component, so its action and
        // data are printed.
        while ((started = shadowOf(run.activity).getNextStartedActivity()) != null) {
            if (started.getComponent() != null) {
                System.out.println("Started " + started.getComponent().getShortClassName()
                        + " with APP_C_KEY=" + started.getStringExtra("APP_C_KEY"));
            } else {
                System.out.println("Started " + started.getAction() + " " + started.getData());
            }
        }
    }
}
