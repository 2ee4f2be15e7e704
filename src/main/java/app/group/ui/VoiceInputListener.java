/*
 * Declares a one-method callback that receives an integer index.
 */
package app.group.ui;

public interface VoiceInputListener {
    void onVoiceInput(int index);
}
