package app.support;

/** The ad SDK's shared context; config listeners are created against it. */
public final class SdkContext {
}
