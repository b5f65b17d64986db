/*
 * Static helpers: network checks through ConnectivityManager and the system interface list, plus
 * per-app visited flags kept in the same C_PREFERENCES file that ContentDirector uses.
 */
package com.lannomex.multicraft.free.miner.story.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Util {

    /**
     * This value matches ContentDirector.CONTENT_PREFERENCES, so the app keys written here share
     * one namespace with its FIRST and FILMS keys.
     */
    public static final String CONTENT_PREFERENCES = "C_PREFERENCES";
    public static final String APP_CONFIG_KEY = "APP_C_KEY";


    public static boolean isOnline(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // When there is no active network, getActiveNetworkInfo gives null and this returns false.
        // A connection that is still being set up already counts as online.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true only when an interface named exactly tun0 or ppp0 is up; other names, such as
     * tun1, are not matched.
     */
    public static boolean isVPNConnected(){

        List<String> networkList = new ArrayList<>();
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (networkInterface.isUp())
                    networkList.add(networkInterface.getName());
            }
        } catch (Exception ex) {
            // On an exception the names gathered so far are kept, so a failure before the loop
            // leaves the list empty and the result is false.
            Log.e("UTIL", "isVPNConnected Network List exception");
        }

        return networkList.contains("tun0") || networkList.contains("ppp0");
    }

    /**
     * The app string itself is the key, and YES is stored under it.
     */
    public static void setCrossVisited(Context context, String app){

        SharedPreferences preferences = context.getSharedPreferences(CONTENT_PREFERENCES, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(app, "YES");
        editor.apply();
    }

    /**
     * Returns true if the given app has not been marked as cross visited yet.
     */
    public static boolean isCrossVisited(Context context, String app){

        // Any non-null value under the app key, such as the one setCrossVisited writes, makes this
        // return false.
        SharedPreferences c_preferences = context.getSharedPreferences(CONTENT_PREFERENCES, context.MODE_PRIVATE);
        String visited = c_preferences.getString(app, null);
        if(visited == null) {

            return true;
        }
        return false;
    }
}
