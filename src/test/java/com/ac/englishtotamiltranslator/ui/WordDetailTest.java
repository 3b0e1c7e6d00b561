/*
 * Tests the word detail screen and the favourites list, reaching each screen as a user does. A
 * click on the main or favourites screen starts an intent, and the next activity is launched here
 * with that intent. Favourites are read straight from DatabaseHelper, so the checkbox and list are
 * compared with what is stored. Expected words, meanings and the count of six come from the app's
 * word data.
 */
package com.ac.englishtotamiltranslator.ui;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.CheckBox;
import android.widget.ListView;

import com.ac.englishtotamiltranslator.AppTestBase;
import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.customads.UtilSharePref;
import com.ac.englishtotamiltranslator.database.DatabaseHelper;
import com.ac.englishtotamiltranslator.tamil_model.ListItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WordDetailTest extends AppTestBase {

    /** Searches the word on the main screen and opens the first result, as a user does. */
    private TamilDetailActivity openFromSearch(String word) {
        TamilMainActivityNew main = launch(TamilMainActivityNew.class);
        main.searchEdt.setText(word);
        ((ListView) main.findViewById(R.id.wordlist)).performItemClick(null, 0, 0);
        // The main screen only starts the intent; the detail activity is launched from it here, so
        // it gets the extras a real tap passes.
        return launch(TamilDetailActivity.class, lastStarted());
    }

    private List<String> favourites() {
        List<String> words = new ArrayList<>();
        // The database is read anew on each call, so each assertion sees the state after the
        // latest click.
        for (ListItem item : new DatabaseHelper(app).getFavourites()) {
            words.add(item.EnglishWord);
        }
        return words;
    }

    @Test
    public void detailShowsTheWordAndItsMeanings() {
        TamilDetailActivity detail = openFromSearch("appear");

        assertEquals("appear", text(detail, R.id.selectedWord));
        assertEquals("தோன்று, தென்படு", text(detail, R.id.langDetailsWordTxt));
        assertEquals(2, ((ListView) detail.findViewById(R.id.meaning_list)).getAdapter().getCount());
    }

    @Test
    public void favouriteBoxIsSavedOnAndOff() {
        TamilDetailActivity detail = openFromSearch("appear");
        CheckBox fav = detail.findViewById(R.id.fav_img);
        // The word starts unchecked, so the first click adds it and the second removes it.
        assertFalse(fav.isChecked());

        fav.performClick();
        assertTrue(favourites().contains("appear"));
        assertEquals("Data Updated", ShadowToast.getTextOfLatestToast());

        fav.performClick();
        assertFalse(favourites().contains("appear"));
    }

    @Test
    public void copyShareSpeakAndBack() {
        TamilDetailActivity detail = openFromSearch("bee");

        click(detail, R.id.copy_img);
        // Copy puts the word and its meaning, joined by " => ", on the clipboard. Share sends the
        // same line at the end of its text, after a newline.
        assertEquals("bee => தேனீ", clipboardText());
        click(detail, R.id.share_img);
        assertTrue(sharedText(lastStarted()).endsWith("\nbee => தேனீ"));
        click(detail, R.id.voice_img);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("bee", shadowOf(tts).getLastSpokenText());
        click(detail, R.id.back_Img);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void menuOpensMoreAppsOtherAppsRatingAndSharing() {
        TamilDetailActivity detail = openFromSearch("bee");
        // This is set after the detail screen opened, so the more-apps item must read MORE_APP
        // when clicked, not when the screen starts.
        UtilSharePref.setString(UtilSharePref.MORE_APP, "https://play.google.com/store/apps/developer?id=Other");

        shadowOf(detail).clickMenuItem(R.id.menu_app);
        assertEquals("https://play.google.com/store/apps/developer?id=Other", lastStarted().getDataString());
        shadowOf(detail).clickMenuItem(R.id.menu_enterprise);
        // Only the path is checked, so the developer id can change without breaking this.
        assertTrue(lastStarted().getDataString().contains("/store/apps/developer?id="));
        shadowOf(detail).clickMenuItem(R.id.menu_rate);
        assertEquals("market://details?id=com.ac.englishtotamiltranslator", lastStarted().getDataString());
        shadowOf(detail).clickMenuItem(R.id.menu_share);
        // Sharing wraps its intent in a chooser, so only the action is checked.
        assertEquals(Intent.ACTION_CHOOSER, lastStarted().getAction());
    }

    @Test
    public void favouritesCardListsTheFavouritesAndOpensOne() {
        TamilMainActivityNew main = launch(TamilMainActivityNew.class);
        click(main, R.id.favcard);
        Tamil_FavouritListActivity favouritesScreen = launch(Tamil_FavouritListActivity.class, lastStarted());

        ListView list = favouritesScreen.findViewById(R.id.lvList);
        // The list must hold exactly the stored favourites, six at the start.
        assertEquals(favourites().size(), list.getAdapter().getCount());
        assertEquals(6, list.getAdapter().getCount());
        ListItem first = (ListItem) list.getAdapter().getItem(0);
        list.performItemClick(null, 0, 0);
        TamilDetailActivity detail = launch(TamilDetailActivity.class, lastStarted());
        assertEquals(first.EnglishWord, text(detail, R.id.selectedWord));
        assertTrue(((CheckBox) detail.findViewById(R.id.fav_img)).isChecked());
    }

    @Test
    public void typingOnTheFavouritesListFiltersItByPrefix() {
        TamilMainActivityNew main = launch(TamilMainActivityNew.class);
        click(main, R.id.favcard);
        ListView list = launch(Tamil_FavouritListActivity.class, lastStarted()).findViewById(R.id.lvList);

        // ListView filtering runs asynchronously, so counts are waited for rather than read at
        // once. The prefix "b" leaves beautiful and book, in that order.
        list.setFilterText("b");
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("beautiful", ((ListItem) list.getAdapter().getItem(0)).EnglishWord);
        assertEquals("book", ((ListItem) list.getAdapter().getItem(1)).EnglishWord);
        list.clearTextFilter();
        waitFor(() -> list.getAdapter().getCount() == 6);
    }
}
