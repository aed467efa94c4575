/*
 * An immutable pair of a pixel width and height. It performs no range checks, so zero or negative
 * sizes are kept as given.
 */
package media.core.video;

/**
 * Width and height of the pushed live video in pixels (FLLiveConfig's videoSize, default 800x480).
 */
public class VideoSize {

    private final int width;
    private final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
