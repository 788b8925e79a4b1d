/*
 * Shows each favourite's name in a listview1 row, inflating a new row on every call without
 * reusing convertView.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class FavCustomList1 extends ArrayAdapter<String> {

   TypedArray recipeimage;
    private final Activity activity;
    private final ArrayList<String> web;
    ArrayList<Integer> position1;
    ArrayList<Integer> position2;
    String[] color;
    ArrayList<Integer> maingrid;
    Integer[] image;
    int s1;
    public FavCustomList1(Activity context,
                          ArrayList<String> web, ArrayList<Integer> position1, ArrayList<Integer> position2,String[] color) {
        super(context, R.layout.listview1, web);

        this.activity = context;
        this.web = web;
        this.position1 = position1;
        this.position2 = position2;
        this.color=color;


    }
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = activity.getLayoutInflater().inflate(R.layout.listview1, null, true);
        TextView textView = (TextView) rowView.findViewById(R.id.tv);
        // web is the same list handed to the superclass, so getCount and this lookup agree on
        // indexes.
        textView.setText(web.get(position));
        return rowView;
    };
}
