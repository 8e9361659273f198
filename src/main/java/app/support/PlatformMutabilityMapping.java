/*
 * Value object tying a Java class identifier to its read-only and mutable Kotlin counterparts.
 * Equality, hashing and the text form all work field by field.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformMutabilityMapping {
    public final ClassIdentifier javaClass;
    public final ClassIdentifier kotlinReadOnly;
    public final ClassIdentifier kotlinMutable;

    public PlatformMutabilityMapping(ClassIdentifier javaClass, ClassIdentifier kotlinReadOnly, ClassIdentifier kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformMutabilityMapping)) {
            return false;
        }
        PlatformMutabilityMapping platformMutabilityMapping = (PlatformMutabilityMapping) other;
        // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.javaClass, platformMutabilityMapping.javaClass) && Intrinsics.areEqual(this.kotlinReadOnly, platformMutabilityMapping.kotlinReadOnly) && Intrinsics.areEqual(this.kotlinMutable, platformMutabilityMapping.kotlinMutable);
    }

    @Override
    public final int hashCode() {
        // Hashes as (javaClass*31 + kotlinReadOnly)*31 + kotlinMutable in int arithmetic, which
        // wraps on overflow. Fields are dereferenced directly, so a null field throws
        // NullPointerException here, though not in equals.
        return this.kotlinMutable.hashCode() + ((this.kotlinReadOnly.hashCode() + (this.javaClass.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ')';
    }
}
