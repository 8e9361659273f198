package app.support;

/** A type parameter of a Java declaration. */
public interface JavaTypeParameter {
}
