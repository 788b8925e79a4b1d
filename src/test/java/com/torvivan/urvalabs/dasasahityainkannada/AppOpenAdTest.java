/*
 * Drives the app-open ad through a real process lifecycle and checks the stub ad's log. Launching
 * loads one ad. A round to the background and back shows it over the launcher, dismisses it and
 * loads the next. With the flag cleared, the same round adds nothing to the ad's log.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Alone in its class: ProcessLifecycleOwner is one per process, and surefire gives each test class
 * a process of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    private static List<String> adLog() {
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAd")) {
            // Keeps the first word only, so "shown <unit> over X" becomes "shown" and the steps
            // compare without the unit id.
            log.add(item.msg.split(" ")[0]);
        }
        return log;
    }

    private static void backgroundAndForeground(ActivityController<? extends Activity> app) {
        app.pause().stop();
        // ProcessLifecycleOwner reports the process stopped only after a delay shorter than a
        // second, so the looper is advanced a full second before the app comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.restart().resume();
    }

    @Test
    public void firstForegroundFetchesTheNextShowsItUnlessTurnedOff() throws Exception {
        ActivityController<? extends Activity> app = StartApp.launch();
        assertEquals(List.of("loaded"), adLog());

        backgroundAndForeground(app);
        assertEquals(List.of("loaded", "shown", "dismissed", "loaded"), adLog());
        assertEquals("shown ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX over MainActivityIcon",
                ShadowLog.getLogsForTag("AppOpenAd").get(1).msg);

        MyApplication.shouldShowAppOpenAd = false;
        try {
            backgroundAndForeground(app);
            // Still four entries: no new show and no new load.
            assertEquals(4, adLog().size());
            List<ShadowLog.LogItem> manager = ShadowLog.getLogsForTag("AppOpenManager");
            assertEquals("Not Showing AppOpenAd because the Action might be Camera or Gallery",
                    manager.get(manager.size() - 1).msg);
        } finally {
            // Reset in finally because the flag is static and would otherwise stay false after a
            // failed assertion.
            MyApplication.shouldShowAppOpenAd = true;
        }
    }
}
