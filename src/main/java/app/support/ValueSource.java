package app.support;

/** Gives the value a reflected element holds. */
public interface ValueSource {
    Object get();
}
