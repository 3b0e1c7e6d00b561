/*
 * Covers TamilMainActivityNew, launched fresh before each test. The word of the day and the fact
 * come from the dictionary database and the facts.json asset, and typing runs a prefix search into
 * the word list. The tests also cover the mic and recognizer result, the action cards, and what
 * back does. results reads ListItems straight from the word list's adapter, so nothing depends on
 * the list being laid out.
 */
package com.ac.englishtotamiltranslator.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.ac.englishtotamiltranslator.AppTestBase;
import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.customads.UtilSharePref;
import com.ac.englishtotamiltranslator.database.DatabaseHelper;
import com.ac.englishtotamiltranslator.tamil_model.ListItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTestBase {
    TamilMainActivityNew main;

    @Before
    public void openMainScreen() {
        main = launch(TamilMainActivityNew.class);
        // Its return value is discarded; the call is made once, right after launch and before any
        // test action.
        startedIntents();
    }

    /**
     * Collects every adapter item in order; it returns an empty list when the search matched
     * nothing.
     */
    private List<ListItem> results() {
        ListView list = main.findViewById(R.id.wordlist);
        List<ListItem> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add((ListItem) list.getAdapter().getItem(i));
        }
        return items;
    }

    @Test
    public void wordOfTheDayIsADictionaryWordWithItsTamilMeaning() {
        String word = text(main, R.id.selected_word_txt);

        // The shown word must be a dictionary entry whose first search result is the word itself,
        // with that entry's Tamil meaning shown beside it.
        ListItem found = new DatabaseHelper(app).searchDictionary(word).get(0);
        assertEquals(word, found.EnglishWord);
        assertEquals(found.HindiWord, text(main, R.id.hindi_selected_word_txt));
    }

    @Test
    public void todaysFactComesFromFactsAndTappingSharesIt() throws IOException {
        List<String> facts = new ArrayList<>();
        // The asset is read as an object whose "facts" array holds objects with a "data" string,
        // and the shown fact must be one of those strings.
        for (JsonElement fact : JsonParser.parseReader(new InputStreamReader(app.getAssets().open("facts.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("facts")) {
            facts.add(fact.getAsJsonObject().get("data").getAsString());
        }
        String fact = text(main, R.id.todayFacts);
        assertTrue(facts.contains(fact));

        click(main, R.id.todayFacts);

        assertEquals(fact, sharedText(lastStarted()));
    }

    @Test
    public void searchListsWordsThatStartWithTheTextAndOpensTheTappedOne() {
        // Setting the text runs the search. "ap" swaps the home sections for the list and yields
        // five words, each starting with "ap".
        main.searchEdt.setText("ap");

        assertEquals(View.VISIBLE, main.findViewById(R.id.listLayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.scrollview_selection).getVisibility());
        List<ListItem> results = results();
        assertEquals(5, results.size());
        for (ListItem item : results) {
            assertTrue(item.EnglishWord.startsWith("ap"));
        }
        ListView list = main.findViewById(R.id.wordlist);
        // Clicks position 2 with no row view. The detail intent carries the chosen ListItem as the
        // serializable "word" extra.
        list.performItemClick(null, 2, 2);
        Intent detail = lastStarted();
        assertEquals(TamilDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(results.get(2).EnglishWord, ((ListItem) detail.getSerializableExtra("word")).EnglishWord);
    }

    @Test
    public void searchMatchesPrefixesOnlyAndGivesTwentyAtMost() {
        // "pp" occurs inside words but begins none, so no results means matching is by prefix. The
        // empty query returning 20 shows the cap on results.
        main.searchEdt.setText("pp");
        assertTrue(results().isEmpty());

        assertEquals(20, new DatabaseHelper(app).searchDictionary("").size());
    }

    @Test
    public void clearButtonAndEmptyBoxBringTheHomeSectionsBack() {
        // The clear icon appears once there is text. Clicking it empties the box, hides the list
        // and the icon, and shows the home sections again.
        main.searchEdt.setText("be");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ic_clear).getVisibility());

        click(main, R.id.ic_clear);

        assertEquals("", main.searchEdt.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.listLayout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.scrollview_selection).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ic_clear).getVisibility());
    }

    @Test
    public void micOpensTheRecognizerAndItsFirstResultSearches() {
        click(main, R.id.ic_mike);

        // Two results are fed back as the recognizer's answer, and only the first, "camel", goes
        // into the search box and is searched.
        Intent speech = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("camel", "candle")));
        shadowOf(main).receiveResult(speech, Activity.RESULT_OK, result);

        assertEquals("camel", main.searchEdt.getText().toString());
        assertEquals("camel", results().get(0).EnglishWord);
    }

    @Test
    public void micWithoutRecognizerSaysSo() {
        // With activity checking on, Robolectric fails to start an intent that no registered
        // activity handles. The mic click therefore ends in the speech_not_supported toast.
        shadowOf(app).checkActivities(true);

        click(main, R.id.ic_mike);

        assertEquals(main.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void translateCardOpensTheOnlineTranslatorWithTheSearchText() {
        main.searchEdt.setText("good morning");

        // The card passes the box text as "headtranslation". The translator's WebView URL carries
        // tl=ta and the text with its space encoded as %20.
        click(main, R.id.trasnlatecard);

        Intent intent = lastStarted();
        assertEquals("good morning", intent.getStringExtra("headtranslation"));
        TamilOnlineTranslatorActivity translator = launch(TamilOnlineTranslatorActivity.class, intent);
        String url = shadowOf((WebView) translator.findViewById(R.id.translator_webview)).getLastLoadedUrl();
        assertTrue(url.contains("tl=ta"));
        assertTrue(url.contains("text=good%20morning"));
    }

    @Test
    public void shareRateAndMoreAppsCards() {
        // Share ends with the app's store details id, rate opens the market URI, and more apps
        // opens whatever MORE_APP holds.
        click(main, R.id.shrcrd);
        assertTrue(sharedText(lastStarted()).endsWith("details?id=com.ac.englishtotamiltranslator"));

        click(main, R.id.rtecrd);
        assertEquals("market://details?id=com.ac.englishtotamiltranslator", lastStarted().getDataString());

        UtilSharePref.setString(UtilSharePref.MORE_APP, "https://play.google.com/store/apps/developer?id=Other");
        click(main, R.id.mracrd);
        assertEquals("https://play.google.com/store/apps/developer?id=Other", lastStarted().getDataString());
    }

    @Test
    public void backClearsTheSearchThenAsksBeforeClosing() {
        // First back with text only clears the box. With it empty, back opens the exit dialog, and
        // No closes it without finishing. On the next dialog the rate star opens the market page,
        // and Yes finishes the screen.
        main.searchEdt.setText("cat");
        main.onBackPressed();
        assertEquals("", main.searchEdt.getText().toString());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.dbtn_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.rate_tv_8).performClick();
        assertEquals("market://details?id=com.ac.englishtotamiltranslator", lastStarted().getDataString());
        exit.findViewById(R.id.dbtn_yes).performClick();
        assertTrue(main.isFinishing());
    }
}
