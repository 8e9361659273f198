package app.support;

/** The nullability and mutability qualifiers that apply by default in a context. */
public final class DefaultQualifiers {
}
