/*
 * Lists the favourite words read from the database, opens the detail screen for a tapped word,
 * loads a banner ad into its frame and offers the rate, share and more-apps menu.
 */
package com.ac.englishtotamiltranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.adapter.DictionaryAdapter;
import com.ac.englishtotamiltranslator.database.DatabaseHelper;
import com.ac.englishtotamiltranslator.tamil_model.ListItem;
import com.ac.englishtotamiltranslator.utils.AllInOneUtilsAds;
import com.ac.englishtotamiltranslator.utils.MenuUtility;

import java.util.List;

public class Tamil_FavouritListActivity extends AppCompatActivity {
    Toolbar toolbar;
    ListView favlist;
    FrameLayout bannerAds;
    /**
     * The back arrow, the toolbar navigation and the Home menu item all call onBackPressed. The
     * list is filled only here, so favourites changed elsewhere show only when this screen is
     * created again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_favourite_list);
        favlist = (ListView) findViewById(R.id.lvList);
        bannerAds = (FrameLayout) findViewById(R.id.banner_ads_frame_spinner);
        ImageView back = (ImageView) findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setToolbar();
        setListData();
        new AllInOneUtilsAds(Tamil_FavouritListActivity.this).loadAdmobShortAds(bannerAds);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tamil, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu tap builds a new MenuUtility; ids not matched below go to the superclass.
        MenuUtility menuUtility = new MenuUtility(Tamil_FavouritListActivity.this);
        switch (item.getItemId()) {
            case R.id.rate:
                menuUtility.setRating();
                return true;
            case R.id.share:
                menuUtility.shareApp();
                return true;
            case R.id.more:
                menuUtility.getMoreApp();
                return true;
            case R.id.ent:
                menuUtility.getEntApp();
                return true;
            case android.R.id.home:
                onBackPressed();

                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume()
    {
        super.onResume();

    }

    private void setToolbar()
    {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is emptied so that only the custom header TextView inside the toolbar shows
        // the screen name.
        getSupportActionBar().setTitle("");

        TextView header = (TextView) toolbar.findViewById(R.id.header);
        header.setText("Favourite List");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
    }
    private void setListData()
    {
        List<ListItem> wordList;
        // Favourites are read on the UI thread through a new DatabaseHelper each time the list is
        // built.
        DatabaseHelper databaseHelper = new DatabaseHelper(getApplicationContext());
        wordList = databaseHelper.getFavourites();

        DictionaryAdapter dictionaryAdapter = new DictionaryAdapter(wordList, getApplicationContext());
        favlist.setAdapter(dictionaryAdapter);
        favlist.setTextFilterEnabled(true);

        favlist.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                ListItem data = (ListItem) parent.getItemAtPosition(position);
                // The tapped ListItem is passed to TamilDetailActivity under the key word;
                // putExtra with an object needs ListItem to be Serializable or Parcelable.
                startActivity(new Intent(Tamil_FavouritListActivity.this, TamilDetailActivity.class).putExtra("word", data));
            }
        });
    }
}
