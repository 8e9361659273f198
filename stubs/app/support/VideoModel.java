// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central), under the
// renamed name the code uses: the video of an ad: its id, sources, size, and the tag and mute state the player keeps.
package app.support;

public class VideoModel {
    private final String videoId;
    private final MediaSource source;
    private final MediaSource cacheSource;
    private final int width;
    private final int height;
    private String tag;
    private boolean muted;

    public VideoModel(String videoId, MediaSource source, MediaSource cacheSource, int width, int height) {
        this.videoId = videoId;
        this.source = source;
        this.cacheSource = cacheSource;
        this.width = width;
        this.height = height;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
