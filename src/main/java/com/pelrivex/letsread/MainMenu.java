/*
 * The level menu. It reads every level line from the data.txt asset and shows fifteen per page as
 * card images rendered off screen. Each card is marked completed, open or locked from the highest
 * level saved in shared preferences. Pages 1 and 2 map to levels 1 to 15 and 16 to 30. Page 3
 * instead turns slots 1 to 3 into rate, share and more-apps buttons and slots 4 to 15 into locks.
 * Page 1 is drawn once op_1 is laid out, and the current page is redrawn shortly after each
 * resume, so newly saved progress shows.
 */
package com.pelrivex.letsread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import textcompat.TextSizeCompat;

import ads.ConsentActivity;
import ads.ExitDialog;
import ads.ExitDialogListener;
import ads.InterstitialAdManager;
import ads.LevelClickListener;
import ads.MoreAppsClickListener;
import ads.RateClickListener;
import ads.ShareClickListener;

public class MainMenu extends ConsentActivity implements ExitDialogListener {
    public ExitDialog levelDialog;
    /**
     * One entry per line of data.txt. Each is a pipe-separated level record with the title first
     * and the image name at index 12.
     */
    public String[] pageLines;
    public int currentPage = 1;
    public InterstitialAdManager adManager;
    /**
     * Highest saved level, reloaded on every showPage call for pages 1 and 2.
     */
    public int highScore = 0;
    /**
     * Card size in pixels. It is taken from op_1 if that has a size, otherwise it falls back to
     * 150.
     */
    public int cardHeight = 0;
    public int cardWidth = 0;

    public static void showPage(MainMenu menu, int pageNumber) {
        if (pageNumber == 3) {
            // Slots 4 to 15 get a lock image and lose their listeners, so level cards from an
            // earlier page cannot be opened here.
            for (int i = 4; i <= 15; i++) {
                String slotName = "op_" + i;
                int slotId = menu.getResources().getIdentifier(slotName, "id", menu.getPackageName());
                ImageView slot = menu.findViewById(slotId);
                slot.setImageResource(R.drawable.ic_lock);
                slot.setOnClickListener(null);
            }

            ImageView rateButton = menu.findViewById(R.id.op_1);
            rateButton.setImageResource(R.drawable.rateus);
            rateButton.setOnClickListener(new RateClickListener(menu));

            ImageView shareButton = menu.findViewById(R.id.op_2);
            shareButton.setImageResource(R.drawable.shareus);
            shareButton.setOnClickListener(new ShareClickListener(menu));

            ImageView moreButton = menu.findViewById(R.id.op_3);
            moreButton.setImageResource(R.drawable.moreapps);
            moreButton.setOnClickListener(new MoreAppsClickListener(menu));
            return;
        }

        // Example: page 2 covers levels 16 to 30. Slots on a page are numbered 1 to 15 whichever
        // levels they show.
        int endLevel = pageNumber * 15;

        int startLevel = endLevel - 14;

        SharedPreferences scoreData = menu.getSharedPreferences("LETSWRITE", MODE_PRIVATE);
        menu.highScore = scoreData.getInt(menu.getString(R.string.saved_high_score_key), 0);

        // Levels are playable up to one past the saved value. Example: a saved 5 marks levels 1 to
        // 5 completed, 6 open and 7 onward locked.
        int nextHighest = menu.highScore + 1;

        int slotIndex = 1;

        for (int levelNum = startLevel; levelNum <= endLevel; levelNum++) {

            // pageLines must hold at least endLevel lines, or this index throws.
            String levelLine = menu.pageLines[levelNum - 1];
            String[] lineFields = levelLine.split("\\|");

            String title = lineFields[0];
            String imageName = lineFields[12];
            boolean unlocked = levelNum <= nextHighest;

            int imageId = menu.getResources().getIdentifier(imageName, "drawable", menu.getPackageName());

            String slotName = "op_" + slotIndex;
            int slotResId = menu.getResources().getIdentifier(slotName, "id", menu.getPackageName());
            ImageView slotIcon = menu.findViewById(slotResId);
            slotIcon.setVisibility(View.VISIBLE);

            Bitmap cardBitmap;

            if (levelNum <= menu.highScore) {
                cardBitmap = menu.renderCard(imageId, title, false, true);

            } else if (levelNum == nextHighest) {
                cardBitmap = menu.renderCard(imageId, title, false, false);

            } else {
                cardBitmap = menu.renderCard(imageId, title, true, false);
            }

            slotIcon.setImageBitmap(cardBitmap);

            // The slot is tagged with its level number as text.
            if (slotResId > 0) {
                slotIcon.setTag(String.valueOf(levelNum));
                if (unlocked) {
                    // An unlocked slot gets a listener carrying the whole data line. A locked slot
                    // has any earlier listener removed, which matters because the same slots are
                    // reused across pages.
                    slotIcon.setOnClickListener(new LevelClickListener(menu, levelLine));
                } else {
                    slotIcon.setOnClickListener(null);
                }
            }
            slotIndex++;
        }
    }

    /**
     * Inflates the card layout unattached, sizes it exactly to the card size, fills in the title,
     * lock icon and cover, and draws it into a new bitmap of that size.
     */
    public final Bitmap renderCard(int imageId, String title, boolean locked, boolean completed) {
        // op_1 has zero size before its first layout, so early calls take the 150 by 150 fallback.
        // Whichever positive size is set first, measured or fallback, is kept for all later calls.
        if (cardWidth <= 0) {
            ImageView firstSlot = findViewById(R.id.op_1);
            cardWidth = firstSlot.getWidth();
            cardHeight = firstSlot.getHeight();
        }
        if (cardHeight <= 0) {
            ImageView heightSource = findViewById(R.id.op_1);
            cardHeight = heightSource.getHeight();
        }
        if (cardHeight <= 0) {
            cardHeight = 150;
        }
        if (cardWidth <= 0) {
            cardWidth = 150;
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View cardView = inflater.inflate(R.layout.menu_card, null);

        cardView.measure(
                View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cardHeight, View.MeasureSpec.EXACTLY)
        );

        TextView cardTitle = cardView.findViewById(R.id.card_title);
        ImageView cardLock = cardView.findViewById(R.id.card_lock);
        ImageView cardBook = cardView.findViewById(R.id.card_book);

        TextSizeCompat.enableAutoSize(cardTitle);

        if (locked) {
            cardLock.setImageResource(R.drawable.ic_lock);
        } else if (completed) {
            cardLock.setImageResource(R.drawable.ic_completed);
        } else {
            // Resource id 0 clears the lock image.
            cardLock.setImageResource(0);
        }
        cardTitle.setText(title);

        // A name that matched no drawable gives id 0, leaving the layout's default cover.
        if (imageId > 0) {
            cardBook.setImageResource(imageId);
        }

        Bitmap bitmap = Bitmap.createBitmap(cardWidth, cardHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Layout must follow measure before draw, or the unattached view would draw at zero size.
        cardView.layout(0, 0, cardView.getMeasuredWidth(), cardView.getMeasuredHeight());
        cardView.draw(canvas);

        return bitmap;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainmenu);

        String fullLevelString = null;
        try {
            InputStream is = getAssets().open("data.txt");
            // The whole asset is read in one call into a buffer sized by available().
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            fullLevelString = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Lines are split on \n only, so a \r before it would stay at the end of that line's last
        // field.
        pageLines = fullLevelString.split("\n");

        adManager = new InterstitialAdManager(this, this);

        TextView page1Tab = findViewById(R.id.page_1);
        TextView page2Tab = findViewById(R.id.page_2);
        TextView page3Tab = findViewById(R.id.page_3);

        // Each tab highlights itself, resets the other two, stores the page for onResume and
        // redraws.
        page1Tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                page1Tab.setBackgroundResource(R.drawable.book_border_pressed);
                page2Tab.setBackgroundResource(R.drawable.book_border_normal);
                page3Tab.setBackgroundResource(R.drawable.book_border_normal);
                currentPage = 1;
                showPage(MainMenu.this, 1);
            }
        });

        page2Tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                page2Tab.setBackgroundResource(R.drawable.book_border_pressed);
                page1Tab.setBackgroundResource(R.drawable.book_border_normal);
                page3Tab.setBackgroundResource(R.drawable.book_border_normal);
                currentPage = 2;
                showPage(MainMenu.this, 2);
            }
        });

        page3Tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                page3Tab.setBackgroundResource(R.drawable.book_border_pressed);
                page1Tab.setBackgroundResource(R.drawable.book_border_normal);
                page2Tab.setBackgroundResource(R.drawable.book_border_normal);
                currentPage = 3;
                showPage(MainMenu.this, 3);
            }
        });

        ImageView opOne = findViewById(R.id.op_1);
        ViewTreeObserver observer = opOne.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public final void onGlobalLayout() {
                            // The listener stays registered until op_1 has a nonzero height.
                            // showPage runs on every layout pass before that, and once more on the
                            // pass that removes it.
                            if (opOne.getHeight() != 0) {
                                opOne.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                            showPage(MainMenu.this, 1);
                        }
                    }
            );
        }
        levelDialog = new ExitDialog(this, this);
    }

    @Override
    public final void onResume() {
        // The redraw runs 100 ms after resume, picking up any level that MainActivity saved in the
        // meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                showPage(MainMenu.this, currentPage);
            }
        }, 100);
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        ExitDialog dialog = levelDialog;
        // Back press shows the exit dialog, reset to five stars, instead of leaving directly.
        dialog.ratingBar.setRating(5.0f);
        dialog.builder.create().show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with RESULT_OK closes the menu too.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public final void onYes() {
        finish();
    }

    @Override
    public final void onNo() {
        // Answering no replaces the dialog with a new instance for the next back press.
        levelDialog = new ExitDialog(this, this);
    }
}
