/*
 * Runs the home screen of an English-to-Tamil dictionary: a random word of the day, a random fact,
 * a live word search, shortcut cards to other screens, voice input, reminders, ads and a one-time
 * in-app purchase that removes ads. onCreate binds the views and then has to call initDB before
 * searchInit and startClickEvent, because both of those use the dbhelper it opens. Typing in the
 * search box swaps the card scroll view for a result list backed by a fresh DictionaryAdapter on
 * each keystroke. Billing results arrive through onActivityResult and the IBillingHandler
 * callbacks, which set the shared ISADS_FREE preference that onCreate reads to decide whether to
 * load ads.
 */
package com.ac.englishtotamiltranslator.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.adapter.DictionaryAdapter;
import com.ac.englishtotamiltranslator.customads.CustomAdsClass;
import com.ac.englishtotamiltranslator.customads.LogM;
import com.ac.englishtotamiltranslator.customads.UtilSharePref;
import com.ac.englishtotamiltranslator.database.DatabaseHelper;
import com.ac.englishtotamiltranslator.tamil_model.FactJson;
import com.ac.englishtotamiltranslator.tamil_model.ListItem;
import com.ac.englishtotamiltranslator.utils.AllInOneUtilsAds;
import com.ac.englishtotamiltranslator.utils.ConnectionDetector;
import com.ac.englishtotamiltranslator.utils.GlobalUtil;
import com.ac.englishtotamiltranslator.utils.MenuUtility;
import com.ac.englishtotamiltranslator.utils.ScheduledNotification;
import com.ac.englishtotamiltranslator.utils.ScheduledRecevier;
import com.ac.englishtotamiltranslator.utils.ShareAndCopy;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class TamilMainActivityNew extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Ad helper created in onCreate and shared by every click handler, the dialogs and the
     * lifecycle methods to show banner, native and interstitial ads.
     */
    AllInOneUtilsAds allinone;
    EditText searchEdt;
    /**
     * Replaced with a new adapter on every non-empty search, so the item click handler always
     * reads positions from the latest result set.
     */
    DictionaryAdapter baseAdapter;
    ListView wordList;
    TextView selected_word_txt,todayFacts,hindi_selected_word_txt;
    CardView favcard;
    CardView idimcrd;
    CardView trasnlatecard;
    LinearLayout listLayout;
    RelativeLayout nativeAds;
    LinearLayout bannerViewAds;
    CardView voicecard;

    CardView phracrd;
    CardView snscrd;

    CardView shrcrd;
    CardView rtecrd;
    CardView mracrd;
    /**
     * Created and initialized in setupBillingClient; makePremium, onActivityResult and
     * onPurchaseHistoryRestored read it, and onDestroy releases it.
     */
    private BillingProcessor bp;
    /**
     * Holds only the exit dialog from setBackDialog, so onBackPressed can dismiss it; the premium
     * dialog is kept in a local variable instead.
     */
    Dialog dialog;
    DatabaseHelper dbhelper;
    ImageView ic_header_img,ic_gift_img,ic_clear,ic_mike;
    ScrollView scrollview_selection;
    /**
     * Starts empty and is only used to build the first adapter, so the list shows nothing until
     * the user types.
     */
    List<ListItem> listItemList = new ArrayList<>();
    TextView learnSpell;
    /**
     * Request code that onActivityResult matches to pick out the speech recognizer's result from
     * billing results.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);

        // Mobile Ads is initialized before the banner and native ads below are requested.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admob_app_id));
        allinone = new AllInOneUtilsAds(this);
        searchEdt = findViewById(R.id.svSearch);
        selected_word_txt=findViewById(R.id.selected_word_txt);
        hindi_selected_word_txt=findViewById(R.id.hindi_selected_word_txt);
        voicecard=findViewById(R.id.voicecard);
        favcard=findViewById(R.id.favcard);
        trasnlatecard=findViewById(R.id.trasnlatecard);
        idimcrd=findViewById(R.id.idimcrd);
        phracrd=findViewById(R.id.phracrd);
        snscrd=findViewById(R.id.snscrd);
        shrcrd=findViewById(R.id.shrcrd);
        rtecrd=findViewById(R.id.rtecrd);
        mracrd=findViewById(R.id.mracrd);
        listLayout = findViewById(R.id.listLayout);
        wordList = findViewById(R.id.wordlist);
        ic_mike = findViewById(R.id.ic_mike);
        ic_clear = findViewById(R.id.ic_clear);
        ic_gift_img = findViewById(R.id.ic_gift_img);
        ic_header_img = findViewById(R.id.ic_header_img);
        nativeAds = findViewById(R.id.native_ads);
        bannerViewAds = findViewById(R.id.ads_view);
        scrollview_selection = findViewById(R.id.scrollview_selection);
        learnSpell = findViewById(R.id.learnSpell);
        todayFacts = findViewById(R.id.todayFacts);

        // The calls below run in order: the database must be open before searchInit and
        // startClickEvent query it.
        CustomAdsClass.checkVersionCode(this);
        initDB();
        searchInit();
        startClickEvent();
        setGsonFacts();
        setupBillingClient();
        ic_header_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askforAdsPremiume();
            }
        });
        // Ads load at startup only while the stored ISADS_FREE flag is false, which the billing
        // callbacks set after a purchase or restore.
        if (!UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)){
            allinone.showBannerAds(bannerViewAds);
            allinone.loadAdmobNativeAds(nativeAds);
        }

        animateBounceView(ic_gift_img);
        animateView(ic_header_img);

    }
    /**
     * Loads the word of the day: the bundled database is copied if it is missing, then opened,
     * then queried for a random entry. If an IOException is thrown, the header keeps its layout
     * text. dbhelper is still assigned, since the constructor runs before the step that can throw.
     */
    public  void  initDB() {

        try {
            dbhelper = new DatabaseHelper(this.getApplicationContext());
            dbhelper.copyDatabaseIfMissing();
            dbhelper.openDatabase();
            ListItem temp =dbhelper.getRandomWord();
            selected_word_txt.setText(temp.EnglishWord);
            hindi_selected_word_txt.setText(temp.HindiWord);
            Log.d("hindilng.ttf","=>"+temp.EnglishWord+" DATA "+temp.HindiWord);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }




    /**
     * Wires the search box, the clear icon and the result list together; the box drives everything
     * else through its TextWatcher.
     */
    private void searchInit() {

        baseAdapter = new DictionaryAdapter(listItemList, getApplicationContext());
        wordList.setAdapter(baseAdapter);
        wordList.setTextFilterEnabled(true);

        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) {

                // Shows the clear icon only while there is text; for example, deleting the last
                // character hides it again.
                if (cs.toString().length() > 0) {
                    ic_clear.setVisibility(View.VISIBLE);
                } else {
                    ic_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {

                // For non-empty text the scroll view is hidden and the list is rebuilt from
                // searchDictionary. For empty text, such as after the clear icon or a back press,
                // the card scroll view returns.
                if (arg0.length() > 0) {
                    Log.d("data", "s:" + arg0);
                    listLayout.setVisibility(View.VISIBLE);
                    scrollview_selection.setVisibility(View.GONE);
                    baseAdapter = new DictionaryAdapter(dbhelper.searchDictionary(arg0.toString()), getApplicationContext());
                    wordList.setAdapter(baseAdapter);
                    baseAdapter.notifyDataSetChanged();
                } else {
                    listLayout.setVisibility(View.GONE);
                    scrollview_selection.setVisibility(View.VISIBLE);
                }

            }
        });
        ic_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides the list and restores the
                // cards.
                searchEdt.setText("");
            }
        });

        wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final  View view, int position, long id) {

             // Uses the field baseAdapter, which is the adapter most recently set by
             // afterTextChanged, so the position matches the rows on screen.
             ListItem  selectedItem = (ListItem) baseAdapter.getItem(position);
                Log.i("selectedItem", "=>" + selectedItem.EnglishWord);
                // Passes the whole ListItem under the "word" key to the detail screen, which
                // requires ListItem to be storable as an Intent extra.
                startActivity(new Intent(TamilMainActivityNew.this,TamilDetailActivity.class).putExtra("word",selectedItem));
                allinone.loadInterstitial();
            }
        });
    }


    /**
     * Attaches a handler to each shortcut card, then schedules the daily word reminders; dbhelper
     * must already be open when this runs.
     */
    private void startClickEvent() {

        ic_mike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput();
            }
        });

        voicecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The voice card starts the premium purchase instead of opening a voice screen.
                makePremium();
            }
        });

        todayFacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareAndCopy.shareDataUtils(TamilMainActivityNew.this,todayFacts.getText().toString());
            }
        });

        trasnlatecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(TamilMainActivityNew.this,TamilOnlineTranslatorActivity.class);
                // The current search text goes with the intent as "headtranslation", so the
                // translator screen can start with what the user typed.
                intent.putExtra("headtranslation",searchEdt.getText().toString());
                startActivity(intent);
                allinone.showInterstitial();
            }
        });

        favcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(TamilMainActivityNew.this,Tamil_FavouritListActivity.class));
                allinone.loadInterstitial();
            }
        });

        idimcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TamilMainActivityNew.this,IdiomsListActivity.class));
                allinone.showInterstitial();
            }
        });
        phracrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TamilMainActivityNew.this,PharsesListActivity.class));
                allinone.loadInterstitial();
            }
        });

        snscrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens PharsesActivity with "sentence" set to the string "2", which that screen
                // reads to pick its content.
                startActivity(new Intent(TamilMainActivityNew.this,PharsesActivity.class).putExtra("sentence","2"));
            }
        });

        shrcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuUtility(TamilMainActivityNew.this).shareApp();
            }
        });
        rtecrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuUtility(TamilMainActivityNew.this).setRating();
            }
        });
        mracrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuUtility(TamilMainActivityNew.this).getMoreApp();
            }
        });

        learnSpell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TamilMainActivityNew.this,LearnSpellActivity.class));
                allinone.showInterstitial();
            }
        });

        // Three separate random lookups build a text such as "apple : <Tamil> ,\n book : <Tamil>
        // ,\n cat : <Tamil>". Repeats are possible because each call is independent.
        ListItem tem =dbhelper.getRandomWord();
        ListItem tem2 =dbhelper.getRandomWord();
        ListItem tem3 =dbhelper.getRandomWord();
        String englishWords=tem.EnglishWord+" : "+tem.HindiWord+" ,\n "+tem2.EnglishWord+" : "+tem2.HindiWord+" ,\n "+tem3.EnglishWord+" : "+tem3.HindiWord;
        // Two reminders are registered with the same word text and different numeric pairs, (10,
        // 30) and (22, 30). This runs on every onCreate, so each launch schedules them again.
        ScheduledNotification.setReminderWithData(this, ScheduledRecevier.class, englishWords, 10, 30);
        ScheduledNotification.setReminderWithData(this, ScheduledRecevier.class, englishWords, 22, 30);
    }

    /**
     * Loads the bounce animation and overrides its repeat count to repeat forever, keeping the
     * gift icon moving while it is visible.
     */
    public void animateBounceView(View view){

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_repeate);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);

    }

    /**
     * Same pattern as animateBounceView, using the splash animation on the header icon, which
     * opens the premium dialog when tapped.
     */
    public void animateView(View view){
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash_view_animation);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }


    /**
     * Back press takes the first step that applies: clear a non-empty search, else close an open
     * exit dialog, else open the exit dialog. It never calls super, so the activity is only closed
     * through the dialog's Yes button.
     */
    @Override
    public void onBackPressed() {
        if (searchEdt.getText().toString().length()>0){
            searchEdt.setText("");
        }
        else if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
        else {
            setBackDialog();
        }
    }

    public void setBackDialog() {

        // A new dialog is built on each call and stored in the field, replacing any earlier one so
        // onBackPressed checks the current one.
        dialog = new Dialog(TamilMainActivityNew.this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.tamil_exit_custom_dialog);
        TextView moreapp = (TextView) dialog.findViewById(R.id.rate_tv_8);
        moreapp.getPaint().setUnderlineText(true);
        RelativeLayout ad_lay = (RelativeLayout) dialog.findViewById(R.id.ad_lay);
        View btnNo = dialog.findViewById(R.id.dbtn_no);
        View btnYes = dialog.findViewById(R.id.dbtn_yes);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finishAffinity closes this activity and the activities below it in the same task
                // that share its affinity, ending the app's visible stack.
                finishAffinity();
            }
        });
        moreapp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The underlined link text in the exit dialog opens the rating flow, not a
                // more-apps page.
                new MenuUtility(TamilMainActivityNew.this).setRating();
            }
        });



        allinone.showOnlyNativeAds(ad_lay);
        dialog.show();
    }
    /**
     * Picks one fact at random from the bundled facts.json and shows it in todayFacts, where
     * tapping it shares the text.
     */
    public void setGsonFacts()
    {

        String json =ConnectionDetector.loadJSONFromAsset(this,"facts.json");
        Gson gson = new Gson();
        FactJson jsonObject = gson.fromJson(json, FactJson.class);

        List<FactJson.FactsBean> listItems = jsonObject.getFacts();
        int min = 0;
        int max = listItems.size();
        Random r = new Random();
        // With min 0 this is r.nextInt(size); for 5 facts it yields an index from 0 to 4. An empty
        // facts list gives a bound of 0, and nextInt throws an IllegalArgumentException.
        int i1 = r.nextInt(max - min) + min;
         String todayFact = jsonObject.getFacts().get(i1).getData();
         todayFacts.setText(todayFact);
        Log.e("data","==>"+jsonObject.getFacts().size()+"  ::: "+todayFact);
    }
    /**
     * Shows the premium offer dialog from the header icon. Only OK starts the purchase, and the
     * dialog closes in either case.
     */
    public void askforAdsPremiume() {

        final Dialog dia = new Dialog(TamilMainActivityNew.this);
        dia.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dia.setCancelable(true);
        dia.setContentView(R.layout.tamil_premiume_custom_dialog);
        TextView tvPrivacy = (TextView) dia.findViewById(R.id.privacy_tv_7);
        tvPrivacy.getPaint().setUnderlineText(true);
        Button btnOk = (Button) dia.findViewById(R.id.dbtn_ok);
        Button btnNo = (Button) dia.findViewById(R.id.dbtn_not_now);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePremium();
                dia.dismiss();
            }
        });

        dia.show();
    }
    /**
     * Starts the purchase flow only after the billing processor reports it is initialized;
     * otherwise it shows a toast and nothing is bought. The purchase result returns through
     * onActivityResult to the billing callbacks below.
     */
    public void makePremium() {

        if (bp.isInitialized()) {

            LogM.showToast(TamilMainActivityNew.this, "make premiume");
            bp.purchase(this, GlobalUtil.PRODUCT_ID);
        } else {
            Toast.makeText(getApplicationContext(), "Billing Client not ready", Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogM.showToast(TamilMainActivityNew.this, "onActivityResult" + resultCode + " :: " + requestCode);
        // Pass on the activity result to the billing helper first
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            // not handled by billing, so pass it to the default handling
            super.onActivityResult(requestCode, resultCode, data);
        }

    /*
     * Here you can handle the result of speech input*/
        switch (requestCode) {
            // Speech results are checked separately, whatever the billing handler returned above.
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The first entry is the recognizer's top match. Setting it fires the search
                    // TextWatcher, and the selection puts the cursor at the end: "apple" gives
                    // cursor position 5.
                    searchEdt.setText(result.get(0));
                    searchEdt.setSelection(result.get(0).length());
                }
                break;
            }
        }
    }
    /**
     * The processor gets this activity as its IBillingHandler, so the callbacks below run once
     * initialize completes or a purchase ends.
     */
    void setupBillingClient() {
        bp = new BillingProcessor(this, GlobalUtil.GOOGLELICENCEKEY, this);
        bp.initialize();
    }
    private void promptSpeechInput() {
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks the recognizer for the device locale's language tag, for example "en-US", rather
        // than a fixed language.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the billing connection before the activity is destroyed; the null check covers
        // an onCreate that did not reach setupBillingClient.
        if (bp != null) {
            bp.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Unlike onCreate, onStart and onResume do not check ISADS_FREE before calling the ad
        // helper.
        allinone.showOnlyNativeAds(nativeAds);
    }

    @Override
    protected void onResume() {
        super.onResume();
        allinone.loadAdmobNativeAds(nativeAds);
    }

    @Override
    public void onBillingInitialized() {
        LogM.showToast(this, "++onBillingInitialized++");
        LogM.d("purchase", "::onBillingInitialized");
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        LogM.showToast(this, "++onProductPurchased++");
        Toast.makeText(getApplicationContext(), "Thank you for purchase !!!", Toast.LENGTH_SHORT).show();
        LogM.d("purchase", "::" + productId);
        UtilSharePref.setBoolean(UtilSharePref.ISADS_FREE, true);
        try {
            allinone.showBannerAds(bannerViewAds);
            allinone.showOnlyNativeAds(nativeAds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {

        LogM.showToast(this, "++onBillingError++");
        Toast.makeText(this, "Purchase Error", Toast.LENGTH_SHORT).show();
        // A billing error writes ISADS_FREE as false, which means ads load at the next onCreate.
        UtilSharePref.setBoolean(UtilSharePref.ISADS_FREE, false);
        LogM.d("purchase", "::onBillingError");
    }

    @Override
    public void onPurchaseHistoryRestored() {

        LogM.showToast(this, "++onPurchaseHistoryRestored++");
        UtilSharePref.setBoolean(UtilSharePref.ISADS_FREE, true);
        if (bp.isPurchased(GlobalUtil.PRODUCT_ID)) {
            LogM.d("onPurchase", "onPurchaseHistoryRestored():");
            UtilSharePref.setBoolean(UtilSharePref.ISADS_FREE, true);
        } else {
            LogM.d("onPurchase", "onPurchaseHistoryRestored(): Havn't bought premium yet.");
            Toast.makeText(this, "Purchase Restored", Toast.LENGTH_SHORT).show();
            UtilSharePref.setBoolean(UtilSharePref.ISADS_FREE, false);
        }
        try {
            allinone.showBannerAds(bannerViewAds);
            allinone.showOnlyNativeAds(nativeAds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
