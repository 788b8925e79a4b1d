/*
 * Gives the tests one way to reach each screen. launch finds the launcher activity through the
 * package manager instead of naming it. pick taps grid tiles and dialog rows and returns the
 * intent they started, and start builds the activity that intent names. Under Robolectric a
 * startActivity call only records the intent, so each hop is a tap followed by start. The class's
 * own test prints the launcher's title, class and tile labels.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric as Android would and prints the tiles on the launcher's screen:
 * mvn -q test -Dtest=StartApp. The tests start the app the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Does the host's part (the manifest's lifecycle provider), then launches the activity that the
     * manifest marks MAIN/LAUNCHER.
     */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        // Comes before buildActivity so the process lifecycle is in place before the launcher's
        // own lifecycle starts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Context context = RuntimeEnvironment.getApplication();
        // Null when no activity is marked MAIN/LAUNCHER, which then fails on the next line.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the grid is laid out and
        // has children when this returns.
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /**
     * Taps a tile of the launcher and, where it opens a dialog, the choice; returns what that
     * started.
     */
    static Intent pick(Activity launcher, int tile, int choice) {
        GridView grid = launcher.findViewById(R.id.grid_view);
        // The position doubles as the id, which the grid's listener never reads.
        grid.performItemClick(grid.getChildAt(tile), tile, tile);
        if (choice >= 0) {
            // The latest dialog is the one this tap just showed. With a negative choice no dialog
            // is read, as for tile 11.
            ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            choices.performItemClick(null, choice, choice);
        }
        // Null if nothing started. The intent is also taken off Robolectric's queue, so each
        // started intent is returned once.
        return shadowOf(launcher).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();
        GridView grid = activity.findViewById(R.id.grid_view);
        System.out.println(activity.getTitle() + ", " + activity.getClass().getSimpleName() + ":");
        // Only laid-out cells are children, so this lists the tiles that fit on screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView label = grid.getChildAt(i).findViewById(R.id.textview);
            System.out.println("  tile " + i + ": " + label.getText());
        }
    }
}
