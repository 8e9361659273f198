/*
 * One shared static int of flags, starting at zero, written and read directly with no lock.
 */
package app.support;

/** Flags of the network type probe. */
public final class NetworkProbe {
    public static int flags;

    private NetworkProbe() {
    }
}
