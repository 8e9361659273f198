/*
 * Mutable holder of an ad's domains, unit, placement and layout. The no-argument constructor
 * leaves every field null, so readers must check each one.
 */
package app.support;

/**
 * An ad configuration: the SDK's hosts and ad unit (the ad adapters create empty ones), the
 * slot it is placed in and its layout.
 */
public class AdConfig {
    public DomainConfig domains;
    public AdUnit adUnit;
    public Placement placement;
    public Layout layout;

    public static final class Placement {
        public SlotConfig slot;
    }

    public static final class Layout {
        /** Null when the ad has no fixed size. */
        public AdSize size;
    }

    public AdConfig() {
    }
}
