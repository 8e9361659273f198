package app.support;

/** The ad SDK's shared context; config listeners are created against it. */
public final class SdkContext {
    /** The ad sessions of the SDK, resumed when the network comes back. */
    public final Object sessionRegistry = new ItemRegistry();
}
