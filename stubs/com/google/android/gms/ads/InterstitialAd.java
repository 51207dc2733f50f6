// Stand-in for the ad service's full-screen ad: no ad network here, so no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener adListener) {}

    public void loadAd(AdRequest adRequest) {}

    /** Never true here. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {}
}
