/*
 * The lesson screen for one level. It unpacks the level's pipe-separated data line from the
 * launching intent, shows the title, cover and carried-over score, and hands the lines to
 * fragments through the LessonContent getters. The test and quiz callbacks each reveal stars and
 * mark their part done. Once both parts are done, the next level is saved to shared preferences
 * and a completion dialog appears. The same dialog, reset to five stars, opens on back press, and
 * its yes answer closes the activity.
 */
package com.pelrivex.letsread;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import appbase.BaseActivity;

import ads.BookData;
import ads.BottomNavListener;
import ads.ExitDialog;
import ads.ExitDialogListener;
import ads.LessonContent;
import ads.ReadFragment;

public class MainActivity extends BaseActivity implements ExitDialogListener, LessonContent {
    public BottomNavigationView bottomNavigation;
    public ExitDialog levelDialog;
    public BookData bookData;
    /**
     * Name of the tab shown last, which stops showReadScreen from replacing a tab with itself.
     */
    public String currentTab = "";
    public boolean quizDone = false;
    public boolean testDone = false;
    /**
     * Zero-based level index, set in onCreate from the one-based iLevel extra.
     */
    public int levelIndex = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Intent intent = getIntent();
        // iLevel arrives as a string holding a one-based number. Example: "3" gives levelIndex 2.
        // A missing or non-numeric extra makes parseInt throw.
        levelIndex = Integer.parseInt(intent.getStringExtra("iLevel")) - 1;
        String dataLine = intent.getStringExtra("Data");
        int carryOverScore = intent.getIntExtra("Score", 0);

        bookData = new BookData();
        // The pipe is escaped because split takes a regex. At least 13 fields are needed, with the
        // image name at index 12. split drops trailing empty strings, so an empty image name at
        // the end also leaves too few fields.
        String[] fields = dataLine.split("\\|");
        bookData.title = fields[0];
        bookData.readLine1 = fields[1];
        bookData.readLine2 = fields[2];
        bookData.readLine3 = fields[3];
        bookData.readLine4 = fields[4];
        bookData.readLine5 = fields[5];
        bookData.testLine1 = fields[6];
        bookData.testLine2 = fields[7];
        bookData.testLine3 = fields[8];
        bookData.quizLine1 = fields[9];
        bookData.quizLine2 = fields[10];
        bookData.quizLine3 = fields[11];
        bookData.imageName = fields[12];

        TextView bookTitle = findViewById(R.id.card_title);
        bookTitle.setText(bookData.title);

        // The image name is looked up as a drawable in this package. getIdentifier returns 0 when
        // nothing matches.
        int bookImageId = getResources().getIdentifier(bookData.imageName, "drawable", getPackageName());
        ImageView bookCover = findViewById(R.id.card_book);
        bookCover.setImageResource(bookImageId);

        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavListener(this));

        // This runs only on a fresh start. After recreation, the fragment manager restores the
        // earlier fragment itself.
        if (savedInstanceState == null) {
            showReadScreen();
        }

        TextView scoreDisplay = findViewById(R.id.top_score);
        // The displayed score is the carried score times five. Example: 4 shows 20.
        scoreDisplay.setText(String.valueOf(carryOverScore * 5));

        // The dialog is built once here and reused by back press and level completion.
        levelDialog = new ExitDialog(this, this);
    }

    public final void showReadScreen() {
        // currentTab starts empty, so the first call goes ahead.
        if (currentTab.equals("Read")) {
            return;
        }
        currentTab = "Read";
        ReadFragment readFragment = new ReadFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_frame, readFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with RESULT_OK closes this screen as well.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        ExitDialog dialog = levelDialog;
        // Shows the shared dialog. Its builder keeps any title and message set earlier by
        // showLevelComplete.
        dialog.ratingBar.setRating(5.0f);
        dialog.builder.create().show();
    }

    @Override
    public final String getReadText() {
        // Returns the book title, not one of the read lines.
        return bookData.title;
    }

    @Override
    public final String getReadLine1() {
        return bookData.readLine1;
    }

    @Override
    public final String getReadLine2() {
        return bookData.readLine2;
    }

    @Override
    public final String getReadLine3() {
        return bookData.readLine3;
    }

    @Override
    public final String getReadLine4() {
        return bookData.readLine4;
    }

    @Override
    public final String getReadLine5() {
        return bookData.readLine5;
    }

    @Override
    public final String getTestLine1() {
        return bookData.testLine1;
    }

    @Override
    public final String getTestLine2() {
        return bookData.testLine2;
    }

    @Override
    public final String getTestLine3() {
        return bookData.testLine3;
    }

    @Override
    public final String getQuizLine1() {
        return bookData.quizLine1;
    }

    @Override
    public final String getQuizLine2() {
        return bookData.quizLine2;
    }

    @Override
    public final String getQuizLine3() {
        return bookData.quizLine3;
    }

    @Override
    public final boolean isTestDone() {
        return testDone;
    }

    @Override
    public final void onTestComplete() {
        // Completion is checked after each part, so whichever of test or quiz finishes second
        // triggers the save and the dialog.
        testDone = true;
        ImageView star = findViewById(R.id.star4);
        star.setVisibility(View.VISIBLE);
        ImageView lockIcon = findViewById(R.id.card_lock);
        lockIcon.setVisibility(View.VISIBLE);
        showLevelComplete(levelIndex);
    }

    @Override
    public final void onQuizComplete() {
        // The quiz reveals star2 and star3. Together with star4 from the test, all three show once
        // both parts are done.
        quizDone = true;
        ImageView star2 = findViewById(R.id.star2);
        star2.setVisibility(View.VISIBLE);
        ImageView star3 = findViewById(R.id.star3);
        star3.setVisibility(View.VISIBLE);
        showLevelComplete(levelIndex);
    }

    @Override
    public final boolean isQuizDone() {
        return quizDone;
    }

    /**
     * Saves currentLevel + 1 under the same preferences file and key that MainMenu reads to unlock
     * levels, unless a higher level is already saved. Example: levelIndex 2 saves 3.
     */
    public final void showLevelComplete(int currentLevel) {
        int nextLevel = currentLevel + 1;
        // Nothing happens until both flags are set. Later calls save again, but the max keeps the
        // stored value from dropping, and they show the dialog again.
        if (quizDone && testDone) {
            SharedPreferences preferences = getSharedPreferences("LETSWRITE", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(getString(R.string.saved_high_score_key),
                    Math.max(nextLevel, preferences.getInt(getString(R.string.saved_high_score_key), 0)));
            editor.apply();

            ExitDialog dialog = levelDialog;
            dialog.builder.setTitle("Level Complete");
            dialog.builder.setMessage("Great!!! Click Yes to try next Level");
            dialog.ratingBar.setRating(5.0f);
            dialog.builder.create().show();
        }
    }

    @Override
    public final void onYes() {
        // Yes closes this screen, returning to the activity beneath it.
        finish();
    }

    @Override
    public final void onNo() {
        // A new ExitDialog replaces the one just used, so the next back press works from a new
        // instance.
        levelDialog = new ExitDialog(this, this);
    }
}
