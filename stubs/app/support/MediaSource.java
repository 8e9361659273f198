// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central), under the
// renamed name the code uses: a source a video is played from.
package app.support;

public class MediaSource {
}
