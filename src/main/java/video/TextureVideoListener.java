package video;

// Hears a TextureVideoView's playback.
public interface TextureVideoListener {
}
