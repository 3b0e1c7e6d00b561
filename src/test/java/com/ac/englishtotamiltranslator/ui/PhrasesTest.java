/*
 * Covers the sentences, phrases and idioms screens reached from the main screen's cards.
 * openFromMainScreen returns the intent a card starts, and each test launches it itself. The tests
 * check list counts and filtering, the copy, share and speak actions on a row, and that one
 * TextToSpeech engine serves every row and shuts down with the screen. They also check that
 * recreation keeps a single fragment, that a category opens its phrases, and that the two-level
 * idioms list goes back one level per press.
 */
package com.ac.englishtotamiltranslator.ui;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ac.englishtotamiltranslator.AppTestBase;
import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.tamil_model.SentenseItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhrasesTest extends AppTestBase {

    /**
     * The card is clicked on a fresh main screen and the started intent is returned for the caller
     * to launch.
     */
    private Intent openFromMainScreen(int card) {
        click(launch(TamilMainActivityNew.class), card);
        return lastStarted();
    }

    @Test
    public void sentencesCardListsTheSentencesAndSearchesFiveAtMost() {
        PharsesActivity sentences = launch(PharsesActivity.class, openFromMainScreen(R.id.snscrd));
        ListView list = sentences.findViewById(R.id.listView);
        // Twelve sentences at first. Typing "e" narrows the list to five, each containing "e"
        // anywhere in the word, and clearing the box restores all 12.
        assertEquals(12, list.getAdapter().getCount());

        ((EditText) sentences.findViewById(R.id.searchbox)).setText("e");
        assertEquals(5, list.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            assertTrue(((SentenseItem) list.getAdapter().getItem(i)).getWord().contains("e"));
        }
        ((EditText) sentences.findViewById(R.id.searchbox)).setText("");
        assertEquals(12, list.getAdapter().getCount());
    }

    @Test
    public void sentenceRowCopiesSharesAndSpeaks() {
        PharsesActivity sentences = launch(PharsesActivity.class, openFromMainScreen(R.id.snscrd));
        ListView list = sentences.findViewById(R.id.listView);
        SentenseItem first = (SentenseItem) list.getAdapter().getItem(0);
        View row = list.getAdapter().getView(0, null, list);
        // Copy and share both prefix the pair with the ads_id string resource and a newline. Speak
        // says only the sentence.
        String pair = sentences.getString(R.string.ads_id) + "\n" + first.getWord() + " => " + first.getMeaning();

        row.findViewById(R.id.copy_tv).performClick();
        assertEquals(pair, clipboardText());
        row.findViewById(R.id.share_tv).performClick();
        assertEquals(pair, sharedText(lastStarted()));
        row.findViewById(R.id.speack_tv).performClick();
        assertEquals(first.getWord(), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void sentenceRowsSpeakThroughOneEngineThatClosesWithTheScreen() {
        // The controller is kept so the screen can be destroyed later, and the engine recorded
        // after setup is the one the screen made.
        ActivityController<PharsesActivity> controller =
                Robolectric.buildActivity(PharsesActivity.class, openFromMainScreen(R.id.snscrd)).setup();
        ListView list = controller.get().findViewById(R.id.listView);
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();

        list.getAdapter().getView(1, null, list).findViewById(R.id.speack_tv).performClick();
        // assertSame proves that speaking from a row reused the screen's engine instead of
        // creating another.
        assertSame(engine, ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals(((SentenseItem) list.getAdapter().getItem(1)).getWord(), shadowOf(engine).getLastSpokenText());
        controller.destroy();
        // Destroying the screen must shut the engine down.
        assertTrue(shadowOf(engine).isShutdown());
    }

    @Test
    public void recreatedSentencesScreenHoldsOneList() {
        ActivityController<PharsesActivity> controller =
                Robolectric.buildActivity(PharsesActivity.class, openFromMainScreen(R.id.snscrd)).setup();

        // After recreation exactly one fragment must exist, so the one restored from saved state
        // is not joined by a second.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void phrasesCardListsCategoriesAndEachOpensItsPhrases() {
        PharsesListActivity categories = launch(PharsesListActivity.class, openFromMainScreen(R.id.phracrd));
        ListView list = categories.findViewById(R.id.pharses_list);
        // Four categories. Clicking the first row's view starts the detail screen with groupid
        // "11" and name "Greetings", which lists five phrases in English and Tamil with the
        // no-data label hidden.
        assertEquals(4, list.getAdapter().getCount());

        list.getAdapter().getView(0, null, list).performClick();
        Intent intent = lastStarted();
        assertEquals("11", intent.getStringExtra("groupid"));
        assertEquals("Greetings", intent.getStringExtra("name"));
        PharsesDetailActivity phrases = launch(PharsesDetailActivity.class, intent);
        ListView phraseList = phrases.findViewById(R.id.favlist);
        assertEquals(5, phraseList.getAdapter().getCount());
        assertEquals(View.GONE, phrases.findViewById(R.id.titleNoData).getVisibility());
        View row = phraseList.getAdapter().getView(0, null, phraseList);
        assertTrue(texts(row).contains("Hello"));
        assertTrue(texts(row).contains("வணக்கம்"));
    }

    @Test
    public void phrasesWithoutCategoryShowNoData() {
        // Launched without any extras, the screen has no category to load and shows the no-data
        // label.
        PharsesDetailActivity phrases = launch(PharsesDetailActivity.class);

        assertEquals(View.VISIBLE, phrases.findViewById(R.id.titleNoData).getVisibility());
    }

    @Test
    public void idiomsCardListsGroupsAndTheirIdiomsWithMeanings() {
        IdiomsListActivity idioms = launch(IdiomsListActivity.class, openFromMainScreen(R.id.idimcrd));
        ListView list = idioms.findViewById(R.id.idioms_list);
        assertEquals(3, list.getAdapter().getCount());

        // Clicking group 0 refills the same list with its four idioms. One back restores the three
        // groups and a second back finishes the screen.
        list.performItemClick(null, 0, 0);
        assertEquals(4, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(texts(row).contains("Break the ice"));
        assertTrue(texts(row).contains("தயக்கத்தைப் போக்கி உரையாடலைத் தொடங்குதல்"));

        idioms.onBackPressed();
        assertEquals(3, list.getAdapter().getCount());
        idioms.onBackPressed();
        assertTrue(idioms.isFinishing());
    }
}
