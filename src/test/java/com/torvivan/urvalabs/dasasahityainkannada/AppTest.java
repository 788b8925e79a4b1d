/*
 * Runs end-to-end checks of the launcher, the author lists, both readers and the banner, reached
 * through StartApp as a user's taps would reach them. pick taps a tile and a dialog row and
 * returns the started intent, and start builds the activity that intent names. The helpers read a
 * TextView's text, a grid cell's label, and the text a reader's share button puts into its send
 * intent.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import static com.torvivan.urvalabs.dasasahityainkannada.StartApp.launch;
import static com.torvivan.urvalabs.dasasahityainkannada.StartApp.pick;
import static com.torvivan.urvalabs.dasasahityainkannada.StartApp.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String label(View cell) {
        return ((TextView) cell.findViewById(R.id.textview)).getText().toString();
    }

    private static String shared(Activity reader) {
        reader.findViewById(R.id.share).performClick();
        // A null here, when share started nothing, fails on the next line.
        Intent share = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void launcherShowsTheTilesAndOpensFavourites() throws Exception {
        Activity launcher = launch().get();
        GridView grid = launcher.findViewById(R.id.grid_view);
        // getChildCount counts only cells that were laid out, so all twelve tiles must fit on
        // Robolectric's screen.
        assertEquals(12, grid.getChildCount());
        assertEquals("Ganesha", ((TextView) grid.getChildAt(0).findViewById(R.id.textview)).getText().toString());
        assertEquals("Favourites", ((TextView) grid.getChildAt(11).findViewById(R.id.textview)).getText().toString());
        // Choice -1 taps only the tile, because tile 11 opens no dialog.
        assertEquals(FavouriteList1.class.getName(), pick(launcher, 11, -1).getComponent().getClassName());

        Adapter tiles = grid.getAdapter();
        // Passes cell 0 back as the recycled view for cell 1, so the adapter must replace a reused
        // cell's label.
        assertEquals("Vishnu", label(tiles.getView(1, tiles.getView(0, null, grid), grid)));
        grid.performItemClick(grid.getChildAt(9), 9, 9);
        // The author dialog's own adapter, checked the same way with a recycled view.
        Adapter authors = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        assertEquals("Sri Gopala Dasaru", label(authors.getView(1, authors.getView(0, null, grid), grid)));
    }

    @Test
    public void authorListsInEnglishAndKannada() throws Exception {
        Activity launcher = launch().get();
        // Tile 9, row 6 opens an English author whose list holds two sample titles; item 1 is the
        // second.
        ListActivity english = start(ListActivity.class, pick(launcher, 9, 6));
        assertEquals("Sri Kanaka Dasaru", english.getSupportActionBar().getTitle());
        ListView titles = english.findViewById(R.id.listview);
        assertEquals(2, titles.getAdapter().getCount());
        assertEquals("Sri Kanaka Dasaru: sample 2", titles.getAdapter().getItem(1));

        // Tile 10 opens the Kannada names and titles through the same ListActivity.
        ListActivity kannada = start(ListActivity.class, pick(launcher, 10, 0));
        assertEquals("ಶ್ರೀ ಗೋಪಾಲದಾಸರು", kannada.getSupportActionBar().getTitle());
        titles = kannada.findViewById(R.id.listview);
        assertEquals("ಶ್ರೀ ಗೋಪಾಲದಾಸರು: ಮಾದರಿ ೧", titles.getAdapter().getItem(0));
    }

    @Test
    public void songReaderPagesStopsAtTheEndsAndShares() throws Exception {
        ListActivity list = start(ListActivity.class, pick(launch().get(), 9, 7));
        ListView titles = list.findViewById(R.id.listview);
        titles.getAdapter().getView(1, null, titles).performClick();
        // The tap only records an intent; start builds the reader from it, opened at the second of
        // two pages.
        ViewPagerActivity1 reader = start(ViewPagerActivity1.class, shadowOf(list).getNextStartedActivity());
        // The counter set on opening has no spaces around the slash, while the one set after
        // paging does, as asserted below.
        assertEquals("2/2", text(reader, R.id.txtcitem));
        assertEquals("Sri Purandhara Dasaru: sample 2", reader.getSupportActionBar().getTitle());

        reader.findViewById(R.id.btnnext).performClick();
        // Next on the last page leaves the pager at index 1, so paging stops at the end instead of
        // wrapping.
        assertEquals(1, reader.viewPager.getCurrentItem());
        reader.findViewById(R.id.btnpre).performClick();
        reader.findViewById(R.id.btnpre).performClick();
        // Two taps of previous from index 1 reach 0 and stay there.
        assertEquals(0, reader.viewPager.getCurrentItem());
        assertEquals("1 / 2", text(reader, R.id.txtcitem));
        assertEquals("Sri Purandhara Dasaru: sample 1", reader.getSupportActionBar().getTitle());
        // endsWith leaves any text before the title unchecked. The title, a blank line and the
        // song's text must close the shared message.
        assertTrue(shared(reader).endsWith("\n\nSri Purandhara Dasaru: sample 1\n\nSample text 1 of Sri Purandhara Dasaru."
                + "\nHari, be in my mind always.\nHari, keep me in your care."));

        // A Kannada author's first song shares its Kannada title and text the same way.
        list = start(ListActivity.class, pick(launch().get(), 10, 2));
        titles = list.findViewById(R.id.listview);
        titles.getAdapter().getView(0, null, titles).performClick();
        reader = start(ViewPagerActivity1.class, shadowOf(list).getNextStartedActivity());
        assertTrue(shared(reader).contains("ಶ್ರೀ ಪುರಂದರದಾಸರು: ಮಾದರಿ ೧\n\nಶ್ರೀ ಪುರಂದರದಾಸರು ಮಾದರಿ ಪಠ್ಯ ೧."));
    }

    @Test
    public void categoryReaderOpensAtThePickAndPages() throws Exception {
        // Tile 4, row 2 is category 5, third song, so the reader opens at index 2 of 3.
        ViewPagerActivity reader = start(ViewPagerActivity.class, pick(launch().get(), 4, 2));
        assertEquals("3/3", text(reader, R.id.txtcitem));
        assertEquals("Rama: sample 3", reader.getSupportActionBar().getTitle());
        reader.findViewById(R.id.btnnext).performClick();
        // Next on the last page keeps index 2.
        assertEquals(2, reader.viewPager.getCurrentItem());
        reader.findViewById(R.id.btnpre).performClick();
        assertEquals("2 / 3", text(reader, R.id.txtcitem));
        // One previous moves to index 1, and both the counter and the title follow.
        assertEquals("Rama: sample 2", reader.getSupportActionBar().getTitle());
        assertTrue(shared(reader).endsWith("\n\nRama: sample 2\n\nSample text 2 for Rama."
                + "\nHari, be in my mind always.\nHari, keep me in your care."));
    }

    @Test
    public void bannerLoadsWhileAdsAreNotBought() throws Exception {
        Activity launcher = launch().get();
        // With this product not bought, a reader must add its banner.
        assertFalse(MainActivityIcon.bp.isPurchased("com.disable_ads.das_sahitya"));
        ViewPagerActivity reader = start(ViewPagerActivity.class, pick(launcher, 0, 0));
        FrameLayout container = reader.findViewById(R.id.adView_container);
        assertTrue(container.getChildAt(0) instanceof AdView);
        // The stub AdView logs its unit id only from loadAd, so this proves loadAd ran with the
        // banner_ad string.
        assertEquals("loaded banner " + reader.getString(R.string.banner_ad),
                ShadowLog.getLogsForTag("AdView").get(0).msg);
    }
}
