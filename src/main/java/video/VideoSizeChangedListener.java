/*
 * Copies each width and height that the MediaPlayer reports onto the TextureVideoView's videoWidth
 * and videoHeight fields, so the view always holds the latest size it was told about.
 */
package video;

import android.media.MediaPlayer;

import com.lordevel.lightingcolors.rgb.views.videoview.TextureVideoView;

// Keeps the video's size on the view.
public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    private final TextureVideoView view;

    public VideoSizeChangedListener(TextureVideoView view) {
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        view.videoWidth = width;
        view.videoHeight = height;
    }
}
