package app.support;

public final class AdViewLoader {
    private AdViewLoader() {
    }

    /**
     * The enhancement a type carries beside itself; no type in this package carries one, so it is
     * always null.
     */
    public static ResolvedType enhancementOf(ResolvedType type) {
        return null;
    }

    /**
     * type with enhancement attached; with no enhancement (null) that is type itself.
     */
    public static ResolvedType withEnhancement(ResolvedType type, ResolvedType enhancement) {
        return type;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
