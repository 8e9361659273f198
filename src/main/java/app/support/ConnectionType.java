/*
 * Enumerates network kinds, from wired through mobile generations down to unknown and none.
 */
package app.support;

/** The kind of network the device is on. */
public enum ConnectionType {
    NETWORK_ETHERNET,
    NETWORK_WIFI,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
