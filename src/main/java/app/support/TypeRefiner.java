package app.support;

/** Refines types for a module. */
public interface TypeRefiner {
}
