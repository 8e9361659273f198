/*
 * Both defaults throw UnsupportedOperationException, so an implementation overrides only the
 * method for the registry it serves, and a call with the other kind of registry fails at once.
 */
package app.support;

/**
 * Makes a model loader for an image loading registry (Glide's model loader factory). Each factory
 * answers the form of registry it is built with; the other form is not one it serves.
 */
public interface LoaderFactory {
    default Producer create(LoaderRegistry registry) {
        throw new UnsupportedOperationException("This factory builds from another registry");
    }

    default Loader createDecoderFor(PgsParser registry) {
        throw new UnsupportedOperationException("This factory builds from another registry");
    }
}
