package app.support;

/** The outcome of a piece of work. */
public interface ResultBase {
}
