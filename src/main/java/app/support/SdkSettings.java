package app.support;

/** The ad SDK's settings, handed to the parts of a slot (no part reads one in this build). */
public final class SdkSettings {
}
