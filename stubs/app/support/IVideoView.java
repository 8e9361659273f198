// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central), under the
// renamed name the code uses: the view of a video ad.
package app.support;

public interface IVideoView {
}
