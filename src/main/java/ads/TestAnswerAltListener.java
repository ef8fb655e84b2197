/*
 * Click listener for the second answer button of a test row; it hands the tapped view and the
 * row's question line to TestFragment.checkAnswer.
 */
package ads;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class TestAnswerAltListener implements View.OnClickListener {
    public final TestFragment fragment;
    public final TextView line;

    @Override
    public final void onClick(View v) {
        // checkAnswer judges the tapped button by its tag, so the listener needs no answer of its
        // own.
        TestFragment.checkAnswer(this.fragment, v, this.line);
    }

    public TestAnswerAltListener(TestFragment fragment, Button firstButton, Button secondButton, TextView line) {
        this.fragment = fragment;
        this.line = line;
    }
}
