/*
 * Runs a three-question test with two choices per question, fed by the host activity's lesson.
 * Each row is "question,right,wrong". showChoices puts the two answers on a pair of buttons in
 * random order, tags them "true" and "false", and gives each a listener that calls the static
 * checkAnswer. checkAnswer updates the shared correct count, marks the question line, plays a
 * sound through playSound and, once three answers are correct, reports completion to the lesson. A
 * finished test shows only completion text.
 */
package ads;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelrivex.letsread.R;

import java.util.Random;

public class TestFragment extends androidx.fragment.app.Fragment {
    /**
     * Correct answers so far across all three rows; it goes back to 0 only when a new fragment
     * instance is created.
     */
    public int correctCount;
    public androidx.fragment.app.FragmentActivity activity;
    public LessonContent lesson;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // Without LessonContent on the host, lesson stays null and isTestDone below throws.
        if (activity instanceof LessonContent)
            lesson = (LessonContent) activity;

        TextView line1 = activity.findViewById(R.id.test_line1);
        TextView line2 = activity.findViewById(R.id.test_line2);
        TextView line3 = activity.findViewById(R.id.test_line3);

        // A completed test reopens showing only completion text, with no buttons set up.
        if (lesson.isTestDone()) {
            line1.setText("Level Completed");
            line2.setText("Level Completed");
            line3.setText("Level Completed");
        }else {
            Button test1t = activity.findViewById(R.id.test_1t);
            Button test2t = activity.findViewById(R.id.test_2t);
            Button test3t = activity.findViewById(R.id.test_3t);
            Button test1f = activity.findViewById(R.id.test_1f);
            Button test2f = activity.findViewById(R.id.test_2f);
            Button test3f = activity.findViewById(R.id.test_3f);

            // Example: "Dog,dog,dig" gives the question "Dog" with the right answer "dog" and the
            // wrong one "dig". A row with fewer than three parts, or one ending in an empty part
            // that split drops, makes row1[2] throw.
            String[] row1 = lesson.getTestLine1().split(",");
            line1.setText(row1[0]);
            showChoices(test1t, test1f, row1[1], row1[2], line1);
            String[] row2 = lesson.getTestLine2().split(",");
            line2.setText(row2[0]);
            showChoices(test2t, test2f, row2[1], row2[2], line2);
            String[] row3 = lesson.getTestLine3().split(",");
            line3.setText(row3[0]);
            showChoices(test3t, test3f, row3[1], row3[2], line3);
        }
    }

    public final void showChoices(Button firstButton, Button secondButton, String rightAnswer, String wrongAnswer, TextView line) {
        Random rand = new Random();
        // nextInt(2) returns 0 or 1 with equal odds, so the right answer can land on either
        // button; the draw is made again on every creation.
        int n = rand.nextInt(2);
        // randomly decide which button shows the right answer
        if(n == 1) {
            firstButton.setTag("true");
            firstButton.setText(rightAnswer.trim());
            secondButton.setTag("false");
            secondButton.setText(wrongAnswer.trim());
        }
        else {
            secondButton.setTag("true");
            secondButton.setText(rightAnswer.trim());
            firstButton.setTag("false");
            firstButton.setText(wrongAnswer.trim());
        }

        // Each call replaces both listeners, so a button doesn't keep the listener it had after an
        // earlier setup.
        firstButton.setOnClickListener(new TestAnswerListener(this, firstButton, secondButton, line));
        secondButton.setOnClickListener(new TestAnswerAltListener(this, firstButton, secondButton, line));
    }

    /**
     * Static so the listener classes can call it with the fragment they hold; the tag, not the
     * button text, decides whether an answer is correct.
     */
    public static void checkAnswer(TestFragment fragment, View answer, final TextView line){
        if (answer.getTag().toString().trim().equalsIgnoreCase("true")){
            fragment.correctCount++;
            // A right answer counts once: its button stops listening.
            answer.setOnClickListener(null);
            line.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_right, 0, 0, 0);
            // The third correct answer skips the applause, so only the completion sound plays for
            // it.
            if (fragment.correctCount < 3)
                fragment.playSound("Correct");
        }
        else{
            line.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wrong, 0, 0, 0);
            fragment.playSound("Wrong");
        }
        // Once the count reaches 3, every later tap on a wrong answer replays completion and calls
        // onTestComplete again.
        if(fragment.correctCount >= 3){
            fragment.playSound("Complete");
            fragment.lesson.onTestComplete();
        }


    }
    /**
     * Same mapping as the quiz: cue words match without regard to case, and anything else falls
     * back to applause.
     */
    public final void playSound(String cheer){
        int sound = R.raw.applause;
        if (cheer.equalsIgnoreCase("Correct")){
            sound = R.raw.applause;
        } else if (cheer.equalsIgnoreCase("Wrong")) {
            sound = R.raw.boo;
        }else if (cheer.equalsIgnoreCase("Complete")) {
            sound = R.raw.gamecomplete;
        }
        // One player per sound, released once it has played.
        MediaPlayer player = MediaPlayer.create(activity, sound);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        // Inflated without attaching to the container; onActivityCreated finds the views through
        // the activity.
        return inflater.inflate(R.layout.fragment_test, container, false);
    }
}
