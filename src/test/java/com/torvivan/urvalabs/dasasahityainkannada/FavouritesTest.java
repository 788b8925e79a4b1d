/*
 * Checks the reader's star toggle against the favourites table, the favourites list's open, share
 * and delete actions, and Database's lookup and removal by number pair. Saved state lives in
 * Database, so the tests read it directly after each click. Saving page index 1 reached from tile
 * 2 stores the name plus the numbers 2 and 1.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import static com.torvivan.urvalabs.dasasahityainkannada.StartApp.launch;
import static com.torvivan.urvalabs.dasasahityainkannada.StartApp.pick;
import static com.torvivan.urvalabs.dasasahityainkannada.StartApp.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private static int background(View view) {
        // Robolectric records which drawable resource a background came from, which separates star
        // (not saved) from picture1 (saved).
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void toggleSavesAndRemovesThePageOnScreen() throws Exception {
        ViewPagerActivity reader = start(ViewPagerActivity.class, pick(launch().get(), 2, 0));
        View check = reader.findViewById(R.id.checkBox);
        Database database = new Database(reader);
        reader.viewPager.setCurrentItem(1);
        // Page 1 of tile 2 is not saved yet, so the checkbox starts on star.
        assertEquals(R.drawable.star, background(check));
        check.performClick();
        assertEquals(R.drawable.picture1, background(check));
        assertEquals(Arrays.asList("Lakshmi: sample 2"), database.getname());
        assertEquals(Arrays.asList(2), database.getposition1());
        assertEquals(Arrays.asList(1), database.getposition2());

        reader.viewPager.setCurrentItem(0);
        // Leaving the page and coming back redraws the checkbox from the table, so the saved page
        // shows picture1 again.
        assertEquals(R.drawable.star, background(check));
        reader.viewPager.setCurrentItem(1);
        assertEquals(R.drawable.picture1, background(check));
        // A second click on a saved page deletes its row.
        check.performClick();
        assertEquals(R.drawable.star, background(check));
        assertEquals(Collections.emptyList(), database.getname());
    }

    @Test
    public void favouritesOpenTheSavedPageDeleteAndShare() throws Exception {
        Activity launcher = launch().get();
        ViewPagerActivity reader = start(ViewPagerActivity.class, pick(launcher, 5, 0));
        reader.viewPager.setCurrentItem(2);
        reader.findViewById(R.id.checkBox).performClick();

        // Tile 11 opens no dialog. The intent is kept so the list can be reopened after it
        // finishes.
        Intent favourites = pick(launcher, 11, -1);
        FavouriteList1 list = start(FavouriteList1.class, favourites);
        ListView names = list.findViewById(R.id.my1);
        assertEquals("Hanuman: sample 3", names.getAdapter().getItem(0));
        names.performItemClick(null, 0, 0);
        // Tapping a name finishes the list and starts the reader at the saved page, here the third
        // of three.
        assertTrue(list.isFinishing());
        ViewPagerActivity saved = start(ViewPagerActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("Hanuman: sample 3", saved.getSupportActionBar().getTitle());
        assertEquals("3/3", ((TextView) saved.findViewById(R.id.txtcitem)).getText().toString());

        list = start(FavouriteList1.class, favourites);
        names = list.findViewById(R.id.my1);
        names.getOnItemLongClickListener().onItemLongClick(names, null, 0, 0);
        // The favourites menu is a platform AlertDialog, unlike the launcher's androidx one, so it
        // is found through ShadowAlertDialog. Delete is row 0 and Share is row 1.
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share", menu.getListView().getAdapter().getItem(1).toString());
        menu.getListView().performItemClick(null, 1, 1);
        Intent share = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text carries the app's package as an id parameter.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.torvivan.urvalabs.dasasahityainkannada"));

        names.getOnItemLongClickListener().onItemLongClick(names, null, 0, 0);
        menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete", menu.getListView().getAdapter().getItem(0).toString());
        menu.getListView().performItemClick(null, 0, 0);
        assertTrue(list.isFinishing());
        // Delete finishes this list and starts a fresh FavouriteList1.
        assertEquals(FavouriteList1.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Collections.emptyList(), new Database(list).getname());
    }

    @Test
    public void cheakFindsAPairAndRemoveTakesItsDuplicates() {
        Database database = new Database(RuntimeEnvironment.getApplication());
        // On an empty table cheak gives 1; it gives 0 once a row matches the pair.
        assertEquals(1, database.cheak(3, 1));
        database.addFavourite(1, 3, 1, 1, "a");
        database.addFavourite(1, 3, 1, 1, "a");
        database.addFavourite(1, 1, 3, 3, "b");
        // The two "a" rows match (3, 1); "b" holds the same numbers in the other order and does
        // not match.
        assertEquals(0, database.cheak(3, 1));
        // Removes both duplicate "a" rows at once and leaves "b".
        database.remove(3, 1);
        assertEquals(1, database.cheak(3, 1));
        assertEquals(Arrays.asList("b"), database.getname());
        database.remove("b");
        assertEquals(Collections.emptyList(), database.getname());
    }
}
