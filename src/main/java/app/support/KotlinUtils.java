/*
 * An argument-count guard for reflective calls made through Invocable.
 */
package app.support;

public final class KotlinUtils {
    private KotlinUtils() {
    }

    /**
     * Throws IllegalArgumentException unless args holds exactly one value per parameter type.
     */
    public static void validateArgs(Invocable caller, Object[] args) {
        int expected = caller.getParameterTypes().length;
        // Only the count is checked, not the types: two parameter types and three args give
        // "Callable expects 2 arguments, but 3 were provided."
        if (expected != args.length) {
            throw new IllegalArgumentException("Callable expects " + expected + " arguments, but " + args.length + " were provided.");
        }
    }

    /**
     * The check a static method caller makes before the call: the same argument count check.
     */
    public static void notifyCall(Invocable caller, Object[] args) {
        validateArgs(caller, args);
    }
}
