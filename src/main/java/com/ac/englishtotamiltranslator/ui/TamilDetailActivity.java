/*
 * Shows one word entry passed in as the Serializable "word" extra: its English word, its meaning
 * text and a comma-split list of meanings that is kept hidden. The user can mark it as a
 * favourite, which is written to the database, share it through a chooser, copy it, or hear the
 * English word through TextToSpeech. onCreate reads the extra, then sets up the toolbar and runs
 * init, then creates db. db is used only inside the favourite click handler, so it is set before
 * any click can reach it. onDestroy stops and shuts down the speech engine.
 */
package com.ac.englishtotamiltranslator.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.database.DatabaseHelper;
import com.ac.englishtotamiltranslator.tamil_model.ListItem;
import com.ac.englishtotamiltranslator.utils.AllInOneUtilsAds;
import com.ac.englishtotamiltranslator.utils.MenuUtility;
import com.ac.englishtotamiltranslator.utils.ShareAndCopy;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

public class TamilDetailActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    TextView selectedWordTxt, langDetailsWordTxt;
    DatabaseHelper db;
    ImageView copy_img, share_img, backImg;
    CheckBox fav_img;
    String selectedWord;
    /**
     * Set once in onCreate from the intent; init, the click handlers and speakOut all read it, and
     * it is never replaced.
     */
    ListItem getIntentItem;
    ImageView voice_img;
    ListView meaningList;
    FrameLayout bannerAds, bannerAdsDetails;
    Toolbar toolbar;

    /**
     * Needs getIntentItem already set, since it reads EnglishWord, Fav and HindiWord right away.
     */
    private void init() {
        tts = new TextToSpeech(this, this);
        selectedWordTxt = findViewById(R.id.selectedWord);
        langDetailsWordTxt = findViewById(R.id.langDetailsWordTxt);
        selectedWordTxt.setText(getIntentItem.EnglishWord);
        voice_img = findViewById(R.id.voice_img);
        copy_img = findViewById(R.id.copy_img);
        share_img = findViewById(R.id.share_img);
        fav_img = findViewById(R.id.fav_img);
        bannerAds = findViewById(R.id.banner_ads);
        bannerAdsDetails = findViewById(R.id.native_ads);
        backImg = findViewById(R.id.back_Img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Only the value "1" starts the box checked; a null Fav or any other value leaves it
        // unchecked.
        if (getIntentItem.Fav!=null&&getIntentItem.Fav.equals("1"))
        {fav_img.setChecked(true);}
        langDetailsWordTxt.setText(getIntentItem.HindiWord);
        fav_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ListItem li;
                // By the time onClick runs, the click has already toggled the box, so isChecked is
                // the new state: "1" when it is now checked, "0" otherwise.
                if (fav_img.isChecked()) {
                    li = new ListItem(getIntentItem.EnglishWord, getIntentItem.HindiWord, getIntentItem.WordId, "1");
                } else {
                    li = new ListItem(getIntentItem.EnglishWord, getIntentItem.HindiWord, getIntentItem.WordId, "0");
                }
                Toast.makeText(TamilDetailActivity.this, "Data Updated", Toast.LENGTH_SHORT).show();
                // The update goes through a new ListItem carrying the same word, meaning and
                // WordId, so getIntentItem's own Fav keeps the value it arrived with.
                db.updateFavourite(li);

            }
        });


        share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getPackageName();
                String linkText = getString(R.string.facebook_page_url);
                Uri webpage = Uri.parse(linkText);
                // The share body is the linked page, a newline, then "English => Hindi".
                String strAppLink = webpage + "\n" + getIntentItem.EnglishWord + " => " + getIntentItem.HindiWord;
//build share intent
                Intent shareEvent = new Intent(android.content.Intent.ACTION_SEND);
                // setFlags replaces any flags with NEW_TASK and MULTIPLE_TASK; addFlags then adds
                // NEW_TASK, which is already set.
                shareEvent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                shareEvent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareEvent.setType("text/plain");
//share subject
                shareEvent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Lexora Apps \n" + webpage);
//share body
                shareEvent.putExtra(android.content.Intent.EXTRA_TEXT, strAppLink);
                // createChooser makes the user pick a target app each time rather than using a
                // default.
                startActivity(Intent.createChooser(shareEvent, "Share To.."));
            }
        });
        copy_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data = getIntentItem.EnglishWord + " => " + getIntentItem.HindiWord;
                // Copies the same "English => Hindi" text that the share body uses.
                ShareAndCopy.Copyclipbord(getApplicationContext(), data);
            }
        });

        voice_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut();
            }
        });
        meaningList=findViewById(R.id.meaning_list);
        // Splits the meaning text on commas, one row per part. For example, "a,b" gives two rows,
        // and text with no comma gives a single row.
        String[] txtsplit=getIntentItem.HindiWord.split(",");

            ArrayAdapter<String >adapter=new ArrayAdapter<String >(getApplicationContext(),R.layout.meaning_lang_listview,txtsplit);
            meaningList.setAdapter(adapter);
            // The meanings list is filled but hidden; meaning text is shown only through
            // langDetailsWordTxt.
            meaningList.setVisibility(View.GONE);

    }
    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // finish the activity
        super.onBackPressed();
        // finish runs after the superclass has handled the back press.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tamil_detail);
        // The cast expects the extra to be a ListItem. If the extra is missing, the log line below
        // dereferences null and throws.
        getIntentItem = (ListItem) getIntent().getSerializableExtra("word");
        Log.d("item", "::" + getIntentItem.EnglishWord + " :: " + getIntentItem.Fav);
        setToolbar();
        init();


        // Created after init; the favourite listener reads db only when clicked, which happens
        // after onCreate returns.
        db = new DatabaseHelper(this);

        // Initializes the Mobile Ads SDK with an id read from string resources, before the banner
        // load below.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.test_admob_full_screen_id));

        AllInOneUtilsAds allInOneUtilsAds = new AllInOneUtilsAds(this);
        allInOneUtilsAds.loadAdmobShortAds(bannerAds);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.maintoolbar, menu);
        return true;
    }


    private TextToSpeech tts;

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // If the US English voice is missing or unsupported, voice_img is left as it was.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                voice_img.setEnabled(true);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

    private void speakOut() {
        // QUEUE_FLUSH drops any queued speech, so repeated taps restart the word instead of
        // queueing copies.
        tts.speak(getIntentItem.EnglishWord, TextToSpeech.QUEUE_FLUSH, null);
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
