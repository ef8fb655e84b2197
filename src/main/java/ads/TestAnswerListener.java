/*
 * Click listener for the first answer button of a test row; each tap goes to
 * TestFragment.checkAnswer together with the row's question line.
 */
package ads;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class TestAnswerListener implements View.OnClickListener {
    public final TestFragment fragment;
    public final TextView line;

    @Override
    public final void onClick(View v) {
        // The tapped view, not a stored button, is passed on, because checkAnswer reads its tag.
        TestFragment.checkAnswer(this.fragment, v, this.line);
    }

    public TestAnswerListener(TestFragment fragment, Button firstButton, Button secondButton, TextView line) {
        this.fragment = fragment;
        this.line = line;
    }
}
