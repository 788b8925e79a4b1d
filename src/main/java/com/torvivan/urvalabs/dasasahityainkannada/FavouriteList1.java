/*
 * Shows the saved favourites and lets the user open, delete or share them. onCreate reads the
 * name, position1, position2 and maingrid columns as four lists whose entries belong together by
 * index, and list rows follow the same index. A tap opens ViewPagerActivity with that entry's
 * positions and closes this screen. A long press records the row in selpos and opens a context
 * menu. Its Delete item removes the entry from the database and restarts the activity, so the
 * lists are read again.
 */
package com.torvivan.urvalabs.dasasahityainkannada;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class FavouriteList1 extends AppCompatActivity {

    Database databse;
    ListView listView;
    ArrayList<String> name=new ArrayList<>();
    ArrayList<Integer> position1=new ArrayList<>();
    ArrayList<Integer> position2=new ArrayList<>();
    ArrayList<Integer> maingrid=new ArrayList<>();
    int selpos;
    int gridpos,listpos;
    /**
     * A block of 17 colour strings repeated four times, 68 in all, handed to the row adapter.
     */
    String[] color={"#FF870F1D","#FFEF2C3C","#FFE64B7F","#FF8C26A9","#FF4B0C83","#FF1E2BA3","#FF2C6BD9","#FF3AACED",
            "#FF35EDE1","#FF20B981","#FF22A439","#FF58CE3A","#FFA4EC30","#FFF5E531","#FFEFB22E","#FFFC6321","#FF8E443C",
            "#FF870F1D","#FFEF2C3C","#FFE64B7F","#FF8C26A9","#FF4B0C83","#FF1E2BA3","#FF2C6BD9","#FF3AACED",
            "#FF35EDE1","#FF20B981","#FF22A439","#FF58CE3A","#FFA4EC30","#FFF5E531","#FFEFB22E","#FFFC6321","#FF8E443C",
            "#FF870F1D","#FFEF2C3C","#FFE64B7F","#FF8C26A9","#FF4B0C83","#FF1E2BA3","#FF2C6BD9","#FF3AACED",
            "#FF35EDE1","#FF20B981","#FF22A439","#FF58CE3A","#FFA4EC30","#FFF5E531","#FFEFB22E","#FFFC6321","#FF8E443C",
            "#FF870F1D","#FFEF2C3C","#FFE64B7F","#FF8C26A9","#FF4B0C83","#FF1E2BA3","#FF2C6BD9","#FF3AACED",
            "#FF35EDE1","#FF20B981","#FF22A439","#FF58CE3A","#FFA4EC30","#FFF5E531","#FFEFB22E","#FFFC6321","#FF8E443C"};
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav);


        databse=new Database(this);
        // Each query result replaces the empty list from the field initialiser; the listeners
        // below index all four with the same row number, so they must be equally long.
        name=databse.getname();
        position1=databse.getposition1();
        position2=databse.getposition2();
        maingrid=databse.getmaingrid();
        listView =findViewById(R.id.my1);
        FavCustomList1 cs1=new
                FavCustomList1(FavouriteList1.this,name,position1,position2,color);
        listView.setAdapter(cs1);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent=new Intent();
                intent.setClass(FavouriteList1.this,ViewPagerActivity.class);
                // position2 goes out as listpos and position1 as gridpos, the reverse of the
                // column order in addFavourite.
                intent.putExtra("listpos",position2.get(i));
                intent.putExtra("gridpos",position1.get(i));
                intent.putExtra("lstval",name.get(i));
                intent.putExtra("favorite",1);

                startActivity(intent);
                // Finishing removes this screen from the back stack, so leaving the viewer does
                // not return here.
                finish();

            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {


            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View v,
                                           int pos, long id) {
                // selpos is the only link between the long-pressed row and the choice later
                // handled in onContextItemSelected.
                selpos=pos;
                registerForContextMenu(listView);
                openContextMenu(listView);
                return true;
            }
        });

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.context_menu, menu);
        menu.setHeaderTitle("Select Action");
        menu.setHeaderIcon(R.mipmap.ic_launcher);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // Items are matched by their visible titles from context_menu, so renaming a title changes
        // which branch runs; any other title returns false so the event passes on to other
        // handlers.
        if (item.getTitle().equals("Delete")) {
            gridpos=position1.get(selpos);
            listpos=position2.get(selpos);
            // Deletion goes by the position pair, so every saved row with the same pair is
            // removed, not only the selected one.
            databse.remove(gridpos,listpos);
            finish();
            // Finishing and relaunching with the same intent rebuilds the screen, rereading all
            // four lists from the database.
            startActivity(getIntent());

        } else if (item.getTitle().equals("Share")) {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "हिंदी भजन:https://play.google.com/store/apps/details?id=com.torvivan.urvalabs.dasasahityainkannada");
            sharingIntent.setType("text/plain");
            startActivity(sharingIntent);
        } else {
            return false;
        }
        return true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
