// Stand-in for the ad service's listener: empty callbacks for the app to override.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad loaded. */
    public void a() {}

    public void onAdFailedToLoad(int errorCode) {}

    /** The ad was closed. */
    public void c() {}
}
