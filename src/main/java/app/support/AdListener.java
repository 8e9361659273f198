package app.support;

/** Listener of one ad request. */
public interface AdListener {
}
