/*
 * Hosts PhrasesFragment below a toolbar titled "Phrases", with a banner ad and the shared overflow
 * menu. onCreate sets up the toolbar, loads the banner, makes sure the database file exists and is
 * open, and then adds the fragment. The fragment is added only on a fresh start.
 */
package com.ac.englishtotamiltranslator.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.database.DatabaseHelper;
import com.ac.englishtotamiltranslator.fragment.PhrasesFragment;
import com.ac.englishtotamiltranslator.utils.AllInOneUtilsAds;
import com.ac.englishtotamiltranslator.utils.MenuUtility;

import java.io.IOException;

public class PharsesActivity extends AppCompatActivity {

    Toolbar toolbar;
    DatabaseHelper dbhelper;

    GridView gridView;

    FragmentManager fragmentManager;
    PhrasesFragment sentencesFragment;


    /**
     * Clears the action bar's own title so that only the custom screen_title TextView shows text;
     * the navigation icon acts as back.
     */
    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setTitle("");
        TextView titleText = toolbar.findViewById(R.id.screen_title);
        titleText.setText("Phrases");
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
        setContentView(R.layout.activity_sentences);

        setToolbar();

        dbhelper = new DatabaseHelper(getApplicationContext());
        // The banner container is found in this activity's layout, so it must be looked up after
        // setContentView.
        FrameLayout bannerAds = findViewById(R.id.frame_banner);

        AllInOneUtilsAds allInOneUtilsAds = new AllInOneUtilsAds(this);
        allInOneUtilsAds.loadAdmobShortAds(bannerAds);
        // The database is copied and opened before the fragment is added, so the fragment's
        // queries find it in place; a copy failure is only logged.
        try {
            dbhelper.copyDatabaseIfMissing();
            // openDatabase's boolean result is only logged; nothing in this activity branches on
            // it.
            Boolean database = dbhelper.openDatabase();
            Log.d("hindilng.ttf", "=>" + database);
        } catch (IOException e) {
            e.printStackTrace();
        }
        fragmentManager = getSupportFragmentManager();
        // Begins a fragment transaction that adds PhrasesFragment to frameContainer and is
        // committed on the next call; a recreated activity keeps the fragment restored for it.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
            sentencesFragment = new PhrasesFragment();
            fragmentTransaction2.add(R.id.frameContainer, sentencesFragment);
            fragmentTransaction2.commit();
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
