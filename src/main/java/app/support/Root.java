package app.support;

/**
 * A root that a ClassResultSink receives.
 */
public interface Root {
}
