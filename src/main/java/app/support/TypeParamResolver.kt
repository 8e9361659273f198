package app.support

/** Resolves the type parameters that a resolver context sees. */
interface TypeParamResolver
