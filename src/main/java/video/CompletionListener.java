/*
 * When the MediaPlayer finishes, sets the TextureVideoView's playbackState field to
 * VideoState.END, so the view can see that playback has reached its end.
 */
package video;

import android.media.MediaPlayer;

import com.lordevel.lightingcolors.rgb.views.videoview.TextureVideoView;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final TextureVideoView view;

    public CompletionListener(TextureVideoView view) {
        this.view = view;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        view.playbackState = VideoState.END;
    }
}
