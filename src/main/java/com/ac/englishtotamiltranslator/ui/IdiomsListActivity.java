/*
 * Drives one ListView in two modes. setListData loads the groups once and attaches a single click
 * listener. showGroups and showIdioms each swap in a new adapter, set the title and record the
 * mode in showingIdioms. The click listener reads that flag to ignore idiom rows, and
 * onBackPressed reads it to step back to the groups before leaving the screen.
 */
package com.ac.englishtotamiltranslator.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.database.DatabaseHelper;
import com.ac.englishtotamiltranslator.tamil_model.IdiomsDetailItem;
import com.ac.englishtotamiltranslator.tamil_model.IdiomsItem;
import com.ac.englishtotamiltranslator.utils.AllInOneUtilsAds;
import com.ac.englishtotamiltranslator.utils.MenuUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the idiom groups; tapping a group shows its idioms with their Tamil meanings in the same
 * list, and back returns from the idioms to the groups.
 */
public class IdiomsListActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView titleText;
    ListView idiomsList;
    FrameLayout bannerAds;

    DatabaseHelper dbhelper;
    List<IdiomsItem> groups;
    /**
     * True only between a showIdioms call and the next showGroups call; those two methods are the
     * only writers.
     */
    boolean showingIdioms = false;

    /**
     * Reuses the groups loaded at start, so going back from the idioms runs no new query.
     */
    private void showGroups() {
        showingIdioms = false;
        titleText.setText("Idioms");
        List<String> names = new ArrayList<>();
        for (IdiomsItem group : groups) {
            names.add(group.rg_name);
        }
        // The stock ArrayAdapter fills only idiom_text, so group rows show the name alone;
        // idiom_meaning keeps the visibility the layout gives it.
        idiomsList.setAdapter(new ArrayAdapter<String>(this, R.layout.item_idiom, R.id.idiom_text, names));
    }

    private void showIdioms(IdiomsItem group) {
        showingIdioms = true;
        titleText.setText(group.rg_name);
        // Queried afresh on every group tap, keyed by the group's g_id.
        final List<IdiomsDetailItem> idioms = dbhelper.getIdiomDetails(group.g_id);
        // getView is overridden because the stock ArrayAdapter fills a single TextView, and idiom
        // rows need both the idiom and its meaning.
        idiomsList.setAdapter(new ArrayAdapter<IdiomsDetailItem>(this, R.layout.item_idiom, idioms) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_idiom, parent, false);
                }
                TextView idiom = convertView.findViewById(R.id.idiom_text);
                TextView meaning = convertView.findViewById(R.id.idiom_meaning);
                idiom.setText(idioms.get(position).ar_dua);
                meaning.setText(idioms.get(position).en_translation);
                // Set on each bind so the meaning shows whatever the layout's default visibility
                // is.
                meaning.setVisibility(View.VISIBLE);
                return convertView;
            }
        });
    }

    private void setListData() {
        dbhelper = new DatabaseHelper(getApplicationContext());
        // A clicked position indexes this list directly, which works because showGroups adds the
        // names in the same order.
        groups = dbhelper.getIdioms();
        showGroups();
        // One listener serves both modes, so it checks the flag instead of being swapped along
        // with the adapter.
        idiomsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only group rows open a list; idiom rows do nothing.
                if (!showingIdioms) {
                    showIdioms(groups.get(position));
                }
            }
        });
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // A blank action-bar title leaves screen_title, which each list mode updates, as the only
        // title shown.
        getSupportActionBar().setTitle("");
        titleText = toolbar.findViewById(R.id.screen_title);
        // The navigation icon, back_Img and the home menu item all go through onBackPressed, so
        // each of them leaves the idioms for the groups before it closes the screen.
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
        setContentView(R.layout.activity_idioms_list);

        idiomsList = findViewById(R.id.idioms_list);
        bannerAds = findViewById(R.id.banner_ads);

        ImageView back_Img = findViewById(R.id.back_Img);
        back_Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The toolbar comes first, because showGroups writes the title into it.
        setToolbar();
        setListData();

        AllInOneUtilsAds allInOneUtilsAds = new AllInOneUtilsAds(this);
        allInOneUtilsAds.loadAdmobShortAds(bannerAds);
    }

    @Override
    public void onBackPressed() {
        if (showingIdioms) {
            showGroups();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.maintoolbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Built for each selection; it only wraps this activity so it can start the menu's
        // intents.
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
}
