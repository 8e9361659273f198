// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central), under the
// renamed name the code uses: told of a video player's states.
package app.support;

public interface VideoStateListener {
}
