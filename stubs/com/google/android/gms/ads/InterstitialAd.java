// Stand-in for Google's ads SDK com.google.android.gms.ads.InterstitialAd, which the registries
// here don't serve; an ad service is not rebuilt. The ad counts as loaded once loadAd has run,
// and show() only logs that it was shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The SDK throws here if no ad unit ID is set, but this stub does not.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "shown: " + adUnitId);
    }
}
