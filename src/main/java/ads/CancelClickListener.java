/*
 * Dialog button handler that ignores its arguments and calls onNo on the owning ExitDialog's
 * listener.
 */
package ads;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final ExitDialog owner;

    public CancelClickListener(ExitDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.listener.onNo();
    }
}
