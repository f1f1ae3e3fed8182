/*
 * Holds the library's settings in one object per application context. The public fields live only
 * in memory, so the app must set them before the other classes read them. Text, the two sizes, the
 * click count and the ad switch are kept in a private SharedPreferences file named
 * ApplicationPreferences. GetInstance gives every activity and service of the process the same
 * object, so a field set in one is seen in the others. Each setter uses apply, so the new value
 * can be read back at once while it is written to disk later.
 */
package com.example.mylibrary;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The app's settings. The public fields are set by the app when it starts and read by the other
 * classes of this library; the rest is kept in the app's SharedPreferences.
 */
public class ApplicationPreferences {

    /**
     * An interstitial shows once more than this many key presses are counted.
     */
    public static final int NO_OF_CLICKS = 25;
    private static ApplicationPreferences instance;

    public String databaseName;
    public String tableName;
    public int helpImageCount;
    public String interstitialID;
    public String chatHeadCharacter;
    public String InAppPurchaseName;
    public Intent mainIntent;

    private final Context context;
    private final SharedPreferences preferences;

    private ApplicationPreferences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("ApplicationPreferences", Context.MODE_PRIVATE);
    }

    /**
     * The one instance of the running application.
     */
    public static synchronized ApplicationPreferences GetInstance(Context context) {
        // The instance is keyed on the application context, not on the caller's context. An
        // activity and a service therefore share it. A new object, with its public fields unset,
        // is made only when the application context differs.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ApplicationPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public String getText() {
        return preferences.getString("text", "");
    }

    public void setText(String text) {
        preferences.edit().putString("text", text).apply();
    }

    /**
     * 0 to 3, from the smallest size to the largest.
     */
    public int getTextSize() {
        // With nothing stored this gives 1, the second of the four sizes.
        return preferences.getInt("textSize", 1);
    }

    public void setTextSize(int size) {
        preferences.edit().putInt("textSize", size).apply();
    }

    /**
     * 0 to 3, from the smallest size to the largest.
     */
    public int getKeySize() {
        return preferences.getInt("keySize", 1);
    }

    public void setKeySize(int size) {
        preferences.edit().putInt("keySize", size).apply();
    }

    public int getClicks() {
        return preferences.getInt("clicks", 0);
    }

    public void setClicks(int clicks) {
        preferences.edit().putInt("clicks", clicks).apply();
    }

    public boolean getShowAds() {
        return preferences.getBoolean("showAds", true);
    }
}
