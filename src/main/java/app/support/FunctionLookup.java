/*
 * Pairs a member container with a JVM signature string that names the function to find in it.
 */
package app.support;

/** Looks up a function of a container by its JVM signature. */
public final class FunctionLookup {
    public final MemberContainer container;
    public final String signature;

    public FunctionLookup(MemberContainer container, String signature) {
        this.container = container;
        this.signature = signature;
    }
}
