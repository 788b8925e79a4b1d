/*
 * Gives the titles and texts of one song category from a second bundled SQLite file, reusing
 * DatabaseHelper.getStrings for the bind-and-collect loop. Both getters sort by id, so index k of
 * the titles matches index k of the texts. MainActivityIcon passes the tile index plus one as the
 * category.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * SQLiteAssetHelper opens songs.sqlite from the app's assets. Its songs table holds id, category,
 * title and description; categories are numbered from 1, one for each of the main grid's first
 * nine tiles.
 */
class DatabaseHelper1 extends SQLiteAssetHelper {

    private static final String DB_NAME="songs.sqlite";
    private static final int DB_VERSION=1;
    public DatabaseHelper1(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }
    /**
     * Titles of one category.
     */
    public ArrayList<String> getList(int category)
    {
        // Tile 4 of the grid, for example, reads category 5 here.
        return DatabaseHelper.getStrings(getReadableDatabase(), "SELECT title FROM songs WHERE category=? ORDER BY id", category);
    }
    /**
     * Texts of one category, in the same order as getList.
     */
    public ArrayList<String> getList1(int category)
    {
        return DatabaseHelper.getStrings(getReadableDatabase(), "SELECT description FROM songs WHERE category=? ORDER BY id", category);
    }
}
