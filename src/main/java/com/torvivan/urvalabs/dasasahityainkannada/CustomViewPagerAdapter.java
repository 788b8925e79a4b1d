/*
 * Makes one pager page per string in desc1, each inflated from view_text_layout with the string
 * put in its description text view. instantiateItem adds the page to the pager itself and returns
 * the page view as its key. isViewFromObject compares that key by identity, and destroyItem
 * removes it. Both casts assume the layout's root is a ScrollView.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

class CustomViewPagerAdapter extends PagerAdapter{

    Context mcontext;
    LayoutInflater inflater;

    ArrayList<String> desc1;
    public CustomViewPagerAdapter(Context context,ArrayList<String> desc1)
    {
        this.mcontext=context;
        this.desc1=desc1;

    }

    @Override
    public int getCount() {
        return desc1.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (ScrollView)object;
    }

    @Override
    public Object instantiateItem(View container, int position) {

        inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot false and then adding the view by hand attaches the page to
        // the pager exactly once.
        View itemView = inflater.inflate(R.layout.view_text_layout, (ViewGroup) container, false);


        TextView description = (TextView) itemView.findViewById(R.id.description);

        description.setText(desc1.get(position));
        ViewPager pager = (ViewPager) container;
        pager.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager pager = (ViewPager) container;
        pager.removeView((ScrollView) object);
    }

}
