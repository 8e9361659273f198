/*
 * Gathers twenty-two collaborators of a reflection resolver into one object, each set once by the
 * constructor and exposed as a public final field. Only packageFinder, module and
 * qualifierResolver have concrete types; the rest are typed as Object, so users cast them. The
 * nested QualifierResolver merges a member's own annotations into the default qualifiers of its
 * context.
 */
package app.support;

/** The shared parts that a reflection resolver context works with. */
public class ResolverComponents {
    public final Object storage;
    public final PackageFinder packageFinder;
    public final Object classFinder;
    public final Object descriptorResolver;
    public final Object propagator;
    public final Object sourceFactory;
    public final Object partProvider;
    public final Object loopChecker;
    public final Object errorReporter;
    public final Object fallbackFinder;
    public final Object modulePartProvider;
    public final Object cache;
    public final Object evaluator;
    public final ModuleScope module;
    public final Object typeCatalog;
    public final QualifierResolver qualifierResolver;
    public final Object signatureEnhancer;
    public final Object elementFactory;
    public final Object tracker;
    public final Object settings;
    public final Object typeChecker;
    public final Object syntheticParts;

    /**
     * The parameters map one to one onto the fields, in the same order. Because most parameters
     * are Object, two of them passed in swapped places still compile, so callers must keep this
     * exact order. Nothing is checked for null, so a null argument is stored as it is.
     */
    public ResolverComponents(Object storage, PackageFinder packageFinder, Object classFinder, Object descriptorResolver, Object propagator, Object sourceFactory, Object partProvider, Object loopChecker, Object errorReporter, Object fallbackFinder, Object modulePartProvider, Object cache, Object evaluator, ModuleScope module, Object typeCatalog, QualifierResolver qualifierResolver, Object signatureEnhancer, Object elementFactory, Object tracker, Object settings, Object typeChecker, Object syntheticParts) {
        this.storage = storage;
        this.packageFinder = packageFinder;
        this.classFinder = classFinder;
        this.descriptorResolver = descriptorResolver;
        this.propagator = propagator;
        this.sourceFactory = sourceFactory;
        this.partProvider = partProvider;
        this.loopChecker = loopChecker;
        this.errorReporter = errorReporter;
        this.fallbackFinder = fallbackFinder;
        this.modulePartProvider = modulePartProvider;
        this.cache = cache;
        this.evaluator = evaluator;
        this.module = module;
        this.typeCatalog = typeCatalog;
        this.qualifierResolver = qualifierResolver;
        this.signatureEnhancer = signatureEnhancer;
        this.elementFactory = elementFactory;
        this.tracker = tracker;
        this.settings = settings;
        this.typeChecker = typeChecker;
        this.syntheticParts = syntheticParts;
    }

    /** Adds a member's own annotations to the default type qualifiers of its context. */
    public interface QualifierResolver {
        /**
         * Takes the context's default qualifiers and the member's annotation set and returns the
         * merge, typed only as Object, so callers cast the result.
         */
        Object merge(DefaultQualifiers qualifiers, AnnotationSet annotations);
    }
}
