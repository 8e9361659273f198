// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central), under the
// renamed name the code uses: told when a video ad enters or leaves full screen.
package app.support;

public interface FullScreenListener {
    void onFullScreenChanged(boolean fullScreen);
}
