/*
 * The five playback states; CompletionListener sets END when the player finishes.
 */
package video;

public enum VideoState {
    UNINITIALIZED, PLAY, STOP, PAUSE, END
}
