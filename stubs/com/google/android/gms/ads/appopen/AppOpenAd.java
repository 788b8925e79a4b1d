// Stand-in for Google Mobile Ads (an ad service, not served here): every load hands back an ad, and
// show reports it shown, then dismissed, logging each step.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    private static final String LOG_TAG = "AppOpenAd";
    private final String adUnitId;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        Log.d(LOG_TAG, "loaded " + adUnitId);
        // Answers at once and never fails; the library loads asynchronously.
        callback.onAppOpenAdLoaded(new AppOpenAd(adUnitId));
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        Log.d(LOG_TAG, "shown " + adUnitId + " over " + activity.getClass().getSimpleName());
        callback.onAdShowedFullScreenContent();
        Log.d(LOG_TAG, "dismissed " + adUnitId);
        // Dismisses at once; the library waits for the user.
        callback.onAdDismissedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
