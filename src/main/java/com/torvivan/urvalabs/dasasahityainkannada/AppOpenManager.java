/*
 * Loads and shows an app-open ad whenever the whole app returns to the foreground. The constructor
 * subscribes to both the per-activity callbacks and the process lifecycle. The activity callbacks
 * keep currentActivity pointing at the latest started or resumed activity. The process lifecycle's
 * ON_START calls showAdIfAvailable. An ad is shown only when none is on screen, the held ad is
 * under four hours old and MyApplication.shouldShowAppOpenAd is true; otherwise a load is started.
 * Dismissing a shown ad clears it and loads the next one, so loading and showing alternate.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public  class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks{
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String LOG_TAG = "AppOpenManager";
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication myApplication;
    /**
     * Static, so every instance shares it; it turns true only once the ad is actually on screen,
     * and false on dismissal.
     */
    private static boolean isShowingAd = false;
    /**
     * Milliseconds since the epoch at which the held ad loaded; 0 until the first load.
     */
    private long loadTime = 0;
    /**
     * Cleared by onActivityDestroyed; this is the activity an ad is shown over.
     */
    private Activity currentActivity;
    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        // Without this registration currentActivity would never be set.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner reports ON_START when the app as a whole comes to the foreground,
        // not on each switch between its activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onStart(){
        showAdIfAvailable();
    }
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            appOpenAd = null;
                            isShowingAd = false;

                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {}

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

                // When the flag is false the loaded ad is kept, so it can still be shown on a
                // later return to the foreground while it is under four hours old.
                if(MyApplication.shouldShowAppOpenAd) {
                    appOpenAd.show(currentActivity, fullScreenContentCallback);
                }
                else  Log.d(LOG_TAG, "Not Showing AppOpenAd because the Action might be Camera or Gallery");

        } else {
            Log.d(LOG_TAG, "Can not show ad.");

            // fetchAd returns at once if a fresh ad is already held, so a new load starts only
            // when none is.
            fetchAd();
        }
    }
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // Recording the time together with the ad lets isAdAvailable judge its
                        // age.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {}
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: loaded at 1,000,000 ms and checked at 15,400,000 ms gives a difference of
        // 14,400,000, which equals the four-hour limit and is not less, so the ad counts as
        // expired.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        // An ad four hours old or older is treated as absent, so fetchAd will replace it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroying any activity clears the field; the next start or resume sets it again.
        currentActivity = null;
    }
}
