package com.sytadex.ninenineclub;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the interstitial ad that the next QuesAns shows.
 */
public class AdManagerLoad
{
    private static AdManagerLoad instance;
    private InterstitialAd interstitialAd;

    public static AdManagerLoad getInstance()
    {
        if (instance == null)
        {
            instance = new AdManagerLoad();
        }
        return instance;
    }
    public static AdManagerLoad ReloadAd()
    {
        return getInstance();
    }
    public void createAd(Context context, String id)
    {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
    public InterstitialAd getAd()
    {
        return interstitialAd;
    }
}
