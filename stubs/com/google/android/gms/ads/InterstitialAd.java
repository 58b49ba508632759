// Stand-in for Google Mobile Ads, an ad service: a load ends on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class InterstitialAd {
    String mAdUnitId;
    AdListener mAdListener;
    boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * Loads here always succeed and ignore the request, unlike Google Mobile Ads, which fetches an
     * ad and may report onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mLoaded = true;
                mAdListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        Log.i("InterstitialAd", "Showing " + mAdUnitId);
    }
}
