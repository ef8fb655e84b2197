/*
 * Wraps a TextToSpeech engine and tracks playback through progressListener, whose callbacks set
 * and clear the shared speaking flag that callers can read. textToSpeech is a public field
 * assigned from outside and must be set before speak, and the listener only reports once it is
 * registered on that engine. Each speak flushes the queue, replacing whatever was playing.
 */
package ads;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

/**
 * Speaks lesson text; speaking is true while an utterance plays.
 */
public class TextSpeaker implements TextToSpeech.OnInitListener {
    public Context ownerContext;
    public Context context;
    public TextToSpeech textToSpeech;
    public boolean speaking;
    public final UtteranceProgressListener progressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
            speaking = true;
        }

        @Override
        public void onDone(String utteranceId) {
            speaking = false;
        }

        @Override
        public void onError(String utteranceId) {
            // An error also clears the flag, so a failed utterance never leaves speaking stuck at
            // true.
            speaking = false;
        }
    };

    @Override
    public void onInit(int status) {
    }

    public void speak(String text) {
        // The text doubles as the utterance id, without which no progress is reported.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }
}
