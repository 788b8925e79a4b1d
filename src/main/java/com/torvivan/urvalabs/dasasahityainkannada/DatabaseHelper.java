/*
 * Reads titles and texts for one author from a bundled SQLite file, in Kannada or English. Each
 * getter opens a readable database and hands one query to getStrings, which binds the author
 * number as the only argument and collects column 0. Titles and texts come from separate queries
 * on the same table sorted by id, so index k of one list belongs with index k of the other.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * SQLiteAssetHelper opens dasa.sqlite from the app's assets. Its tables english and kannada hold
 * id, author, title and description; authors are numbered from 1 in ListActivity's orders.
 */
class DatabaseHelper extends SQLiteAssetHelper {

    private static final String DB_NAME="dasa.sqlite";
    private static final int DB_VERSION=1;
    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }
    /**
     * Kannada titles of one author.
     */
    public ArrayList<String> getList(int author)
    {
        return getStrings(getReadableDatabase(), "SELECT title FROM kannada WHERE author=? ORDER BY id", author);
    }
    /**
     * Kannada texts of one author, in the same order as getList.
     */
    public ArrayList<String> getList1(int author)
    {
        return getStrings(getReadableDatabase(), "SELECT description FROM kannada WHERE author=? ORDER BY id", author);
    }
    public ArrayList<String> getengList(int author)
    {
        return getStrings(getReadableDatabase(), "SELECT title FROM english WHERE author=? ORDER BY id", author);
    }
    public ArrayList<String> getengdesc(int author)
    {
        return getStrings(getReadableDatabase(), "SELECT description FROM english WHERE author=? ORDER BY id", author);
    }
    /**
     * The first column of every row that the query gives for one number.
     */
    static ArrayList<String> getStrings(SQLiteDatabase db, String query, int number)
    {
        ArrayList<String> arr=new ArrayList<>();
        // rawQuery takes bind values only as strings, so the number is turned into text here.
        Cursor cursor=db.rawQuery(query, new String[]{String.valueOf(number)});
        // No matching rows give an empty list, never null.
        while (cursor.moveToNext()) {
            arr.add(cursor.getString(0));
        }
        // Only the cursor is closed; the database that getReadableDatabase opened stays with the
        // helper.
        cursor.close();
        return arr;
    }
}
