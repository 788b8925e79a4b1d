/*
 * Feeds a grid whose cells each pair a text label with an image, taken from two parallel arrays at
 * the same index. getCount uses only the text array, so the image array must be at least as long.
 * getItem returns null and getItemId returns 0 for every position, so a click listener can rely
 * only on the position it is given.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomAdapatar extends BaseAdapter {

         private final String[] gridViewString;
         /**
          * Drawable resource ids, matched to gridViewString by index.
          */
         private final int[] gridViewImageId;
         private Context mContext;


    public CustomAdapatar(Context context, String[] gridViewString, int[] gridViewImageId) {
        mContext = context;
        this.gridViewString = gridViewString;
        this.gridViewImageId = gridViewImageId;
    }

    @Override
    public int getCount() {
        return gridViewString.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridViewAndroid;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A cell is inflated only when there is no recycled view; either way it is filled for
        // this position.
        if (convertView == null) {

            gridViewAndroid = inflater.inflate(R.layout.gridview_layout, null);

        } else {
            gridViewAndroid = convertView;
        }
        // These lookups run on every call, recycled or not, because the cell keeps no cached
        // references to its child views.
        TextView textView = (TextView) gridViewAndroid.findViewById(R.id.textview);
        ImageView imageView = (ImageView) gridViewAndroid.findViewById(R.id.imageview);
        textView.setText(gridViewString[position]);

        imageView.setImageResource(gridViewImageId[position]);

        return gridViewAndroid;
    }
}
