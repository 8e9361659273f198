package app.support;

/** A type without arguments, as a class's default type. */
public interface PlainType {
}
