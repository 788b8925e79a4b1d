/*
 * Shows a list of texts as swipeable pages with previous and next buttons, a position counter and
 * a share action, but without ads or favourites. The texts are read through DatabaseHelper, and
 * the mainpos extra chooses which pair of lists to load. The title and desc lists are indexed in
 * parallel by pager position. The registered page listener keeps the counter and the action bar
 * title in step with the page on screen.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.CubeOutTransformer;

import java.util.ArrayList;

public class ViewPagerActivity1 extends AppCompatActivity {
    ViewPager viewPager;
    TextView count;
    Button btnleft,btnright,check,share;
    int listpos;
    ArrayList<String> gridViewString;
    ArrayList<String> desc;
    ArrayList<String> values,values1;
    int no,length;
    int status,gridpos,maingrid;
    int cnt=1;
    static int detailad1;
    DatabaseHelper dbhelper;
    Database database;
    ArrayList<String> title;
    ViewPager.OnPageChangeListener pageChangeListener;
    TextView tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_pager1);

        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras. Missing keys read as 0, so an absent listpos
        // starts at the first page.
        listpos=extras.getInt("listpos");
        gridpos=extras.getInt("gridpos");
        maingrid=extras.getInt("mainpos");
        detailad1=extras.getInt("pur");

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setPageTransformer(true, new CubeOutTransformer());
        btnleft=(Button)findViewById(R.id.btnpre);
        btnright=(Button)findViewById(R.id.btnnext);
        count=(TextView)findViewById(R.id.txtcitem);
        share=(Button)findViewById(R.id.share);
        check=(Button)findViewById(R.id.checkBox);
        tv=(TextView)findViewById(R.id.textview);


        dbhelper=new DatabaseHelper(this);
        // The main grid position selects which table the texts come from
        if(maingrid==9) {
            title = dbhelper.getengList(gridpos+1);
            desc = dbhelper.getengdesc(gridpos+1);
            getSupportActionBar().setTitle(title.get(listpos));
        }
        else if(maingrid==10){
            title = dbhelper.getList(gridpos+1);
            desc = dbhelper.getList1(gridpos+1);
            getSupportActionBar().setTitle(title.get(listpos));
        }
        CustomViewPagerAdapter adapter = new CustomViewPagerAdapter(this, desc);
        viewPager.setAdapter(adapter);

        // The start page is set after the adapter is attached, so the position is within the page
        // count. For example, listpos 0 with 12 texts shows "1/12".
        viewPager.setCurrentItem(listpos);
        count.setText(viewPager.getCurrentItem() + 1 + "/" + desc.size());

        database=new Database(this);

        btnleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the first page: from item 0, tab goes to -1 and back to 0, so nothing
                // moves.
                int tab = viewPager.getCurrentItem();
                tab--;
                if (tab < 0)
                    tab++;

                viewPager.setCurrentItem(tab);
            }
        });

        btnright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the last page: with 12 pages at index 11, tab reaches 12, which equals
                // the count, so it returns to 11.
                int tab = viewPager.getCurrentItem();
                tab++;
                if (tab >= viewPager.getAdapter().getCount()) {
                    tab--;
                }

                viewPager.setCurrentItem(tab);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the title and body of the page currently shown as plain text. Both lists
                // are indexed by the same pager position.
                Intent sendIntent = new Intent();
                String text=title.get(viewPager.getCurrentItem())+"\n\n"+desc.get(viewPager.getCurrentItem());
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Download the हिंदी भजन "+"click Here:"+"https://play.google.com/store/apps/details?id=com.torvivan.urvalabs.dasasahityainkannada"+ "\n\n"+text);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                count.setText(
                        viewPager.getCurrentItem() + 1 + " / " + Integer.toString(desc.size())
                );
                getSupportActionBar().setTitle(title.get(viewPager.getCurrentItem()  ));

            }

            public void onPageScrollStateChanged(int state) {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        };
        // The pager reports through this listener. It reads getCurrentItem instead of the position
        // argument, so swiping to index 3 of 12 shows "4 / 12" and that page's title.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                count.setText(
                        viewPager.getCurrentItem() + 1 + " / " + Integer.toString(desc.size())
                );
                getSupportActionBar().setTitle(title.get(viewPager.getCurrentItem()  ));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
