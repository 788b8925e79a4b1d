/*
 * Lists the titles for one author, chosen by the position and gridpos extras. A gridpos of 9
 * selects the English titles and names, and 10 the Kannada ones. Both branches query the database
 * with pos + 1 and use pos to pick the action bar title. The extras are also kept in static
 * fields, which CustomList2 reads when a row is tapped.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class ListActivity extends AppCompatActivity  {

    ListView listView;
    ArrayList<String> authorNames;
    DatabaseHelper dbhelper;
    ArrayList<String> arr1;
     /**
      * Static so that row clicks in CustomList2 can read them after onCreate has set them.
      */
     public static int pos,gridpos;
     static int ad1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turning Fullscreen
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_list);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // pos indexes authorNames directly; both name lists have eight entries in different
        // orders, so pos runs from 0 to 7 and names an author in the order of the list in use.
        pos = bundle.getInt("position");
        gridpos=bundle.getInt("gridpos");
        ad1=bundle.getInt("pur");
        listView=(ListView)findViewById(R.id.listview);
        dbhelper=new DatabaseHelper(ListActivity.this);
         // Only the values 9 and 10 are handled; with any other value arr1 is never assigned
         // before the adapter is built.
         if (gridpos==9) {
             arr1=dbhelper.getengList(pos+1);
             authorNames = new ArrayList<String>(
                     Arrays.asList("Sri Vadhirajaru", "Sri Gopala Dasaru", "Sri Jagannatha Dasaru",
                   "Sri Vyasarayaru", "Sri. Vijaya Dasaru", "Sri. Sripadarajaru"
                           , "Sri Kanaka Dasaru", "Sri Purandhara Dasaru"
            ));
             getSupportActionBar().setTitle(authorNames.get(pos));
         }
         else if(gridpos==10){
             authorNames = new ArrayList<String>(
             Arrays.asList("ಶ್ರೀ ಗೋಪಾಲದಾಸರು", "ಶ್ರೀ ಜಗನ್ನಾಥದಾಸರು", "ಶ್ರೀ ಪುರಂದರದಾಸರು", "ಶ್ರೀ ವಿಜಯದಾಸರು",
                                "ಶ್ರೀ ವ್ಯಾಸರಾಯರು", "ಶ್ರೀ ಕನಕದಾಸರು", "ಶ್ರೀ  ಶ್ರೀಪಾದರಾಜರು ","ಶ್ರೀ ವಾದಿರಾಜರು"

            ));
          arr1=dbhelper.getList(pos+1);
          getSupportActionBar().setTitle(authorNames.get(pos));
          }

        CustomList2 adapterViewAndroid = new CustomList2(ListActivity.this, arr1);

        listView.setAdapter(adapterViewAndroid);


    }
}
