// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central), under the
// renamed name the code uses: a media player.
package app.support;

public interface IMediaPlayer {
}
