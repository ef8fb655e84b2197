/*
 * Callback pair for the two answers to the exit question.
 */
package ads;

public interface ExitDialogListener {
    void onYes();

    void onNo();
}
