/*
 * Shows one category's texts as swipeable pages, read through DatabaseHelper1 and starting at the
 * page the caller chose. Previous and next buttons, a position counter, a share action, a
 * favourite toggle stored in Database and an adaptive banner ad sit around the pager. onCreate
 * reads the intent extras first, because gridpos selects the lists and listpos selects the
 * starting page. The title and desc lists are indexed in parallel by pager position. The
 * registered page listener refreshes the counter, the action bar title and the favourite icon from
 * the pager's current item.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.CubeOutTransformer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class ViewPagerActivity extends AppCompatActivity {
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
    DatabaseHelper1 dbhelper;
    Database database;
    ArrayList<String> title;
    ViewPager.OnPageChangeListener pageChangeListener;
    private AdView adView;
    private FrameLayout adContainerView;
    TextView tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_pager2);

        // The launching intent must carry extras. Bundle.getInt returns 0 for any key that is
        // absent, so a missing listpos opens the first page.
        Bundle extras = getIntent().getExtras();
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
        dbhelper=new DatabaseHelper1(this);

        // Both lists are fetched with gridpos+1, so grid position 0 asks the helper for key 1.
        title=dbhelper.getList(gridpos+1);
        desc=dbhelper.getList1(gridpos+1);
        // listpos must be a valid index into title, or this throws before the pager is built.
        getSupportActionBar().setTitle(title.get(listpos));

            // The AdView is created and attached even when no ad will load, and loadBanner relies
            // on adView being set here.
            adContainerView = findViewById(R.id.adView_container);
            // Create an AdView and set the ad unit ID on it.
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_ad));
            adContainerView.addView(adView);
        // If MainActivityIcon.bp throws, for example while it is not ready, the exception is
        // caught and no banner loads, but the pager setup below still runs.
        try{
        // Banner is shown only while ads have not been bought away
        if(!MainActivityIcon.bp.isPurchased("com.disable_ads.das_sahitya"))
        { loadBanner();
            }
        }
        catch (Exception e){

        }

        CustomViewPagerAdapter adapter = new CustomViewPagerAdapter(this, desc);
        viewPager.setAdapter(adapter);

        // The start page is set only after the adapter is attached, so the pager knows its page
        // count. For example, listpos 2 with 10 texts shows "3/10".
        viewPager.setCurrentItem(listpos);
        count.setText(viewPager.getCurrentItem() + 1 + "/" + desc.size());

        database=new Database(this);
        // A status of 1 shows the star and a status of 0 shows picture1. Any other value keeps the
        // background from the layout.
        status=database.cheak(gridpos,listpos);

        if (status == 1) {
            check.setBackgroundResource(R.drawable.star);
        } else if (status == 0) {
            check.setBackgroundResource(R.drawable.picture1);
        }

        btnleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the first page: at item 0, tab drops to -1 and is raised back to 0, so
                // the pager stays put.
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
                // Clamps at the last page: with 10 pages at index 9, tab becomes 10, which is not
                // below the count, so it goes back to 9.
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
                // Sends the current page's title and body as plain text through an implicit
                // ACTION_SEND intent. This relies on title and desc having the same length.
                Intent sendIntent = new Intent();
                String text=title.get(viewPager.getCurrentItem())+"\n\n"+desc.get(viewPager.getCurrentItem());
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Download the हिंदी भजन"+"click Here:"+"https://play.google.com/store/apps/details?id=com.torvivan.urvalabs.dasasahityainkannada"+ "\n\n"+text);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status is read again for the page on screen rather than for listpos, so the
                // toggle follows swipes. The current item is passed as both position arguments to
                // addFavourite.
                status =database.cheak(gridpos,viewPager.getCurrentItem());
                check.setBackgroundResource(R.drawable.star);
                if (status==1){
                    check.setBackgroundResource(R.drawable.picture1);
                    database.addFavourite(1,gridpos,viewPager.getCurrentItem(),viewPager.getCurrentItem(),title.get(viewPager.getCurrentItem() ));
                    Toast.makeText(ViewPagerActivity.this, "Added To Favourite Sucessfully", Toast.LENGTH_LONG).show();

                }
                else if(status==0){
                    check.setBackgroundResource(R.drawable.star);
                    database.remove(gridpos,viewPager.getCurrentItem());
                    Toast.makeText(ViewPagerActivity.this, "Remove TO Favourite", Toast.LENGTH_LONG).show();

                }
            }
        });

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                count.setText(
                        viewPager.getCurrentItem() + 1 + " / " + Integer.toString(desc.size())
                );
                getSupportActionBar().setTitle(title.get(viewPager.getCurrentItem()  ));
                status =database.cheak(gridpos,listpos);
                if (status==1) {
                    check.setBackgroundResource(R.drawable.star);
                }
                else if(status==0){
                    check.setBackgroundResource(R.drawable.picture1);
                }

            }

            public void onPageScrollStateChanged(int state) {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        };
        // The ignored position argument is replaced by getCurrentItem. A swipe to index 4 of 10
        // shows "5 / 10" and that page's title.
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
                // The favourite icon is re-read for the newly selected page.
                status =database.cheak(gridpos,viewPager.getCurrentItem());
                if (status==1) {
                    check.setBackgroundResource(R.drawable.star);
                }
                else if(status==0){
                    check.setBackgroundResource(R.drawable.picture1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner.
     * For example, 1080 px at density 3.0 gives 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    /**
     * Must run after onCreate has created adView. The size is set before loadAd so the request
     * uses the adaptive width.
     */
    private void loadBanner() {

        // Create an ad request with a registered test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

}
