/*
 * Calls each of the four ad managers directly and checks the callbacks it reports to its
 * AdsActionsCallback for interstitials and banners, one loop over the managers per test. recorded
 * puts a dynamic proxy in both delegate fields, and the proxy appends the name of each called
 * method to events, so a test compares plain lists of names. Load answers come through the main
 * looper, so idle between a load and a show lets them arrive, and leaving idle out tests the
 * not-yet-loaded case.
 */
package com.lannomex.multicraft.free.miner.story.ads;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.lannomex.multicraft.free.miner.story.callbacks.AdsActionsCallback;
import com.lannomex.multicraft.free.miner.story.entity.AdUnit;
import com.lannomex.multicraft.free.miner.story.entity.AdUnitState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each network's manager called directly, with the SDK stand-ins answering. */
@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {
    /**
     * One plain Activity gives every load its context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    /**
     * A fresh array per call, so no manager carries a loaded ad from one test into another.
     */
    private AdManager[] managers() {
        return new AdManager[]{new AdAdmob(), new AdFacebook(), new AdStartapp(), new AdAppnext()};
    }

    /**
     * Aligned by index with managers(): BANNERS[i] is the view type that managers()[i].showBanner
     * must return.
     */
    private static final Class<?>[] BANNERS = {com.google.android.gms.ads.AdView.class,
            com.facebook.ads.AdView.class, com.startapp.android.publish.ads.banner.Banner.class,
            com.appnext.banners.BannerView.class};

    /**
     * Clears events first, so the list holds only this manager's calls, whatever their arguments.
     */
    private AdManager recorded(AdManager manager) {
        events.clear();
        AdsActionsCallback delegate = (AdsActionsCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdsActionsCallback.class}, (proxy, method, args) -> events.add(method.getName()));
        manager.delegateInterstitial = delegate;
        manager.delegateBanner = delegate;
        return manager;
    }

    /**
     * Network type ANY and state INIT are fixed; placementId is what the tests vary, with ""
     * making a load fail.
     */
    private static AdUnit unit(String placementId) {
        return new AdUnit(1, placementId, "ANY", AdUnitState.INIT);
    }

    /**
     * Runs the tasks queued on the main looper, delivering pending load and close callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialReportsLoadedShownAndClosed() {
        for (AdManager manager : managers()) {
            recorded(manager).loadInterstitial(activity, unit("placement"));
            idle();
            // The close also arrives through the looper, hence the second idle before comparing.
            manager.showInterstitial(unit("placement"));
            idle();
            assertEquals(manager.getClass().getSimpleName(), Arrays.asList(
                    "onInterstitialLoaded", "onInterstitialShowed", "onInterstitialClosed"), events);
        }
    }

    @Test
    public void interstitialShownBeforeItLoadsIsNotLoadedInTime() {
        for (AdManager manager : managers()) {
            recorded(manager).loadInterstitial(activity, unit("placement"));
            // With no idle, the load answer is still queued, so the show must report only
            // onInterstitialNotLoadedInTime.
            manager.showInterstitial(unit("placement"));
            assertEquals(manager.getClass().getSimpleName(), Arrays.asList("onInterstitialNotLoadedInTime"), events);
        }
    }

    @Test
    public void bannerReportsLoadedAndShownAndReturnsTheNetworkView() {
        AdManager[] managers = managers();
        for (int i = 0; i < managers.length; i++) {
            recorded(managers[i]).loadBanner(activity, unit("placement"));
            idle();
            View banner = managers[i].showBanner(unit("placement"));
            assertTrue(BANNERS[i].isInstance(banner));
            assertEquals(Arrays.asList("onBannerLoaded", "onBannerShowed"), events);
        }
    }

    @Test
    public void bannerShownBeforeALoadIsNotLoadedInTime() {
        for (AdManager manager : managers()) {
            // With no load at all, showBanner returns null and reports onBannerNotLoadedInTime.
            assertNull(recorded(manager).showBanner(unit("placement")));
            assertEquals(Arrays.asList("onBannerNotLoadedInTime"), events);
        }
    }

    @Test
    public void aNewBannerLoadIsNotShownBeforeItLoads() {
        for (AdManager manager : managers()) {
            recorded(manager).loadBanner(activity, unit("placement"));
            idle();
            // A second load after a finished one must make the manager wait again: showBanner
            // gives null until the new answer arrives.
            manager.loadBanner(activity, unit("placement"));
            assertNull(manager.getClass().getSimpleName(), manager.showBanner(unit("placement")));
        }
    }

    @Test
    public void loadsWithoutAPlacementReportTheFailure() {
        for (AdManager manager : managers()) {
            // Both loads queue before one idle, so the failures arrive in call order, banner
            // first.
            recorded(manager).loadBanner(activity, unit(""));
            manager.loadInterstitial(activity, unit(""));
            idle();
            assertEquals(manager.getClass().getSimpleName(),
                    Arrays.asList("onBannerLoadFailed", "onInterstitialLoadFailed"), events);
        }
    }
}
