/*
 * Stores two items in the private C_PREFERENCES SharedPreferences file: a first-run marker and a
 * list of MapMCPE serialized to JSON with Gson. isFirstTime reports true until setFirstTime writes
 * the marker, and getFilms reads back whatever updateFilms last wrote. Writes use apply(), so the
 * disk write is asynchronous while later reads in the process already see the new value.
 */
package com.lannomex.multicraft.free.miner.story.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannomex.multicraft.free.miner.story.entity.MapMCPE;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to inite first time app preferences.
 */

public class ContentDirector {

    public static final String CONTENT_PREFERENCES = "C_PREFERENCES";
    private static final String FIRST_TIME = "FIRST";
    private static final String FILMS = "FILMS";




    /**
     * Only the presence of the FIRST key matters; its value is never compared, so any stored
     * string ends the first run.
     */
    public static boolean isFirstTime(Context context) {

        SharedPreferences c_preferences = context.getSharedPreferences(CONTENT_PREFERENCES, context.MODE_PRIVATE);
        String first = c_preferences.getString(FIRST_TIME, null);
        if(first == null) {//if null, it is the first time
            return true;
        }
        return false;
    }

    /**
     * Returns an empty ArrayList when nothing has been saved, so callers get a list rather than
     * null on first launch.
     */
    public static List<MapMCPE> getFilms(Context context) {

        List<MapMCPE> f = new ArrayList<>();
        SharedPreferences c_preferences = context.getSharedPreferences(CONTENT_PREFERENCES, context.MODE_PRIVATE);
        String jsonFilms = c_preferences.getString(FILMS, null);
        if(jsonFilms != null) {

            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // MapMCPE objects rather than generic maps.
            Type type = new TypeToken<List<MapMCPE>>(){}.getType();
            f = gson.fromJson(jsonFilms, type);
            return f;
        }

        return f;
    }

    /**
     * Replaces the whole stored list with a fresh JSON snapshot of f; nothing is merged with the
     * earlier value.
     */
    public static void updateFilms(List<MapMCPE> f, Context context) {


        SharedPreferences preferences = context.getSharedPreferences(CONTENT_PREFERENCES, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(f);
        editor.putString(FILMS, json);
        editor.apply();
    }

    public static void setFirstTime(Context context) {

        SharedPreferences preferences = context.getSharedPreferences(CONTENT_PREFERENCES, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(FIRST_TIME, "YES");
        editor.apply();
    }
}
