/*
 * Drives LearnSpellActivity opened from the main screen's learn-spell card: ten words paged in a
 * ViewPager whose previous and next buttons wrap around, and buttons that copy, share and speak
 * the word on the current page.
 */
package com.ac.englishtotamiltranslator.ui;

import com.ac.englishtotamiltranslator.AppTestBase;
import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.tamil_model.ListItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LearnSpellTest extends AppTestBase {

    /**
     * The card is clicked on a freshly launched main screen, and the intent it started is
     * launched.
     */
    private LearnSpellActivity openFromMainScreen() {
        click(launch(TamilMainActivityNew.class), R.id.learnSpell);
        return launch(LearnSpellActivity.class, lastStarted());
    }

    @Test
    public void tenWordsWhosePreviousAndNextWrapAround() {
        LearnSpellActivity learn = openFromMainScreen();
        assertEquals(10, learn.viewpager.getAdapter().getCount());

        // From page 0, previous wraps to the last page, 9, and next from 9 wraps back to 0.
        click(learn, R.id.previous_img);
        assertEquals(9, learn.viewpager.getCurrentItem());
        click(learn, R.id.next_img);
        assertEquals(0, learn.viewpager.getCurrentItem());
        click(learn, R.id.next_img);
        assertEquals(1, learn.viewpager.getCurrentItem());
    }

    @Test
    public void copySharesAndSpeaksTheShownWord() {
        LearnSpellActivity learn = openFromMainScreen();
        click(learn, R.id.next_img);
        ListItem shown = learn.itemlist.get(1);
        // The pair in the form the buttons produce, for example "cat => " followed by the Tamil
        // word.
        String pair = shown.EnglishWord + " => " + shown.HindiWord;

        // fav_img puts the pair on the clipboard, copy_img sends it through a share intent, and
        // speak_img says only the English word.
        click(learn, R.id.fav_img);
        assertEquals(pair, clipboardText());
        click(learn, R.id.copy_img);
        assertEquals(pair, sharedText(lastStarted()));
        click(learn, R.id.speak_img);
        assertEquals(shown.EnglishWord, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }
}
