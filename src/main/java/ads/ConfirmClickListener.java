/*
 * Dialog button handler that ignores its arguments and calls onYes on the owning ExitDialog's
 * listener.
 */
package ads;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ExitDialog owner;

    public ConfirmClickListener(ExitDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        owner.listener.onYes();
    }
}
