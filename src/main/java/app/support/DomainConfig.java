/*
 * Plain mutable holder of three host names filled in from configuration; every field is null until
 * it is assigned.
 */
package app.support;

/** Hosts from the ad SDK's configuration; a null host means the built-in default. */
public final class DomainConfig {
    public String adCheckHost;
    public String beaconHost;
    public String errorHost;
}
