package app.support;

/** The built-ins of the platform (JVM) module. */
public abstract class PlatformBuiltIns extends BuiltInsBase {
}
