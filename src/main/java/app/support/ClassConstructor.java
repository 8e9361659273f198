package app.support;

/** A constructor of a class. */
public interface ClassConstructor {
}
