/*
 * Lists the video scale modes, which are CENTER_CROP alone.
 */
package video;

public enum ScaleType {
    CENTER_CROP
}
