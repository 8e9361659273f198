// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central), under the
// renamed name the code uses: told of a video ad's play events.
package app.support;

public interface VideoEventListener {
}
