package app.support;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationValueArguments
        extends BaseAnnotation {
    public static final DelegatedProperty[] $$delegatedProperties;
    public final LazyMap allValueArguments;

    static {
        ReflectFactory factory = ReflectionAccess.factory;
        ClassRef classRef = factory.getClassRef(AnnotationValueArguments.class);
        // Entry 0 must stay the allValueArguments property, because getAllValueArguments reads it
        // by index.
        $$delegatedProperties = new DelegatedProperty[]{factory.createProperty(new PropertyLink(classRef, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public AnnotationValueArguments(AnnotationDescriptor annotationDescriptor, Visitor visitor) {
        Intrinsics.checkNotNullParameter(annotationDescriptor, "annotation");
        Intrinsics.checkNotNullParameter(visitor, "c");
        super(visitor, annotationDescriptor, SourceElement.annotationFqName);
        StorageManager storageManager = ((ContextHolder) visitor.holder).storageManager;
        AdNetworkAdapter j2 = new AdNetworkAdapter(this, 26);
        // getClass() throws on a null storage manager before the map is built.
        storageManager.getClass();

        this.allValueArguments = new LazyMap(storageManager, j2, 0);
    }

    @Override
    public final Map getAllValueArguments() {
        // Reads go through the delegated property rather than the field directly.
        return (Map) LifecycleScopes.getValue(this.allValueArguments, AnnotationValueArguments.$$delegatedProperties[0]);
    }
}
