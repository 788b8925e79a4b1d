/*
 * Creates the AppOpenManager once, when the process starts. The static flag is process-wide, so
 * clearing it holds for every later foregrounding.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.app.Application;

/**
 * Starts the app-open ads for the whole process. AppOpenManager reads shouldShowAppOpenAd before
 * each show.
 */
public class MyApplication extends Application {

    public static boolean shouldShowAppOpenAd = true;

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
