/*
 * Shows a swipeable pager of random word entries from the database and lets the user step through
 * them, copy or share the visible entry, and hear its English word spoken. onCreate opens the
 * database through initDB, loads the list into a WordPagerAdapter with a dots indicator, then
 * calls initView to wire the buttons. A page-change listener keeps currentItem and item in step
 * with the visible page, and every button handler reads that shared state. The TextToSpeech engine
 * created in initView reports back through onInit, and onDestroy stops it and shuts it down.
 */
package com.ac.englishtotamiltranslator.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.adapter.WordPagerAdapter;
import com.ac.englishtotamiltranslator.database.DatabaseHelper;
import com.ac.englishtotamiltranslator.tamil_model.ListItem;
import com.ac.englishtotamiltranslator.utils.AllInOneUtilsAds;
import com.ac.englishtotamiltranslator.utils.ShareAndCopy;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LearnSpellActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    ViewPager viewpager;
    DatabaseHelper dbhelper;
    WormDotsIndicator dots_indicator;
    WordPagerAdapter mAdapter;
    /**
     * Starts empty and is replaced in onCreate by the list from getRandomWords; every button
     * handler indexes into it.
     */
    List<ListItem> itemlist = new ArrayList<>();

    ImageView copy_img, previous_img, speak_img, fav_img, next_img;
    FrameLayout bannerViewAds;
    ListItem item;
    /**
     * Index of the visible page; only onPageSelected changes it, so the arrow buttons read it
     * rather than asking the pager.
     */
    int currentItem = 0;

    /**
     * Copies the database file if it is absent and opens it; an IOException is only printed, and
     * dbhelper is assigned before any of the calls that can throw.
     */
    public void initDB() {
        try {
            dbhelper = new DatabaseHelper(getApplicationContext());
            dbhelper.copyDatabaseIfMissing();
            dbhelper.openDatabase();
            // Fetches one random word only so it can be logged, which confirms the opened database
            // returns rows.
            ListItem li = dbhelper.getRandomWord();
            Log.d("hindilng.ttf", "=>" + li.EnglishWord + " DATA " + li.HindiWord);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void initView() {
        copy_img = findViewById(R.id.copy_img);
        previous_img = findViewById(R.id.previous_img);
        speak_img = findViewById(R.id.speak_img);
        fav_img = findViewById(R.id.fav_img);
        next_img = findViewById(R.id.next_img);
        // Seeds item from page 0 so copy and share work before any swipe; this needs itemlist to
        // be non-empty, or get throws.
        item = itemlist.get(viewpager.getCurrentItem());
        bannerViewAds = findViewById(R.id.banner_ads);

        // Passes this activity as the init listener, so onInit runs when the engine is ready;
        // speak_img is already found above, which onInit relies on.
        tts = new TextToSpeech(this, this);

        fav_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(LearnSpellActivity.this, "Copied Your Word Successfully", Toast.LENGTH_SHORT).show();
                // Builds "English => Hindi" from the current item and places it on the clipboard.
                String data = item.EnglishWord + " => " + item.HindiWord;
                ShareAndCopy.Copyclipbord(LearnSpellActivity.this, data);
            }
        });
        copy_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data = item.EnglishWord + " => " + item.HindiWord;
                // Hands the same "English => Hindi" text to the share helper.
                ShareAndCopy.shareDataUtils(LearnSpellActivity.this, data);

            }
        });
        previous_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps around backwards: with 10 items, pressing at index 0 jumps to index 9. The
                // smooth scroll then fires onPageSelected, which updates currentItem.
                if (currentItem > 0) {
                    viewpager.setCurrentItem(currentItem - 1, true);
                } else {
                    viewpager.setCurrentItem(itemlist.size() - 1, true);
                }

            }
        });

        next_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Wraps around forwards: with 10 items, index 9 is the last, so the next press
                // goes to index 0.
                if (currentItem < itemlist.size() - 1) {
                    viewpager.setCurrentItem(currentItem + 1, true);
                } else {
                    viewpager.setCurrentItem(0, true);
                }

            }
        });
        speak_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // QUEUE_FLUSH drops any speech still queued so only the current word is heard;
                    // any exception is printed and the click is otherwise ignored.
                    tts.speak(itemlist.get(currentItem).EnglishWord, TextToSpeech.QUEUE_FLUSH, null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_spell);
        initDB();
        viewpager = findViewById(R.id.viewpager);
        dots_indicator = findViewById(R.id.dots_indicator);

        // The argument is passed as the string "10"; the adapter is built from whatever list comes
        // back.
        itemlist = dbhelper.getRandomWords("10");
        mAdapter = new WordPagerAdapter(this, (ArrayList) itemlist, true);
        viewpager.setAdapter(mAdapter);
        dots_indicator.setViewPager(viewpager);

        ImageView back_Img = findViewById(R.id.back_Img);
        back_Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        initView();
        // The listener is added after initView has seeded item, so the handlers always have a
        // value; each page change replaces both currentItem and item.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                currentItem = i;
                item = itemlist.get(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Must run after initView, which is where bannerViewAds is looked up.
        AllInOneUtilsAds allInOneUtilsAds = new AllInOneUtilsAds(this);
        allInOneUtilsAds.loadAdmobShortAds(bannerViewAds);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private TextToSpeech tts;

    @Override
    public void onDestroy() {
        // Guards against the case where initView never ran, leaving tts null; stop ends any speech
        // in progress before shutdown releases the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Setting US English can fail because voice data is missing or the language is
            // unsupported; in those cases speak_img is left as it was.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                speak_img.setEnabled(true);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

}
