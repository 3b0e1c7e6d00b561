/*
 * Lists the phrases of one category in a ListView, reusing the favourite screen's layout. The
 * category is chosen by the "groupid" intent extra and labelled by the "name" extra. When no
 * groupid arrives, only the no-data label is shown. A toolbar, back button, banner ad and the
 * shared overflow menu complete the screen.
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
import com.ac.englishtotamiltranslator.adapter.PharsesDetailAdapter;
import com.ac.englishtotamiltranslator.database.DatabaseHelper;
import com.ac.englishtotamiltranslator.tamil_model.PharsesDetailItem;
import com.ac.englishtotamiltranslator.utils.AllInOneUtilsAds;
import com.ac.englishtotamiltranslator.utils.MenuUtility;

import java.util.List;

public class PharsesDetailActivity extends AppCompatActivity {

    Toolbar toolbar;

    TextView titleNoData;
    ListView favlist;
    FrameLayout bannerAds;

    /**
     * Both values come from the launching intent in onCreate and can be null if the extra is
     * absent.
     */
    String groupid, title;

    /**
     * Queries the category's phrases through a new DatabaseHelper and hands the category title to
     * the adapter with setTitle.
     */
    private void setListData() {
        DatabaseHelper dbhelper = new DatabaseHelper(getApplicationContext());
        // With no groupid, the list gets no adapter and only titleNoData is shown.
        if (groupid != null) {
            titleNoData.setVisibility(View.GONE);
            List<PharsesDetailItem> itemList = dbhelper.getPhrasesByCategory(groupid);
            PharsesDetailAdapter adapter = new PharsesDetailAdapter(itemList, getApplicationContext());
            adapter.setTitle(title);
            favlist.setAdapter(adapter);
            // Enables type-to-filter on the list, which depends on the adapter's own filtering.
            favlist.setTextFilterEnabled(true);
        } else {
            titleNoData.setVisibility(View.VISIBLE);
        }

    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");
        TextView titleText = toolbar.findViewById(R.id.screen_title);
        // The toolbar title is fixed text; the category name goes to the adapter, not to the
        // toolbar.
        titleText.setText("Pharses List");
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
        setContentView(R.layout.activity_favourite);

        favlist = findViewById(R.id.favlist);
        titleNoData = findViewById(R.id.titleNoData);
        bannerAds = findViewById(R.id.banner_ads);
        // The extras must be read before setListData runs, since it branches on groupid and uses
        // title.
        groupid = getIntent().getStringExtra("groupid");
        title = getIntent().getStringExtra("name");
        ImageView back_Img = findViewById(R.id.back_Img);
        back_Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setToolbar();
        // Runs after setToolbar and the view lookups, because it uses favlist and titleNoData.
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
