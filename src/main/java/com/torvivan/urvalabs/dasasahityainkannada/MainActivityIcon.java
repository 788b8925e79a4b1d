/*
 * Builds the launcher's grid from the tiles string array and routes each tap. The favourites tile
 * starts its list at once. Category tiles read their song titles from DatabaseHelper1, and author
 * tiles read a fixed name array; either list is offered in a dialog. The chosen row and the tapped
 * tile travel in the intent, so the next activity can repeat the same lookup.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher's grid: tiles 0 to 8 are the categories, 9 and 10 the English and Kannada author
 * lists, 11 the favourites. Tiles 0 to 10 offer their choices in a dialog first.
 */
public class MainActivityIcon extends AppCompatActivity {

    /**
     * Static so ViewPagerActivity can ask whether ads were bought away.
     */
    public static BillingProcessor bp;
    GridView gridView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Reassigned in every onCreate, so the static field holds the processor of the most
        // recently created launcher.
        bp = new BillingProcessor(this, null, null);

        final String[] gridViewString = getResources().getStringArray(R.array.tiles);
        // One image id per label, all the same drawable, so the adapter's two arrays always have
        // the same length.
        int[] gridViewImageId = new int[gridViewString.length];
        Arrays.fill(gridViewImageId, R.drawable.tile);
        gridView = findViewById(R.id.grid_view);
        gridView.setAdapter(new CustomAdapatar(this, gridViewString, gridViewImageId));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Checked first, so tile 11 never reaches the lookup and dialog code below.
                if (i == 11) {
                    startActivity(new Intent(MainActivityIcon.this, FavouriteList1.class));
                    return;
                }
                ArrayList<String> choices;
                if (i < 9) {
                    DatabaseHelper1 dbhelper = new DatabaseHelper1(MainActivityIcon.this);
                    // Tile i reads category i + 1. The helper is closed once the titles are copied
                    // into the list.
                    choices = dbhelper.getList(i + 1);
                    dbhelper.close();
                } else {
                    // Every tile from 9 upward comes here: 9 gives the English names, and any
                    // other gives the Kannada ones.
                    choices = new ArrayList<>(Arrays.asList(getResources().getStringArray(
                            i == 9 ? R.array.authors_english : R.array.authors_kannada)));
                }
                // i is final so this listener can still read the tapped tile when a row is chosen
                // later.
                new AlertDialog.Builder(MainActivityIcon.this)
                        .setTitle(gridViewString[i])
                        .setAdapter(new CustomListAdapater(MainActivityIcon.this, choices), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // A category's pick opens its reader; an author's opens that
                                // author's list.
                                Intent intent = new Intent(MainActivityIcon.this,
                                        i < 9 ? ViewPagerActivity.class : ListActivity.class);
                                // which is the row's index in the dialog list. For example, tile 4
                                // then row 2 starts ViewPagerActivity with listpos 2 and gridpos
                                // 4.
                                intent.putExtra(i < 9 ? "listpos" : "position", which);
                                intent.putExtra("gridpos", i);
                                startActivity(intent);
                            }
                        })
                        .show();
            }
        });
    }
}
