/*
 * Shows every phrase category from getPhraseCategories in a ListView through
 * PharsesCategoryAdapter. The screen also has a toolbar with a fixed title, a back image, a banner
 * ad and the shared overflow menu. onCreate looks up the views, then runs setToolbar, setListData
 * and the ad load in that order.
 */
package com.ac.englishtotamiltranslator.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.adapter.PharsesCategoryAdapter;
import com.ac.englishtotamiltranslator.database.DatabaseHelper;
import com.ac.englishtotamiltranslator.tamil_model.PharsesItem;
import com.ac.englishtotamiltranslator.utils.AllInOneUtilsAds;
import com.ac.englishtotamiltranslator.utils.MenuUtility;

import java.util.List;

public class PharsesListActivity extends AppCompatActivity {

    Toolbar toolbar;

    ListView favlist;
    FrameLayout bannerAds;


    /**
     * Reads all categories through a new DatabaseHelper and passes the activity itself, not the
     * application context, to the adapter.
     */
    private void setListData() {
        DatabaseHelper dbhelper = new DatabaseHelper(getApplicationContext());
        List<PharsesItem> itemList = dbhelper.getPhraseCategories();

        PharsesCategoryAdapter adapter = new PharsesCategoryAdapter(itemList, this);
        favlist.setAdapter(adapter);
        // Enables type-to-filter, which relies on the adapter's filtering.
        favlist.setTextFilterEnabled(true);
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");
        TextView titleText = toolbar.findViewById(R.id.screen_title);
        titleText.setText("Pharses Category");
        // View keeps only one click listener, so this replaces the one set on back_Img in
        // onCreate; both go back.
        ImageView back_Img = findViewById(R.id.back_Img);
        back_Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The toolbar's navigation icon also goes back, so there are two back controls on screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharses_list);

        // The list view id here is pharses_list, unlike the detail screen's favlist id.
        favlist = findViewById(R.id.pharses_list);
        bannerAds = findViewById(R.id.banner_ads);

        ImageView back_Img = findViewById(R.id.back_Img);
        back_Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setToolbar();
        // Must come after favlist is found above, or setAdapter would be called on null.
        setListData();

        AllInOneUtilsAds allInOneUtilsAds = new AllInOneUtilsAds(this);
        allInOneUtilsAds.loadAdmobShortAds(bannerAds);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.maintoolbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MenuUtility menuUtility = new MenuUtility(this);
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_app:
                menuUtility.getMoreApp();
                return true;
            case R.id.menu_enterprise:
                menuUtility.getEntApp();
                return true;
            case R.id.menu_rate:
                menuUtility.setRating();
                return true;
            case R.id.menu_share:
                menuUtility.shareApp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
