/*
 * Shows a splash screen that downloads a JSON app configuration, loads interstitial ads in the
 * order that configuration gives, shows the first one that loads, and then hands over to
 * UnityPlayerActivity with the raw configuration JSON as an extra. onCreate starts
 * AppConfigurationDownloader only when online and not on a VPN. Its onPostExecute may reveal a
 * cross-promotion panel and then calls onAppConfigurationDownloaded, which builds
 * interstitialsSorted and starts loading every unit in it. Ad managers report back through the
 * AdsActionsCallback methods, which record each unit's state in that list; the first successful
 * load schedules showInterstitial after a delay through MyTaskWaiting. The static crossVisited
 * flag carries a store visit over to onResume.
 */
package com.lannomex.multicraft.free.miner.story;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannomex.multicraft.free.miner.story.ads.AdAdmob;
import com.lannomex.multicraft.free.miner.story.ads.AdAppnext;
import com.lannomex.multicraft.free.miner.story.ads.AdFacebook;
import com.lannomex.multicraft.free.miner.story.ads.AdManager;
import com.lannomex.multicraft.free.miner.story.ads.AdNetworkName;
import com.lannomex.multicraft.free.miner.story.ads.AdStartapp;
import com.lannomex.multicraft.free.miner.story.callbacks.AdsActionsCallback;
import com.lannomex.multicraft.free.miner.story.callbacks.AppConfigurationCallback;
import com.lannomex.multicraft.free.miner.story.entity.AdUnit;
import com.lannomex.multicraft.free.miner.story.entity.AdUnitState;
import com.lannomex.multicraft.free.miner.story.entity.AppConfiguration;
import com.lannomex.multicraft.free.miner.story.util.Util;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;

public class SplashActivity extends Activity implements AdsActionsCallback, AppConfigurationCallback {

    /**
     * Delay between the first successful load and the attempt to show, handed to MyTaskWaiting as
     * its only parameter.
     */
    private static final int TIME_IN_MILISECONDS = 1200;
    /**
     * Set only by the cross panel's open button and read and cleared in onResume; being static, it
     * is still set when the store returns the user to this activity.
     */
    private static boolean crossVisited = false;
    private AppConfiguration appConfigurationEntity;
    /**
     * Raw JSON text after the marker, forwarded unchanged to the main activity; stays empty when
     * the download or split fails.
     */
    private String appConfigurationString = "";
    /**
     * Id-to-unit lookup rebuilt on each fillListInterstitial call and used only to resolve the ids
     * of the chosen order row.
     */
    private Map<Integer, AdUnit> interstitialsMap;
    /**
     * Units in priority order; callbacks update states here, and showInterstitial,
     * thereAreInterstitialAdsLoaded and the all-failed check scan it from front to back.
     */
    private List<AdUnit> interstitialsSorted;
    /**
     * One manager field per network, replaced each time a unit of that network is loaded, so
     * showInterstitial uses whichever manager loaded last for that network.
     */
    private AdManager adManagerAdmob;
    private AdManager adManagerStartapp;
    private AdManager adManagerAppnext;
    private AdManager adManagerFacebook;
    public AdsActionsCallback delegateAds = null;
    public AppConfigurationCallback delegateAppConfiguration = null;
    /**
     * Set once the cross panel is visible; while true, an empty unit list or a closed ad does not
     * leave the splash.
     */
    private boolean isCrossShowing = false;
    /**
     * One-shot gate so only the first loaded unit schedules a show; the error path in
     * onAppConfigurationDownloaded also clears it.
     */
    private boolean showInterstitial = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features and flags are applied before setContentView, since requestWindowFeature
        // must come before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cross);


        delegateAds = this;
        delegateAppConfiguration = this;

        try {

            // The configuration is fetched only when online and not on a VPN; otherwise the user
            // gets the alert plus a retry button that repeats the same check.
            if (Util.isOnline(this) && !Util.isVPNConnected()) {

                AppConfigurationDownloader appConfigurationDownloader = new AppConfigurationDownloader();
                appConfigurationDownloader.delegateAppConfiguration = this;
                appConfigurationDownloader.execute(getString(R.string.url_configuration));

            } else {
                showAlertNoInternetConnection();

                final Button buttonRetry = findViewById(R.id.buttonRetry);
                buttonRetry.setVisibility(View.VISIBLE);
                buttonRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button is hidden only once the check passes, so a failed retry
                        // leaves it available for another try.
                        if (Util.isOnline(SplashActivity.this) && !Util.isVPNConnected()) {
                            buttonRetry.setVisibility(View.INVISIBLE);
                            AppConfigurationDownloader appConfigurationDownloader = new AppConfigurationDownloader();
                            appConfigurationDownloader.delegateAppConfiguration = SplashActivity.this;
                            appConfigurationDownloader.execute(getString(R.string.url_configuration));
                        } else {
                            showAlertNoInternetConnection();
                        }
                    }
                });
            }

        } catch (Exception e) {
            // Any exception during this setup skips configuration and ads entirely and goes
            // straight to the main activity.
            startMainActivity();
        }

    }


    /**
     * The dialog only informs; dismissing it retries nothing, and the retry button is the way
     * onward.
     */
    public void showAlertNoInternetConnection() {

        AlertDialog.Builder alertNoConnection;
        alertNoConnection = new AlertDialog.Builder(this);
        alertNoConnection
                .setTitle(getString(R.string.dialog_internet_mandatory_title))
                .setMessage(getString(R.string.noInternetConnection))
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertD = alertNoConnection.create();
        alertD.show();

    }

    @Override
    public void onAppConfigurationDownloaded() {

        try {

            // Always uses order row 0. If no configuration was parsed or no order id matches a
            // unit, the list stays empty and the else branch below applies.
            fillListInterstitial(0);

            // Every unit starts loading at once, in priority order; results arrive later through
            // the callbacks below.
            if (interstitialsSorted.size() > 0) {
                for (AdUnit adUnitEntity : interstitialsSorted) {
                    loadInterstitial(adUnitEntity);
                }
            } else {
                if (!isCrossShowing) {
                    startMainActivity();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // As in onCreate, an exception here skips ads: no show is scheduled and the main
            // activity starts.
            showInterstitial = false;
            startMainActivity();
        }

    }

    private void startMainActivity() {

        // The raw JSON string rather than the parsed entity is passed on, and finish removes the
        // splash so back navigation does not return to it.
        Intent mainActivity = new Intent(getApplicationContext(), UnityPlayerActivity.class);
        mainActivity.putExtra(Util.APP_CONFIG_KEY, appConfigurationString);
        startActivity(mainActivity);
        finish();

    }

    /**
     * Builds interstitialsSorted from one row of the order table. Example: interstitials with ids
     * 3 and 5 and order [[5, 9, 3], [3]] give [unit 5, unit 3] for row 0, with 9 skipped; a row
     * index of 2 or more resets to row 0.
     */
    private void fillListInterstitial(int interstitialOrder) {

        interstitialsMap = new HashMap<>();
        interstitialsSorted = new ArrayList<>();

        try {

            for (AdUnit adUnitEntity : appConfigurationEntity.getInterstitials()) {
                interstitialsMap.put(adUnitEntity.getId(), adUnitEntity);
            }

            // An out-of-range row falls back to row 0. With an empty order array, row 0 is still
            // out of range and the catch below logs it, leaving the list empty.
            if (interstitialOrder >= appConfigurationEntity.getInterstitialsOrder().length) {
                interstitialOrder = 0;
            }

            int[][] interstitialOrderList = appConfigurationEntity.getInterstitialsOrder();

            int[] interstitialOrderListSelected = interstitialOrderList[interstitialOrder];

            // An order id with no interstitial behind it is skipped.
            for (int adUnitId : interstitialOrderListSelected) {
                if (interstitialsMap.containsKey(adUnitId)) {
                    interstitialsSorted.add(interstitialsMap.get(adUnitId));
                }
            }

        } catch (IndexOutOfBoundsException e) {
            Log.e("SPLASH_ACTIVITY", "Add at least one interstitialOrder");
        } catch (Exception e) {
            Log.e("SPLASH_ACTIVITY", e.getMessage());
        }
    }

    protected void loadInterstitial(AdUnit adUnit) {

        AdNetworkName adNetworkName;

        try {
            // A network type that matches no enum constant becomes DUMMY and reaches the default
            // branch, so nothing is loaded for that unit.
            adNetworkName = AdNetworkName.valueOf(adUnit.getNetworkType());
        } catch (IllegalArgumentException e) {
            adNetworkName = AdNetworkName.DUMMY;
        }

        Log.d("SPLASH_ACTIVITY", "Loading " + adUnit.getNetworkType() + " - " + adUnit.getState().getAdUnitState());

        // Each case creates a fresh manager, registers this activity as its interstitial delegate
        // and starts the load; the outcome comes back through the callbacks.
        switch (adNetworkName) {
            case ADMOB:
                adManagerAdmob = new AdAdmob();
                adManagerAdmob.delegateInterstitial = this;
                adManagerAdmob.loadInterstitial(this, adUnit);
                break;
            case STARTAPP:
                adManagerStartapp = new AdStartapp();
                adManagerStartapp.delegateInterstitial = this;
                adManagerStartapp.loadInterstitial(this, adUnit);
                break;
            case APPNEXT:
                adManagerAppnext = new AdAppnext();
                adManagerAppnext.delegateInterstitial = this;
                adManagerAppnext.loadInterstitial(this, adUnit);
                break;
            case FACEBOOK:
                adManagerFacebook = new AdFacebook();
                adManagerFacebook.delegateInterstitial = this;
                adManagerFacebook.loadInterstitial(this, adUnit);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the first LOADED unit in priority order through its network's manager and returns
     * after that one attempt; if no unit is LOADED, the splash moves on to the main activity.
     */
    protected void showInterstitial() {
        AdNetworkName adNetworkName;
        Log.d("SPLASH_ACTIVITY", "Showing AdUnit! :)");
        for (AdUnit adUnit : interstitialsSorted) {
            if (adUnit.getState().equals(AdUnitState.LOADED)) {
                adNetworkName = AdNetworkName.valueOf(adUnit.getNetworkType());
                switch (adNetworkName) {
                    case ADMOB:
                        adManagerAdmob.showInterstitial(adUnit);
                        break;
                    case STARTAPP:
                        adManagerStartapp.showInterstitial(adUnit);
                        break;
                    case APPNEXT:
                        adManagerAppnext.showInterstitial(adUnit);
                        break;
                    case FACEBOOK:
                        adManagerFacebook.showInterstitial(adUnit);
                        break;
                    default:
                        break;
                }
                return;
            }
        }

        Log.d("SPLASH_ACTIVITY", "There are not insterstitial loaded to show. Starting MainMapListActivity... ");
        startMainActivity();

    }

    @Override
    public void onInterstitialShowed(AdUnit adUnit) {
        // Only the state is recorded; leaving the splash waits for the close callback.
        adUnit.setState(AdUnitState.SHOWED);
        updateInterstitial(adUnit);
        Log.d("SPLASH_ACTIVITY", "On AdUnit Showed - INTERSTITIAL SHOWED " + adUnit.getNetworkType() + " - " + adUnit.getState().getAdUnitState());
    }

    @Override
    public void onInterstitialLoaded(AdUnit adUnit) {
        // Only the first load schedules a show. Because showInterstitial picks the first LOADED
        // unit in list order when the delay ends, a higher-priority unit that loads within those
        // 1200 ms is shown instead of this one.
        adUnit.setState(AdUnitState.LOADED);
        updateInterstitial(adUnit);
        Log.d("SPLASH_ACTIVITY", "On AdUnit Loaded - INTERSTITIAL LOADED " + adUnit.getNetworkType() + " - " + adUnit.getState().getAdUnitState());
        if (showInterstitial) {
            showInterstitial = false;
            MyTaskWaiting myTaskWaiting = new MyTaskWaiting();
            myTaskWaiting.execute(TIME_IN_MILISECONDS);
        }
    }

    @Override
    public void onInterstitialLoadFailed(AdUnit adUnit) {
        adUnit.setState(AdUnitState.FAILED);
        updateInterstitial(adUnit);
        Log.d("SPLASH_ACTIVITY", "On AdUnit Failed - INTERSTITIAL FAILED " + adUnit.getNetworkType() + " - " + adUnit.getState().getAdUnitState());
        // A failure leaves the splash once every unit in the order has failed. While another unit
        // may still load, the splash waits for its callback.
        for (AdUnit unit : interstitialsSorted) {
            if (!unit.getState().equals(AdUnitState.FAILED)) {
                return;
            }
        }
        startMainActivity();
    }

    @Override
    public void onInterstitialClosed(AdUnit adUnit) {
        adUnit.setState(AdUnitState.CLOSED);
        updateInterstitial(adUnit);
        Log.d("SPLASH_ACTIVITY", "On AdUnit Closed - INTERSTITIAL CLOSED " + adUnit.getNetworkType() + " - " + adUnit.getState().getAdUnitState());
        // Closing the ad leaves the splash unless the cross screen holds it. Then the screen stays
        // and its buttons lead onward.
        if (!isCrossShowing) {
            startMainActivity();
        }
    }

    @Override
    public void onInterstitialNotLoadedInTime(AdUnit adUnit) {
        // A timeout sets the unit back to INIT rather than FAILED, so that unit keeps the
        // all-failed check above from passing.
        adUnit.setState(AdUnitState.INIT);
        updateInterstitial(adUnit);
        Log.d("SPLASH_ACTIVITY", "On AdUnit OutTime - INTERSTITIAL NOT LOADED IN TIME " + adUnit.getNetworkType() + " - " + adUnit.getState().getAdUnitState());
    }

    @Override
    public void onInterstitialAdClicked(AdUnit adUnit) {
        // A click is recorded as OPENED without any navigation; the close callback still decides
        // when to leave.
        adUnit.setState(AdUnitState.OPENED);
        updateInterstitial(adUnit);
        Log.d("SPLASH_ACTIVITY", "On AdUnit Clicked - INTERSTITIAL CLICKED " + adUnit.getNetworkType() + " - " + adUnit.getState().getAdUnitState());
    }

    /**
     * Finds the slot with indexOf, which relies on AdUnit's equals, and stores the passed instance
     * there, so later scans see the reported state even if the callback carries a different
     * instance than the list holds.
     */
    private void updateInterstitial(AdUnit adUnit) {
        int position = interstitialsSorted.indexOf(adUnit);
        interstitialsSorted.set(position, adUnit);
    }

    /**
     * The splash loads only interstitials, so every banner callback is left empty.
     */
    @Override
    public void onBannerAdClicked(AdUnit adUnit) {

    }

    @Override
    public void onBannerShowed(AdUnit adUnit) {

    }

    @Override
    public void onBannerLoaded(AdUnit adUnit) {

    }

    @Override
    public void onBannerClosed(AdUnit adUnit) {

    }

    @Override
    public void onBannerLoadFailed(AdUnit adUnit) {

    }

    @Override
    public void onBannerNotLoadedInTime(AdUnit adUnit) {

    }


    /**
     * doInBackground starts its own thread that sleeps for the given time and then posts
     * showInterstitial to the UI thread; the task itself returns at once and has no onPostExecute.
     */
    class MyTaskWaiting extends AsyncTask<Integer, String, String> {
        @Override
        protected String doInBackground(Integer... params) {
            final int miliseconds = params[0];
            Log.d("SPLASH_ACTIVITY", "Waiting for " + miliseconds + " miliseconds");

            // The ad show touches the activity and its views, so it is run through runOnUiThread
            // rather than on this sleeping thread.
            Thread th = new Thread(new Runnable() {
                public void run() {
                    try {
                        Thread.sleep(miliseconds);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        public void run() {
                            showInterstitial();
                        }
                    });
                }
            });
            th.start();
            return null;
        }
    }

    /**
     * Downloads the configuration page on a background thread and writes both the raw JSON and the
     * parsed entity into the activity's fields before returning the entity. A network error, a
     * page without the marker or unparsable JSON all end in the catch and a null result.
     */
    class AppConfigurationDownloader extends AsyncTask<String, String, AppConfiguration> {

        private AppConfigurationCallback delegateAppConfiguration;

        @Override
        protected AppConfiguration doInBackground(String... params) {
            try {
                String urlPath = params[0];
                // Jsoup waits up to 10 seconds, accepts non-HTML bodies because of
                // ignoreContentType, and text() flattens the document to its text content before
                // the split.
                String htmlResponseString = Jsoup.connect(urlPath).userAgent("Google Chrome").ignoreContentType(true).timeout(10000).get().text();

                // The configuration JSON follows the first #JSON# marker in the page text
                String appConfigurationOriginJson = htmlResponseString.split("#JSON#")[1];
                Type type = new TypeToken<AppConfiguration>() {
                }.getType();
                Gson gson = new Gson();
                appConfigurationString = appConfigurationOriginJson;
                appConfigurationEntity = gson.fromJson(appConfigurationString, type);
                return appConfigurationEntity;


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(AppConfiguration appConfiguration) {
            super.onPostExecute(appConfiguration);
            // The cross panel is set up only when a configuration with a non-empty package arrives
            // and Util.isCrossVisited returns true for it; in every case the ad flow continues
            // through the call at the end.
            if (appConfiguration != null && appConfiguration.getAppPackage().length() > 0) {
                if (Util.isCrossVisited(SplashActivity.this, appConfiguration.getAppPackage())) {
                    RelativeLayout layoutCross = findViewById(R.id.layoutCrossApp);
                    Button buttonOpenCross = findViewById(R.id.buttonOpenCross);
                    Button buttonCloseCross = findViewById(R.id.buttonCloseCross);
                    ImageView imageViewAppImage = findViewById(R.id.imageViewImageCross);

                    // Picasso fetches the promoted app's image asynchronously, so the panel can
                    // appear before the image fills in.
                    Picasso.with(getApplicationContext())
                            .load(appConfigurationEntity.getAppImage())
                            .into(imageViewAppImage);

                    buttonOpenCross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Records the package through Util, opens the market scheme, and falls
                            // back to the web store page if that start throws, such as when no app
                            // handles the market scheme.
                            Util.setCrossVisited(SplashActivity.this, appConfigurationEntity.getAppPackage());
                            try {
                                Uri uri = Uri.parse("market://details?id=" + appConfigurationEntity.getAppPackage());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(goToMarket);
                            } catch (Exception e) {
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appConfigurationEntity.getAppPackage());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(goToMarket);
                            }
                            // This flag is static, so it outlives this activity instance. When the
                            // user comes back from the store, onResume sees it, clears it and moves
                            // on to the main activity.
                            crossVisited = true;
                        }
                    });

                    buttonCloseCross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closing the panel shows an already loaded interstitial if there is
                            // one, and otherwise leaves for the main activity at once.
                            if (thereAreInterstitialAdsLoaded()) {
                                showInterstitial();
                            } else {
                                startMainActivity();
                            }
                        }
                    });

                    layoutCross.setVisibility(View.VISIBLE);
                    // Set only after the panel is visible; onAppConfigurationDownloaded, called
                    // right after, reads it to decide whether an empty list should leave the
                    // splash.
                    isCrossShowing = true;
                }
            }

            // Called whether or not the download succeeded, so a failed fetch still reaches the
            // fallback that starts the main activity.
            delegateAppConfiguration.onAppConfigurationDownloaded();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // True only after the open button sent the user to the store; clearing it first keeps a
        // later resume from starting the main activity a second time.
        if (crossVisited) {
            crossVisited = false;
            startMainActivity();
        }

    }

    /**
     * Used by the cross panel's close button; it checks the same LOADED state that
     * showInterstitial looks for, so a true result means that call will find a unit to show.
     */
    protected boolean thereAreInterstitialAdsLoaded() {
        for (AdUnit adUnit : interstitialsSorted) {
            if (adUnit.getState().equals(AdUnitState.LOADED)) {
                return true;
            }
        }
        return false;
    }
}
