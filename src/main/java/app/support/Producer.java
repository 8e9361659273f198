package app.support;

/** A model loader that a {@link LoaderFactory} makes from a {@link LoaderRegistry}. */
public interface Producer {
}
