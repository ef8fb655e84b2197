/*
 * Click listener for the fifth reading line; a tap passes its text on to the read fragment's
 * speaker.
 */
package ads;

import android.view.View;
import android.widget.TextView;

public final class ReadLine5ClickListener implements View.OnClickListener {
    public final ReadFragment fragment;
    public final TextView line;

    @Override
    public final void onClick(View view) {
        // No speak call is made while speech.speaking is true.
        if (!fragment.speech.speaking) {
            fragment.speech.speak(line.getText().toString());
        }

    }

    public ReadLine5ClickListener(ReadFragment fragment, TextView line) {
        this.fragment = fragment;
        this.line = line;
    }
}
