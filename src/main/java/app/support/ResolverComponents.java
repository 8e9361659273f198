package app.support;

/** The shared parts that a reflection resolver context works with. */
public class ResolverComponents {
}
