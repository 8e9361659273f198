package app.support;

/** The source a {@link FileStreamLoader} opens files from. */
public final class LoaderSource {
}
