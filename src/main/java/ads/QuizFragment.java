/*
 * Sets up a three-question true/false quiz from the host activity's lesson once that activity
 * exists. Each row is "question,answer": the question fills a line, and the image for the given
 * answer is tagged "True". All six images get the same kind of click handler, which checks the
 * tag, marks the line with a right or wrong icon, plays a sound and, once three correct taps are
 * counted, reports completion to the lesson. If the lesson says the quiz is done, only completion
 * text is shown and no handlers are set.
 */
package ads;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrivex.letsread.R;

public class QuizFragment extends androidx.fragment.app.Fragment {
    public androidx.fragment.app.FragmentActivity activity;
    public LessonContent lesson;
    /**
     * Counts correct images tapped; it starts at 0 in each new fragment instance and is not saved
     * with the state.
     */
    public int correctCount;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // The host has to implement LessonContent; if it doesn't, lesson stays null and the first
        // lesson call below throws.
        if (activity instanceof LessonContent)
            lesson = (LessonContent) activity;
        // Views are found through the activity, not this fragment's view, so the first view with
        // each id in the activity's window is used.
        TextView line1 = activity.findViewById(R.id.quiz_line1);
        TextView line2 = activity.findViewById(R.id.quiz_line2);
        TextView line3 = activity.findViewById(R.id.quiz_line3);

        // Checked on every creation, so a finished quiz reopens in its completed state.
        if (lesson.isQuizDone()) {
            line1.setText("Level Completed");
            line2.setText("Level Completed");
            line3.setText("Level Completed");
        }else {
            ImageView quiz1t = activity.findViewById(R.id.quiz_1t);
            ImageView quiz2t = activity.findViewById(R.id.quiz_2t);
            ImageView quiz3t = activity.findViewById(R.id.quiz_3t);
            ImageView quiz1f = activity.findViewById(R.id.quiz_1f);
            ImageView quiz2f = activity.findViewById(R.id.quiz_2f);
            ImageView quiz3f = activity.findViewById(R.id.quiz_3f);

            // Example: "The cat sat, true" gives row1[0] = "The cat sat" and row1[1] = " true",
            // which matches after trim, so the true image gets the tag; any other answer tags the
            // false image. A row with no comma has one element, and row1[1] throws.
            String[] row1 = lesson.getQuizLine1().split(",");
            line1.setText(row1[0]);
            if (row1[1].trim().equalsIgnoreCase("true"))
                quiz1t.setTag("True");
            else
                quiz1f.setTag("True");

            String[] row2 = lesson.getQuizLine2().split(",");
            line2.setText(row2[0]);
            if (row2[1].trim().equalsIgnoreCase("true"))
                quiz2t.setTag("True");
            else
                quiz2f.setTag("True");

            String[] row3 = lesson.getQuizLine3().split(",");
            line3.setText(row3[0]);
            if (row3[1].trim().equalsIgnoreCase("true"))
                quiz3t.setTag("True");
            else
                quiz3f.setTag("True");

            bindAnswer(quiz1t, line1);
            bindAnswer(quiz2t, line2);
            bindAnswer(quiz3t, line3);
            bindAnswer(quiz1f, line1);
            bindAnswer(quiz2f, line2);
            bindAnswer(quiz3f, line3);
        }
    }

    /**
     * Ties one image to its question line; every handler reads and updates the same correctCount
     * field of this fragment.
     */
    public final void bindAnswer(ImageView answerImage, final TextView line) {
        // listen for clicks
        answerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag().toString().trim().equalsIgnoreCase("true")){
                    correctCount++;
                    // A right answer counts once: its image stops listening.
                    v.setOnClickListener(null);
                    line.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_right, 0, 0, 0);
                    // The third correct answer skips the applause, so only the completion sound
                    // plays for it.
                    if (correctCount < 3)
                        playSound(QuizFragment.this, "Correct");
                }
                else{
                    line.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wrong, 0, 0, 0);
                    playSound(QuizFragment.this, "Wrong");
                }
                // Once the count reaches 3, every later tap on a wrong answer replays completion
                // and calls onQuizComplete again.
                if(correctCount >= 3){
                    playSound(QuizFragment.this, "Complete");
                    lesson.onQuizComplete();
                }

            }});
    }

    /**
     * Maps the cue word to a sound, ignoring case; an unknown word keeps the applause default.
     */
    public static void playSound(QuizFragment fragment, String cheer){
        int sound = R.raw.applause;
        if (cheer.equalsIgnoreCase("Correct")){
            sound = R.raw.applause;
        } else if (cheer.equalsIgnoreCase("Wrong")) {
            sound = R.raw.boo;
        }else if (cheer.equalsIgnoreCase("Complete")) {
            sound = R.raw.gamecomplete;
        }
        // One player per sound, released once it has played.
        MediaPlayer player = MediaPlayer.create(fragment.activity, sound);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        // Inflated without attaching to the container; onActivityCreated then looks up the views
        // through the activity.
        return inflater.inflate(R.layout.fragment_quiz, container, false);
    }
}
