/*
 * Stores favourites in the fav table and reads them back one column at a time. Writes add a row,
 * or delete rows by name or by the position1/position2 pair. Reads return a whole column as a list
 * in table order, or one value looked up by id. Each query opens its own cursor and closes it
 * before returning.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * SQLiteAssetHelper opens fav.sqlite from the app's assets. The fav table holds id, position1,
 * position2, maingrid and name. Raising DB_VERSION sends an existing database through the helper's
 * upgrade path.
 */
class Database extends SQLiteAssetHelper {

    private static final String DB_NAME="fav.sqlite";
    private static final int DB_VERSION=1;
    public Database(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }
    /**
     * Arguments bind in order to id, position1, position2, maingrid and name, so gridpos is stored
     * as position1 and listpos as position2; bound values need no quoting.
     */
    public void addFavourite(int id,int gridpos, int listpos,int maingrid,String name) {
        final SQLiteDatabase db = getReadableDatabase();
        String q = "INSERT INTO fav(id,position1,position2,maingrid,name) VALUES (?,?,?,?,?)";
        db.execSQL(q, new Object[]{id, gridpos, listpos, maingrid, name});
    }
    public void remove(String name)
    {
        final  SQLiteDatabase db=getReadableDatabase();
        // Removes every row with that name, not just the first.
        String query = "DELETE FROM fav WHERE name=?";
        db.execSQL(query, new Object[]{name});
    }
    public void remove(int gridpos,int listpos)
    {
        final  SQLiteDatabase db=getReadableDatabase();
        // Removes every row with this position pair, so duplicates saved for the same pair all go
        // at once.
        String query = "DELETE FROM fav WHERE position1="+gridpos+" and position2="+listpos;
        db.execSQL(query);
    }
    /**
     * Returns names in the table's row order. Callers pair this list by index with getposition1,
     * getposition2 and getmaingrid, so all four SELECTs must return rows in the same order.
     */
    public ArrayList<String> getname()
    {
        ArrayList<String> arr=new ArrayList<>();
        final SQLiteDatabase db=getWritableDatabase();
        String query="SELECT name FROM fav";
        Cursor cursor=db.rawQuery(query,null);
        String result="";
        // An empty table gives an empty list: moveToFirst returns false and the loop is skipped.
        if(cursor.moveToFirst())
        {
            do {
                result=cursor.getString(0);
                arr.add(result);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return arr;
    }
    /**
     * Returns 0 when at least one row has this position pair and 1 when none does; only presence
     * is checked and no column is read. Example: after addFavourite(5, 2, 3, 0, name), cheak(2, 3)
     * returns 0.
     */
    public int cheak(int gridpos,int listpos)
    {
        final SQLiteDatabase db=getWritableDatabase();
        String q1="SELECT * FROM fav where position1="+gridpos+" and position2="+listpos;
        Cursor cursor=db.rawQuery(q1,null);
        boolean found=cursor.moveToFirst();
        cursor.close();
        if(found)
            return 0;
        else
            return 1;
    }
    public ArrayList<Integer> getposition1()
    {
        ArrayList<Integer> arr=new ArrayList<>();

        final SQLiteDatabase db=getWritableDatabase();
        String query="SELECT position1 FROM fav";
        Cursor cursor=db.rawQuery(query,null);
        int result=0;
        if(cursor.moveToFirst())
        {
            do {
                result=cursor.getInt(0);
                arr.add(result);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return arr;
    }

   public ArrayList<Integer> getposition2()
    {
        ArrayList<Integer> arr=new ArrayList<>();
        final SQLiteDatabase db=getWritableDatabase();
        String query="SELECT position2 FROM fav";
        Cursor cursor=db.rawQuery(query,null);
        int result=0;
        if(cursor.moveToFirst())
        {
            do {
                result=cursor.getInt(0);
                arr.add(result);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return arr;
    }
    public ArrayList<Integer> getmaingrid()
    {
        ArrayList<Integer> arr=new ArrayList<>();
        final SQLiteDatabase db=getWritableDatabase();
        String query="SELECT maingrid FROM fav";
        Cursor cursor=db.rawQuery(query,null);
        int result=0;
        if(cursor.moveToFirst())
        {
            do {
                result=cursor.getInt(0);
                arr.add(result);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return arr;
    }
   public int getid(int id)
   {
       final SQLiteDatabase db=getWritableDatabase();
       // The argument is shifted by one, so getid(0) reads the row whose id is 1. With no matching
       // row the result stays 0, the same as a stored 0; with several, the last row read wins.
       String query="SELECT position1 FROM fav where id="+(id+1);
       Cursor cursor=db.rawQuery(query,null);
       int result=0;
       if(cursor.moveToFirst())
       {
           do {
               result=cursor.getInt(0);
           }while (cursor.moveToNext());
       }
       cursor.close();
       return result;
    }
    public int getid1(int id)
    {
        final SQLiteDatabase db=getWritableDatabase();
        // Same lookup as getid, reading position2 instead.
        String query="SELECT position2 FROM fav where id="+(id+1);
        Cursor cursor=db.rawQuery(query,null);
        int result=0;
        if(cursor.moveToFirst())
        {
            do {
                result=cursor.getInt(0);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

}
