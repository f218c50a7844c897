package video;

import android.media.MediaPlayer;

import com.lordevel.lightingcolors.rgb.views.videoview.TextureVideoView;

// Marks the view's player prepared and starts it if play was asked for already.
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    private final TextureVideoView view;

    public PreparedListener(TextureVideoView view) {
        this.view = view;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        view.isPrepared = true;
        if (view.playRequested) {
            view.play();
        }
    }
}
