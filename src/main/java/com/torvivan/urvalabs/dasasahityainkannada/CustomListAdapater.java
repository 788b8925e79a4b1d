/*
 * Shows each string of a list in a listview_layout row, reusing recycled rows. getItemId returns
 * the position itself and getItem returns null, so the row index is the only key callers get.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomListAdapater extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> arr1;
    public CustomListAdapater(Context context,ArrayList<String> arr) {
        mContext = context;
        arr1=arr;
    }

    @Override
    public int getCount() {
        // The size is read from the same ArrayList on every call, so entries added or removed
        // there appear after notifyDataSetChanged.
        return arr1.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A row is inflated only when there is no recycled view; either way its text is set.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.listview_layout, null);
        }
            else {
            rowView = convertView;
        }
        TextView textView = (TextView) rowView.findViewById(R.id.textview);
        textView.setText(arr1.get(position));
        return rowView;
    }
}
