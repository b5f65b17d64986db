/*
 * Drives SplashActivity from launch to the game under Robolectric, with a JDK HttpServer on
 * localhost:8765 serving the configuration page and a picture. Each test writes the page it wants
 * into the shared page field, then builds a SplashRun, because building it launches the splash and
 * the launch fetches the page. Results are read two ways: the APP_C_KEY extra of the started
 * UnityPlayerActivity, compared with the served JSON, and the SPLASH_ACTIVITY log lines that show
 * ad progress. The static crossVisited flag is reset before every test, so each test starts as a
 * fresh process would.
 */
package com.lannomex.multicraft.free.miner.story;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash from its launch, against a page served where url_configuration points. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String CROSS = "com.example.crossgame";
    private static HttpServer server;
    /**
     * Volatile because the server's handler thread reads it while the test thread writes it; null
     * makes /config.html answer 404.
     */
    private static volatile String page;

    @BeforeClass
    public static void serve() throws Exception {
        // Port 8765 must match the configuration address and the appImage URL built in config; a
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only two paths answer: /config.html with the current page when one is set, and
            // /cross.png read from stubs/config/cross/cross.png relative to the working directory;
            // any other path, or a null page, gives a null body.
            byte[] body = path.equals("/config.html") && page != null ? page.getBytes(StandardCharsets.UTF_8)
                    : path.equals("/cross.png") ? Files.readAllBytes(Paths.get("stubs/config/cross/cross.png")) : null;
            // A length of -1 tells HttpServer that no body follows, which the 404 case needs; a
            // 200 sends the exact byte count.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            // Ends the exchange even when no body stream was opened.
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stop() {
        // A delay of 0 stops at once without waiting for open exchanges.
        server.stop(0);
    }

    @Before
    public void newProcess() throws Exception {
        // crossVisited is static in SplashActivity, so it outlives a test in the same JVM; setting
        // it to false lets the cross screen appear again. Reflection throws NoSuchFieldException
        // if the field is renamed.
        Field crossVisited = SplashActivity.class.getDeclaredField("crossVisited");
        crossVisited.setAccessible(true);
        crossVisited.set(null, false);
    }

    /**
     * Built by concatenation, so the arguments go in unescaped: units is a comma-joined list of
     * unit objects and order is a whole JSON array such as [5,2,1].
     */
    private static String config(String appPackage, String units, String order) {
        return "{\"appPackage\":\"" + appPackage + "\",\"appImage\":\"http://localhost:8765/cross.png\","
                + "\"interstitials\":[" + units + "],\"interstitialsOrder\":[" + order + "],"
                + "\"banners\":[],\"bannersOrder\":[],\"urlMultimediaContent\":\"\",\"showMods\":\"true\"}";
    }

    /**
     * Example: unit(1, "ca-app-pub-1", "ADMOB") gives
     * {"id":1,"placementId":"ca-app-pub-1","networkType":"ADMOB"}; an empty placementId is what
     * the failure tests use to make a load fail.
     */
    private static String unit(int id, String placementId, String networkType) {
        return "{\"id\":" + id + ",\"placementId\":\"" + placementId + "\",\"networkType\":\"" + networkType + "\"}";
    }

    /**
     * The JSON follows a #JSON# marker inside a paragraph; the page without the marker in
     * missingPageOrMarker expects an empty configuration.
     */
    private static void servePage(String json) {
        page = "<html><body><p>Configuration</p><p>#JSON#" + json + "</p></body></html>";
    }

    /**
     * getNextStartedActivity takes intents in start order, so a caller that expects an earlier
     * start, such as the store, must take it first. If the splash started nothing, started is null
     * and the test fails there.
     */
    private static void assertStartedGame(SplashRun run, String appConfiguration) {
        assertTrue("the splash finishes", run.runUntilFinished());
        Intent started = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(appConfiguration, started.getStringExtra("APP_C_KEY"));
    }

    /**
     * ShadowLog keeps every line of the current test, so a message logged by an earlier SplashRun
     * in the same test also matches.
     */
    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SPLASH_ACTIVITY")) {
            if (item.msg.contains(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void onlineLaunchHandsThePageJsonToTheGame() {
        String json = config("", "", "[]");
        servePage(json);
        assertStartedGame(new SplashRun(true), json);
    }

    @Test
    public void missingPageOrMarkerGoesOnWithAnEmptyConfiguration() {
        // A null page makes the server answer 404, and the next page holds the JSON without the
        // marker; both must still reach the game, with an empty APP_C_KEY.
        page = null;
        assertStartedGame(new SplashRun(true), "");
        page = "<html><body>" + config("", "", "[]") + "</body></html>";
        assertStartedGame(new SplashRun(true), "");
    }

    @Test
    public void offlineLaunchAsksForTheInternetUntilRetryFindsIt() {
        String json = config("", "", "[]");
        servePage(json);
        // With no active network the dialog is already showing after setup, so it can be read
        // without running the looper.
        SplashRun run = new SplashRun(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(run.activity.getString(R.string.dialog_internet_mandatory_title), shadowOf(dialog).getTitle().toString());
        assertEquals(run.activity.getString(R.string.noInternetConnection), shadowOf(dialog).getMessage().toString());
        assertTrue(run.isVisible(R.id.buttonRetry));

        // A retry while still offline must open a new dialog instance and keep the retry button.
        run.activity.findViewById(R.id.buttonRetry).performClick();
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(run.isVisible(R.id.buttonRetry));

        // The network comes back only before the second tap; then the button hides and the normal
        // launch goes on.
        run.setOnline(true);
        run.activity.findViewById(R.id.buttonRetry).performClick();
        assertFalse(run.isVisible(R.id.buttonRetry));
        assertStartedGame(run, json);
    }

    @Test
    public void crossPromotionOpensTheStoreOnceAndComesBackToTheGame() throws Exception {
        String json = config(CROSS, "", "[]");
        servePage(json);
        SplashRun run = new SplashRun(true);
        // runUntilVisible also returns when the splash finishes, so the assertion needs the layout
        // really shown; the image comes from the server's /cross.png.
        assertTrue(run.runUntilVisible(R.id.layoutCrossApp));
        ImageView image = run.activity.findViewById(R.id.imageViewImageCross);
        assertTrue("Picasso shows appImage", run.runUntil(() -> image.getDrawable() != null));

        run.activity.findViewById(R.id.buttonOpenCross).performClick();
        Intent store = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + CROSS, store.getDataString());
        // The trip to the store, then the return, after which the splash goes on to the game with
        // the same configuration.
        run.leaveAndComeBack();
        assertStartedGame(run, json);

        // crossVisited stays set from the first launch, so this launch must hide the cross layout
        // even with appPackage set and go through the AdMob interstitial.
        String withAd = config(CROSS, unit(1, "ca-app-pub-1", "ADMOB"), "[1]");
        servePage(withAd);
        SplashRun later = new SplashRun(true);
        assertStartedGame(later, withAd);
        assertFalse(later.isVisible(R.id.layoutCrossApp));
        assertTrue(logged("INTERSTITIAL CLOSED ADMOB"));
    }

    @Test
    public void crossCloseShowsALoadedInterstitialFirstElseStartsTheGame() {
        String json = config(CROSS, unit(1, "ca-app-pub-1", "ADMOB"), "[1]");
        servePage(json);
        SplashRun run = new SplashRun(true);
        // The cross layout stays up while the interstitial loads; closing it only after the load
        // log makes the loaded branch the one tested.
        assertTrue(run.runUntil(() -> logged("INTERSTITIAL LOADED ADMOB")));
        assertTrue(run.isVisible(R.id.layoutCrossApp));
        // With a loaded ad, closing shows it and the splash must not finish in that same step.
        run.activity.findViewById(R.id.buttonCloseCross).performClick();
        assertTrue(logged("INTERSTITIAL SHOWED ADMOB"));
        assertFalse(run.activity.isFinishing());

        // With no units nothing is loaded, so closing the cross screen starts the game directly.
        String noAds = config(CROSS, "", "[]");
        servePage(noAds);
        SplashRun withoutAds = new SplashRun(true);
        assertTrue(withoutAds.runUntilVisible(R.id.layoutCrossApp));
        withoutAds.activity.findViewById(R.id.buttonCloseCross).performClick();
        assertStartedGame(withoutAds, noAds);
    }

    @Test
    public void waterfallShowsTheFirstLoadedUnitInOrderThenStartsTheGame() {
        // Order [5,2,1,3,4]: unit 5 has an unknown type and only logs INIT, so FACEBOOK is first
        // among loaded units and is shown and closed. ADMOB loads too, but is never shown.
        String json = config("", unit(1, "ca-app-pub-1", "ADMOB") + "," + unit(2, "fb-2", "FACEBOOK") + ","
                + unit(3, "2003", "STARTAPP") + "," + unit(4, "appnext-4", "APPNEXT") + ","
                + unit(5, "other-5", "UNKNOWN"), "[5,2,1,3,4]");
        servePage(json);
        SplashRun run = new SplashRun(true);
        assertStartedGame(run, json);
        for (String network : new String[]{"FACEBOOK", "ADMOB", "STARTAPP", "APPNEXT"}) {
            assertTrue(network, logged("INTERSTITIAL LOADED " + network));
        }
        assertTrue(logged("Loading UNKNOWN - INIT"));
        assertTrue(logged("INTERSTITIAL SHOWED FACEBOOK"));
        assertTrue(logged("INTERSTITIAL CLOSED FACEBOOK"));
        assertFalse(logged("INTERSTITIAL SHOWED ADMOB"));
    }

    @Test
    public void failedLoadsLeaveTheSplashOnceEveryUnitHasFailed() {
        // An empty placementId makes the load fail; with one unit, that failure alone must lead to
        // the game.
        String single = config("", unit(1, "", "ADMOB"), "[1]");
        servePage(single);
        SplashRun run = new SplashRun(true);
        assertStartedGame(run, single);
        assertTrue(logged("INTERSTITIAL FAILED ADMOB"));

        // FACEBOOK fails, so APPNEXT, next in order, is shown and closed.
        String several = config("", unit(1, "", "FACEBOOK") + "," + unit(2, "appnext-2", "APPNEXT"), "[1,2]");
        servePage(several);
        assertStartedGame(new SplashRun(true), several);
        assertTrue(logged("INTERSTITIAL FAILED FACEBOOK"));
        assertTrue(logged("INTERSTITIAL CLOSED APPNEXT"));

        // Every unit fails, and the splash must still finish into the game.
        String allFail = config("", unit(1, "", "FACEBOOK") + "," + unit(2, "", "APPNEXT"), "[1,2]");
        servePage(allFail);
        assertStartedGame(new SplashRun(true), allFail);
    }

    @Test
    public void aBrokenOrderStillLeadsToTheGame() {
        // Id 9 is in the order but matches no unit; it is passed over and unit 1 is shown.
        String missingId = config("", unit(1, "ca-app-pub-1", "ADMOB"), "[9,1]");
        servePage(missingId);
        assertStartedGame(new SplashRun(true), missingId);
        assertTrue(logged("INTERSTITIAL SHOWED ADMOB"));

        // A unit with no networkType field must not stop the launch.
        String noNetworkType = config("", "{\"id\":1,\"placementId\":\"ca-app-pub-1\"}", "[1]");
        servePage(noNetworkType);
        assertStartedGame(new SplashRun(true), noNetworkType);
    }
}
