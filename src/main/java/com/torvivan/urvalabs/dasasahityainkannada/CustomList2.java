/*
 * Shows one string per row and opens ViewPagerActivity1 when a row is tapped. Besides the tapped
 * index, the launch intent carries static values that ListActivity set from its own extras, so
 * ListActivity's onCreate must have run first.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomList2 extends ArrayAdapter<String> {
      private final ArrayList<String> web;
      private final Activity activity;
    private LayoutInflater _inflater = null;
    public CustomList2(Activity context,
                       ArrayList<String> web) {
        super(context, R.layout.listview_layout, web);

        activity = context;
        this.web = web;
        _inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }
    @Override
    public View getView(final int position, View itemView, ViewGroup parent) {

            // A new row is inflated on every call and the recycled itemView is ignored, so each
            // row gets its own listener holding its own position.
            View rowView = activity.getLayoutInflater().inflate(R.layout.listview_layout2, null, true);
            TextView textView = (TextView) rowView.findViewById(R.id.textview);
            textView.setText(web.get(position));
        rowView.setOnClickListener(new View.OnClickListener() {
    public void onClick(final View view) {

        Intent intent = new  Intent(getContext() ,ViewPagerActivity1.class);
        intent.putExtra("listpos", position);
        intent.putExtra("gridpos", ListActivity.pos);
        // ListActivity.pos goes out under the key "gridpos" and ListActivity.gridpos under
        // "mainpos".
        intent.putExtra("mainpos", ListActivity.gridpos);
        intent.putExtra("pur",ListActivity.ad1);

        getContext().startActivity(intent);
    }
});
        return rowView;
    }


}
