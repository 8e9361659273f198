/*
 * Carries the id and the Java class of one lookup.
 */
package app.support;

/**
 * One lookup of ClassResolver; requests for the same class id are the same cache key.
 */
public final class ClassRequest {
    public final ClassId classId;
    public final JavaClass javaClass;

    public ClassRequest(ClassId classId, JavaClass javaClass) {
        this.classId = classId;
        this.javaClass = javaClass;
    }

    @Override
    public boolean equals(Object other) {
        // Only classId is compared, so two requests with different Java classes are equal.
        return other instanceof ClassRequest && this.classId.equals(((ClassRequest) other).classId);
    }

    @Override
    public int hashCode() {
        // The hash follows the same single field, keeping it consistent with equals.
        return this.classId.hashCode();
    }
}
