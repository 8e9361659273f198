/*
 * One shared static int, written and read directly with no lock.
 */
package app.support;

/** The device's last known network state, as the network callbacks record it (0 until one does). */
public final class NetworkStatus {
    public static int value;

    private NetworkStatus() {
    }
}
