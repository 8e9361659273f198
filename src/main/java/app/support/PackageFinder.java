package app.support;

/** Finds the packages of reflected classes. */
public final class PackageFinder {
}
