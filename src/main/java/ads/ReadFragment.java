/*
 * When the host activity is ready, fills five lines from the lesson and gives each line a listener
 * that speaks that line's text when tapped. Then it creates a TextSpeaker and passes the lesson's
 * full reading text to its speak method. The speaker's TextToSpeech engine is created here and
 * shut down in onDestroyView.
 */
package ads;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrivex.letsread.R;

public class ReadFragment extends androidx.fragment.app.Fragment {
    /**
     * Replaced in each onActivityCreated; the line listeners reach its speaking flag and speak
     * method through this field.
     */
    public TextSpeaker speech;
    public LessonContent lesson;
    public androidx.fragment.app.FragmentActivity activity;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // A host that doesn't implement LessonContent leaves lesson null, and the getReadLine1
        // call below throws.
        if (activity instanceof LessonContent)
            lesson = (LessonContent) activity;

        TextView line1 = activity.findViewById(R.id.read_line1);
        line1.setText(lesson.getReadLine1());
        TextView line2 =  activity.findViewById(R.id.read_line2);
        line2.setText(lesson.getReadLine2());
        TextView line3 =  activity.findViewById(R.id.read_line3);
        line3.setText(lesson.getReadLine3());
        TextView line4 =   activity.findViewById(R.id.read_line4);
        line4.setText(lesson.getReadLine4());
        TextView line5 =  activity.findViewById(R.id.read_line5);
        line5.setText(lesson.getReadLine5());

        // Each line gets its own listener class holding this fragment and that line; the classes
        // differ only in which line they serve.
        line1.setOnClickListener(new ReadLine1ClickListener(this, line1));
        line2.setOnClickListener(new ReadLine2ClickListener(this, line2));
        line3.setOnClickListener(new ReadLine3ClickListener(this, line3));
        line4.setOnClickListener(new ReadLine4ClickListener(this, line4));
        line5.setOnClickListener(new ReadLine5ClickListener(this, line5));

        // The speaker is set up by hand in this order: its contexts, then the engine with the
        // speaker as its init listener, then the engine's progress listener, and only then the
        // first speak call.
        speech = new TextSpeaker();
        speech.ownerContext = activity;
        speech.context = speech.ownerContext;
        speech.textToSpeech = new TextToSpeech(speech.context, speech);
        speech.textToSpeech.setOnUtteranceProgressListener(speech.progressListener);
        speech.speak(lesson.getReadText());
    }

    @Override
    public final void onDestroyView() {
        // The engine bound in onActivityCreated is released with the view.
        speech.textToSpeech.shutdown();
        super.onDestroyView();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_read, container, false);
    }
}
