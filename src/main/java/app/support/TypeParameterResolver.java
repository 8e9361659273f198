package app.support;

/** Resolves the type parameters a resolver context sees. */
public interface TypeParameterResolver {
}
