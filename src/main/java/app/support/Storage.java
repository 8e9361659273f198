package app.support;

/** Where lazily computed declarations are kept. */
public interface Storage {
}
