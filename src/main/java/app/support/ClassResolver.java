/*
 * Resolves class descriptors by wrapping a ClassId and a JavaClass in a ClassRequest and passing
 * it to classCache, a function the components' StorageManager builds from a Resolver bound to this
 * instance.
 */
package app.support;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClassResolver {
    public final Components components;
    public final LazyCache classCache;
    public static final Set ignoredClasses = SetsKt.setOf(ClassId.of(SourceElement.ignoredFqName.toFqName()));

    public ClassResolver(Components components) {
        Intrinsics.checkNotNullParameter(components, "components");
        this.components = components;
        Resolver resolver = new Resolver(this, 7);

        StorageManager storageManager = (StorageManager) components.storage;
        this.classCache = storageManager.memoize(resolver);
    }

    public final ClassDescriptor resolveClass(ClassId classId, JavaClass javaClass) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        // Only classId is null-checked; javaClass goes into the request as given.
        return (ClassDescriptor) this.classCache.invoke(new ClassRequest(classId, javaClass));
    }
}
