// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central), under the
// renamed name the code uses: an error of a video player.
package app.support;

public class VideoErrorInfo {
}
