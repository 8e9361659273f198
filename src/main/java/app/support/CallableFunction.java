/*
 * Exposes a callable's JVM signature as a string.
 */
package app.support;

/** A function or constructor that reflection can call; its JVM signature. */
public interface CallableFunction {
    String getJvmSignature();
}
