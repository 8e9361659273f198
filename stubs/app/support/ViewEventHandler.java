// Stand-in for the LINE FiveAd SDK (not on Maven Central), under the renamed name the code uses:
// what shows a loaded FiveAd ad; none loads in this build, so nothing is shown.
package app.support;

public final class ViewEventHandler {
    public void show() {
    }
}
