/*
 * Exposes an annotation's value arguments as a map computed through a LazyMap made from the
 * resolver components' StorageManager. The constructor hands the descriptor and visitor to
 * BaseAnnotation, then builds the LazyMap around an AdNetworkAdapter bound to this instance.
 * getAllValueArguments reads the map through LifecycleScopes.getValue, passing the property
 * reference kept in $$delegatedProperties.
 */
package app.support;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class AnnotationValueArguments
        extends BaseAnnotation {
    public static final KProperty[] $$delegatedProperties;
    public final LazyMap allValueArguments;

    static {
        KClass classRef = Reflection.getOrCreateKotlinClass(AnnotationValueArguments.class);
        // The single entry names allValueArguments with its getter signature, so index 0 is the
        // reference getAllValueArguments passes along.
        $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(classRef, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public AnnotationValueArguments(AnnotationDescriptor annotationDescriptor, Visitor visitor) {
        super(visitor, annotationDescriptor, SourceElement.annotationFqName);
        Intrinsics.checkNotNullParameter(annotationDescriptor, "annotation");
        Intrinsics.checkNotNullParameter(visitor, "c");
        StorageManager storageManager = (StorageManager) ((ResolverComponents) visitor.getTarget()).storage;
        AdNetworkAdapter j2 = new AdNetworkAdapter(this, 26);
        storageManager.getClass();

        this.allValueArguments = new LazyMap(storageManager, j2, 0);
    }

    @Override
    public final Map getAllValueArguments() {
        return (Map) LifecycleScopes.getValue(this.allValueArguments, AnnotationValueArguments.$$delegatedProperties[0]);
    }
}
