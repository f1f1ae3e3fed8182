/*
 * Wraps one InterstitialAd: the constructor starts the first load, and each showInterestrial call
 * shows whatever has loaded and starts another load for the next call.
 */
package com.example.mylibrary;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps one interstitial ad of the given ad unit loaded, and shows it on request.
 */
public class InterstitialHelper {

    private final InterstitialAd interstitialAd;

    public InterstitialHelper(Context context, String adUnitId) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the ad if one has loaded, then loads the next.
     */
    public void showInterestrial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // This load runs whether or not an ad was shown.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
