// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central), under the
// renamed name the code uses: what every media player reports: its state, whether it plays or has ended, and how long
// it played.
package app.support;

public abstract class BaseMediaPlayer implements IMediaPlayer {
    public abstract int getState();

    public abstract boolean isPlaying();

    public abstract boolean isEnded();

    public abstract long getAccumulatedTime();
}
