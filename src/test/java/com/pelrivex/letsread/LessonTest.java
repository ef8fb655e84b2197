/*
 * Robolectric tests of the lesson screen, MainActivity, opened with level 3, a fixed Data line and
 * a score of 7. Each test moves through the read, test and quiz tabs with the bottom navigation,
 * taps answer buttons chosen by their tags, then checks views, spoken text, media players, saved
 * progress in the LETSWRITE preferences and dialogs. The helpers idle the main looper after each
 * step so that posted work such as fragment swaps and dialogs settles before the asserts.
 */
package com.pelrivex.letsread;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.ExitDialog;
import ads.ReadFragment;
import ads.TextSpeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {
    /**
     * Thirteen pipe-separated fields: title, five read lines, three test lines each a gapped
     * sentence followed by two comma-separated choices, three quiz statements each followed by
     * true or false, and the cover drawable name.
     */
    static final String LEVEL = "The Cat|A cat.|The cat is fat.|The cat sat.|The cat sat on a mat.|The fat cat naps."
            + "|The ___ is fat,cat,cot|The cat sat on a ___,mat,map|The fat cat ___,naps,nips"
            + "|The cat is fat,true|The cat is a dog,false|The cat sat on a mat,true|book_red";
    MainActivity lesson;

    @Before
    public void open() {
        // Every media source reports a 100 ms duration and no preparation delay, so answer sounds
        // can be created and played without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("iLevel", "3").putExtra("Data", LEVEL).putExtra("Score", 7);
        lesson = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    TextView text(int id) {
        return lesson.findViewById(id);
    }

    void tab(int item) {
        lesson.bottomNavigation.setSelectedItemId(item);
        idle();
    }

    /**
     * Returns the resource id that a line's left compound drawable was created from, which is how
     * the tests tell a right mark from a wrong one.
     */
    int mark(int line) {
        return shadowOf(text(line).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    /**
     * True once anything is stored under the saved high score key, whatever its value.
     */
    boolean saved() {
        return lesson.getSharedPreferences("LETSWRITE", 0).contains(lesson.getString(R.string.saved_high_score_key));
    }

    // Taps, in each row, the answer whose tag says right or wrong.
    void answer(int[] views, boolean right) {
        for (int id : views) {
            View view = lesson.findViewById(id);
            // Tags hold true or false, compared ignoring case with the wanted result.
            if (view.getTag().toString().equalsIgnoreCase(String.valueOf(right))) {
                view.performClick();
            }
        }
    }

    /**
     * Button ids in row order, two per row; which of a pair is right is read from its tag at run
     * time.
     */
    static final int[] TEST = {R.id.test_1t, R.id.test_1f, R.id.test_2t, R.id.test_2f, R.id.test_3t, R.id.test_3f};
    static final int[] QUIZ = {R.id.quiz_1t, R.id.quiz_1f, R.id.quiz_2t, R.id.quiz_2f, R.id.quiz_3t, R.id.quiz_3f};

    @Test
    public void showsTitleCoverScoreAndReadLines() {
        assertEquals("The Cat", text(R.id.card_title).getText().toString());
        ImageView cover = lesson.findViewById(R.id.card_book);
        assertEquals(R.drawable.book_red, shadowOf(cover.getDrawable()).getCreatedFromResId());
        assertEquals("35", text(R.id.top_score).getText().toString());
        assertEquals("A cat.", text(R.id.read_line1).getText().toString());
        assertEquals("The fat cat naps.", text(R.id.read_line5).getText().toString());
    }

    @Test
    public void speaksTheTitleAndATappedLineButNotWhileSpeaking() {
        // The speaker belongs to the read fragment in the fragment frame, and the title is already
        // spoken once the lesson opens.
        TextSpeaker speech = ((ReadFragment) lesson.getSupportFragmentManager().findFragmentById(R.id.fragment_frame)).speech;
        assertEquals("The Cat", shadowOf(speech.textToSpeech).getLastSpokenText());
        text(R.id.read_line2).performClick();
        assertEquals("The cat is fat.", shadowOf(speech.textToSpeech).getLastSpokenText());
        // Calling the listener by hand marks speech as playing, so the next tap must leave the
        // last spoken text unchanged.
        speech.progressListener.onStart("The cat is fat.");
        text(R.id.read_line3).performClick();
        assertEquals("The cat is fat.", shadowOf(speech.textToSpeech).getLastSpokenText());
        speech.progressListener.onDone("The cat is fat.");
        text(R.id.read_line3).performClick();
        assertEquals("The cat sat.", shadowOf(speech.textToSpeech).getLastSpokenText());
        tab(R.id.nav_test);
        // Leaving the read tab shuts the speech engine down.
        assertTrue(shadowOf(speech.textToSpeech).isShutdown());
    }

    @Test
    public void testTabMarksAnswersAndCompletesAloneWithoutSaving() {
        tab(R.id.nav_test);
        answer(TEST, false);
        assertEquals(R.drawable.ic_wrong, mark(R.id.test_line1));
        // Wrong answers alone leave star4 hidden; it shows once all three test rows are answered
        // right.
        assertEquals(View.INVISIBLE, lesson.findViewById(R.id.star4).getVisibility());
        answer(TEST, true);
        assertEquals(R.drawable.ic_right, mark(R.id.test_line3));
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.star4).getVisibility());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.card_lock).getVisibility());
        // Finishing the test tab alone shows card_lock yet stores no progress.
        assertFalse(saved());
        tab(R.id.nav_read);
        assertTrue(lesson.getSupportFragmentManager().findFragmentById(R.id.fragment_frame) instanceof ReadFragment);
    }

    @Test
    public void quizAndTestDoneSaveTheLevelAndShowLevelComplete() {
        tab(R.id.nav_quiz);
        answer(QUIZ, true);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.star2).getVisibility());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.star3).getVisibility());
        assertFalse(saved());
        tab(R.id.nav_test);
        answer(TEST, true);
        // With both tabs done the saved value is 3, the iLevel passed in, and the Level Complete
        // dialog is the latest shown.
        assertEquals(3, lesson.getSharedPreferences("LETSWRITE", 0).getInt(lesson.getString(R.string.saved_high_score_key), 0));
        assertEquals("Level Complete", title(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void replayingAnEarlierLevelKeepsHigherProgress() {
        // A stored 9 is above this level's 3, so completing the level must leave 9 in place.
        lesson.getSharedPreferences("LETSWRITE", 0).edit().putInt(lesson.getString(R.string.saved_high_score_key), 9).commit();
        tab(R.id.nav_quiz);
        answer(QUIZ, true);
        tab(R.id.nav_test);
        answer(TEST, true);
        assertEquals(9, lesson.getSharedPreferences("LETSWRITE", 0).getInt(lesson.getString(R.string.saved_high_score_key), 0));
    }

    @Test
    public void aRightAnswerCountsOnceAndEachSoundIsReleased() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (int[] views : new int[][] {TEST, QUIZ}) {
            tab(views == TEST ? R.id.nav_test : R.id.nav_quiz);
            // Picks whichever of the first row's two buttons is tagged true.
            View right = lesson.findViewById(views[0]).getTag().toString().equalsIgnoreCase("true")
                    ? lesson.findViewById(views[0]) : lesson.findViewById(views[1]);
            // Three taps on one right answer must count only once, so the stars that need every
            // row stay hidden.
            for (int i = 0; i < 3; i++) {
                right.performClick();
            }
        }
        assertEquals(View.INVISIBLE, lesson.findViewById(R.id.star4).getVisibility());
        assertEquals(View.INVISIBLE, lesson.findViewById(R.id.star2).getVisibility());
        // Two players after six taps means one sound per tab, and END shows each was released
        // after idling.
        idle();
        assertEquals(2, players.size());
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void backAsksExitNoKeepsTheLessonYesFinishesIt() {
        lesson.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit?", title(dialog));
        // Kept so the test can check that a new ExitDialog replaces it after No.
        ExitDialog first = lesson.levelDialog;
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(lesson.isFinishing());
        // No dismisses without finishing, and the activity holds a fresh ExitDialog for the next
        // back press.
        assertNotSame(first, lesson.levelDialog);
        lesson.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(lesson.isFinishing());
    }
}
