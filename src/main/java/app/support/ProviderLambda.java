/*
 * Runs one of thirty lambda bodies (kinds 0 to 28 plus a default), picked by kind, and each body
 * casts the captured receiver and argument to the types that kind expects. Most kinds look up a
 * ViewModelProvider.Factory for a fragment or dialog: they read a lazily produced owner from
 * argument, use that owner's default factory when it has one, and otherwise use the receiver's own
 * default factory. The remaining kinds serve a type resolver. They render an annotation, merge
 * default qualifiers, load annotations, build synthetic interfaces, copy a lazy Java class,
 * resolve a function by JVM signature, map type arguments, or build a type alias constructor. The
 * three captured fields are final and invoke writes none of them, so a result depends only on
 * kind, receiver and argument, and on whatever those objects return.
 */
package app.support;

import com.welnoren.chatgpt_openai.dialog.DialogSubscription;
import com.welnoren.chatgpt_openai.feature.art.ResultArtFragment;
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtFragment;
import com.welnoren.chatgpt_openai.feature.art.vyro.MoreStyleArtFragment;
import com.welnoren.chatgpt_openai.feature.art.wallpaper.GeneratePhotoFragment;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment;
import com.welnoren.chatgpt_openai.feature.chat.SummaryChatFragment;
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment;
import com.welnoren.chatgpt_openai.feature.history.FragmentHistory;
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalFragment;
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryFragment;
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileFragment;
import com.welnoren.chatgpt_openai.feature.summary.history.HistorySummaryFileFragment;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/* Holds the bodies of several no-argument lambdas; kind selects the one that runs. */
public final class ProviderLambda extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 28 pick a specific case, and any other value runs
     * the type alias constructor branch.
     */
    public final int kind;
    /**
     * Its expected type depends on kind, for example a ChatBoxDetailFragment for kind 1 or a
     * ResolverContext for kinds 3, 4 and 13. A mismatched pairing fails with ClassCastException
     * inside invoke.
     */
    public final Object receiver;
    /**
     * For the factory kinds this is a LazyValue that yields the owner. For other kinds it is a
     * map, annotation set, storage, name, declaration or constructor, as the matching branch casts
     * it.
     */
    public final Object argument;

    public ProviderLambda(int kind, Object receiver, Object argument) {
        // The 0 passed to LambdaBase matches the zero parameters of Function0.invoke.
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // These are scratch values shared by the branches. factoryOwner stays null unless the
        // owner implements ViewModelFactoryOwner, i indexes type arguments in kind 19, and list
        // starts as the empty list that kinds 19 and 25 fall back on.
        ViewModelFactoryOwner factoryOwner = null;
        int i = 0;
        List list = EmptyListHolder.EMPTY;
        switch (this.kind) {
            // Renders an annotation as text: '@', then the canonical name of the annotation class
            // held in receiver, then the entries of the argument map, formatted by
            // EntryFormatters.ANNOTATION_ARGUMENT and joined with ", " between parentheses.
            case 0: {
                StringBuilder sb = new StringBuilder();
                sb.append('@');
                // getCanonicalName returns null for local and anonymous classes, and StringBuilder
                // appends a null String as the text null.
                sb.append(((Class) this.receiver).getCanonicalName());
                CollectionUtils.joinTo(((Map) this.argument).entrySet(), sb, ", ", "(", ")", EntryFormatters.ANNOTATION_ARGUMENT, 48);
                String text = sb.toString();
                Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
                return text;
            }
            // Gets the factory for ChatBoxDetailFragment. Calling getValue forces the lazy owner.
            // The owner's default factory wins if the owner implements ViewModelFactoryOwner and
            // returns non-null; otherwise the fragment's own default factory is used.
            case 1: {
                ViewModelOwner owner = (ViewModelOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((ChatBoxDetailFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                // Throws NullPointerException if both the owner and the fragment gave null, so
                // callers only ever receive a non-null factory.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // Same owner-first lookup as kind 1, but the fallback comes from a
            // ChatBoxWithStreamChatFragment receiver.
            case 2: {
                ViewModelOwner owner = (ViewModelOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((ChatBoxWithStreamChatFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // Merges the context's default qualifiers with the annotations of the member held in
            // argument. It uses the qualifier resolver from the context's components, and reading
            // context.qualifiers forces that lazy value.
            case 3: {
                AnnotationSet annotations = ((AnnotatedMember) this.argument).getAnnotations();
                ResolverContext context = (ResolverContext) this.receiver;
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
                ResolverComponents components = (ResolverComponents) context.components;
                DefaultQualifiers qualifiers = (DefaultQualifiers) ((LazyValue) context.qualifiers).getValue();
                return components.qualifierResolver.merge(qualifiers, annotations);
            }
            // Same merge as kind 3, except that argument is already the annotation set rather than
            // a member that carries one.
            case 4: {
                ResolverContext context = (ResolverContext) this.receiver;
                Intrinsics.checkNotNullParameter(context, "<this>");
                AnnotationSet annotations = (AnnotationSet) this.argument;
                Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
                ResolverComponents components = (ResolverComponents) context.components;
                DefaultQualifiers qualifiers = (DefaultQualifiers) ((LazyValue) context.qualifiers).getValue();
                return components.qualifierResolver.merge(qualifiers, annotations);
            }
            // Loads the annotations of the proto member in argument, using the annotation loader
            // of the class's deserialization components and scoping the lookup by the class's
            // protoContainer. The loaded result is copied into a List.
            case 5: {
                DeserializedClass deserializedClass = (DeserializedClass) this.receiver;
                return CollectionUtils.toList((Iterable) ((DeserializationComponents) deserializedClass.context.components).annotationLoader.loadAnnotations(deserializedClass.protoContainer, (ProtoMember) this.argument));
            }
            case 6: {
                // Owner-first factory lookup, with a DialogSubscription receiver as the fallback
                // source.
                ViewModelOwner owner = (ViewModelOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((DialogSubscription) this.receiver).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 7: {
                // Owner-first factory lookup, with a FragmentHistory receiver as the fallback
                // source.
                ViewModelOwner owner = (ViewModelOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((FragmentHistory) this.receiver).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 8: {
                // Owner-first factory lookup, with a GenerateArtFragment receiver as the fallback
                // source.
                ViewModelOwner owner = (ViewModelOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((GenerateArtFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 9: {
                // Owner-first factory lookup, with a GenerateArtGhibliFragment receiver as the
                // fallback source.
                ViewModelOwner owner = (ViewModelOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((GenerateArtGhibliFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 10: {
                // Owner-first factory lookup, with a GeneratePhotoFragment receiver as the
                // fallback source.
                ViewModelOwner owner = (ViewModelOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((GeneratePhotoFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 11: {
                // Owner-first factory lookup, with a HistorySummaryFileFragment receiver as the
                // fallback source.
                ViewModelOwner owner = (ViewModelOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((HistorySummaryFileFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 12: {
                // Owner-first factory lookup, with a HomeOptimalFragment receiver as the fallback
                // source.
                ViewModelOwner owner = (ViewModelOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((HomeOptimalFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 13: {
                // Looks up the built-in class whose fully qualified name argument holds, in the
                // built-ins of the context's module, and takes that class's default type. The next
                // check throws if the type is null.
                PlainType defaultType = ((ResolverComponents) ((ResolverContext) this.receiver).components).module.builtIns.getBuiltInClassByFqName(((FqNameRef) this.argument).fqName).getDefaultType();
                Intrinsics.checkNotNullExpressionValue(defaultType, "c.module.builtIns.getBui…qName(fqName).defaultType");
                return defaultType;
            }
            case 14: {
                // Builds a synthetic abstract interface named INTERFACE_NAME. It lives in the
                // container that containerProvider yields for the factory's module, and the
                // module's default supertype is its only supertype.
                BuiltInInterfaceFactory factory = (BuiltInInterfaceFactory) this.receiver;
                ModuleFunction containerProvider = factory.containerProvider;
                ModuleScope module = factory.module;
                DeclarationContainer container = (DeclarationContainer) containerProvider.invoke(module);
                SimpleName interfaceName = BuiltInInterfaceFactory.INTERFACE_NAME;
                Collection supertypes = (Collection) ListUtils.listOf(module.builtIns.defaultSupertype());
                Storage storage = (Storage) this.argument;
                SyntheticClass syntheticClass = new SyntheticClass(container, interfaceName, ModalityKind.ABSTRACT, DescriptorKind.INTERFACE, supertypes, storage);
                // Initialization happens after construction because the member scope needs a
                // reference to the class itself. The scope shares the storage from argument, and
                // the class also gets an empty set and null.
                syntheticClass.initialize(new ClassMemberScope(storage, syntheticClass), EmptySetHolder.EMPTY, null);
                return syntheticClass;
            }
            case 15: {
                Object customizerCompanion = BuiltInsCustomizer.Companion;
                // Creates a BuiltInsCustomizer for the built-ins module of the PlatformBuiltIns
                // receiver. It gets the storage from argument and a DispatchLambda over the same
                // built-ins, built with code 29.
                BuiltInsBase builtIns = (PlatformBuiltIns) this.receiver;
                ModuleScope module = builtIns.getBuiltInsModule();
                // Throws if the built-ins have no module yet, before anything is constructed from
                // it.
                Intrinsics.checkNotNullExpressionValue(module, "builtInsModule");
                DispatchLambda settingsLambda = new DispatchLambda(builtIns, 29);
                Storage storage = (Storage) this.argument;
                return new BuiltInsCustomizer(module, storage, settingsLambda);
            }
            case 16: {
                // Finds the class with id INTERFACE_ID in the customizer's settings module and
                // returns its default type. The lookup is given a MissingClasses built from
                // argument's storage and that same module.
                BuiltInsCustomizer customizer = (BuiltInsCustomizer) this.receiver;
                ModuleScope ownerModule = customizer.getSettings().module;
                BuiltInInterfaceFactory.Companion.getClass();
                ClassIdentifier interfaceId = BuiltInInterfaceFactory.INTERFACE_ID;
                Object missingCompanion = MissingClasses.Companion;
                ModuleScope missingModule = customizer.getSettings().module;
                Storage storage = (Storage) this.argument;
                return TypeHelpers.findClass(ownerModule, interfaceId, new MissingClasses(storage, missingModule)).getDefaultType();
            }
            case 17: {
                // Creates a new LazyJavaClass for the declaration in argument, keeping the
                // receiver's containing declaration and javaClass.
                LazyJavaClass lazyClass = (LazyJavaClass) this.receiver;
                ResolverContext context = lazyClass.context;
                ResolverComponents components = (ResolverComponents) context.components;
                // Rebuilds the components by passing each of the receiver's component values, in
                // order, to a new ResolverComponents instance.
                ResolverComponents componentsCopy = new ResolverComponents(components.storage, components.packageFinder, components.classFinder, components.descriptorResolver, components.propagator, components.sourceFactory, components.partProvider, components.loopChecker, components.errorReporter, components.fallbackFinder, components.modulePartProvider, components.cache, components.evaluator, components.module, components.typeCatalog, components.qualifierResolver, components.signatureEnhancer, components.elementFactory, components.tracker, components.settings, components.typeChecker, components.syntheticParts);
                Object qualifiersDelegate = context.qualifiersDelegate;
                TypeParameterResolver typeParameterResolver = (TypeParameterResolver) context.typeParameterResolver;
                // The copied context keeps the original type parameter resolver and qualifiers
                // delegate, so only the components object is new.
                ResolverContext contextCopy = new ResolverContext(componentsCopy, typeParameterResolver, (LazyValue) qualifiersDelegate);
                DeclarationContainer containingDeclaration = lazyClass.getContainingDeclaration();
                Intrinsics.checkNotNullExpressionValue(containingDeclaration, "containingDeclaration");
                ClassDeclaration declaration = (ClassDeclaration) this.argument;
                return new LazyJavaClass(contextCopy, containingDeclaration, lazyClass.javaClass, declaration);
            }
            case 18: {
                // Resolves exactly one member of the container whose JVM signature string equals
                // lookup.signature.
                FunctionLookup lookup = (FunctionLookup) this.receiver;
                MemberContainer container = lookup.container;
                // getClass throws NullPointerException here if container is null, before any
                // lookup starts.
                container.getClass();
                String name = (String) this.argument;
                String signature = lookup.signature;
                Intrinsics.checkNotNullParameter(signature, "signature");
                // The name "<init>" selects the container's constructors, and any other name
                // selects the functions with that identifier.
                Iterable candidates = (Iterable) (name.equals("<init>") ? (Collection) CollectionUtils.toList((Iterable) container.getConstructors()) : container.getFunctions(SimpleName.identifier(name)));
                ArrayList matches = new ArrayList();
                for (Object candidate : candidates) {
                    // Each candidate's signature is mapped through SignatureMapper and compared as
                    // a string, so matching is exact text equality.
                    if (Intrinsics.areEqual(SignatureMapper.mapSignature((CallableFunction) candidate).asString(), signature)) {
                        matches.add(candidate);
                    }
                }
                // Both zero and several matches fail. For example, name foo with two overloads,
                // neither matching the signature, gives 0 matches and an error that lists both,
                // one per line, through MemberRenderers.DESCRIPTION.
                if (matches.size() != 1) {
                    String described = CollectionUtils.joinToString(candidates, "\n", null, null, MemberRenderers.DESCRIPTION, 30);
                    String message = StringBuilders.builderOf("Function '", name, "' (JVM signature: ", signature, ") not resolved in ").append(container)
                            .append(':').append(described.length() == 0 ? " no members found" : "\n".concat(described)).toString();
                    throw new ResolutionError(message);
                }
                // matches holds exactly one element at this point, so single cannot fail.
                return (CallableFunction) CollectionUtils.single(matches);
            }
            case 19: {
                // Converts the type's arguments, in order, into one TypeArgumentValue each. A type
                // with no arguments returns the shared empty list unchanged.
                ReflectedType reflectedType = (ReflectedType) this.receiver;
                List arguments = reflectedType.type.getArguments();
                if (!arguments.isEmpty()) {
                    // One lazy value is built per invoke and shared by every ArgumentTypeProvider
                    // made in the loop, rather than one per argument.
                    LazyValue lazyValue = Lazies.lazy(LazyMode.PUBLICATION, new ReflectedTypeLambda(reflectedType, 0));
                    ArrayList values = new ArrayList(CollectionSizes.sizeOrDefault(arguments, 10));
                    list = values;
                    for (Object item : arguments) {
                        int next = i + 1;
                        // A negative i means the index has wrapped past Integer.MAX_VALUE.
                        // throwIndexOverflow handles that, and throw null raises
                        // NullPointerException if it ever returns.
                        if (i < 0) {
                            CollectionErrors.throwIndexOverflow();
                            throw null;
                        }
                        TypeArgument typeArgument = (TypeArgument) item;
                        TypeArgumentValue value;
                        if (typeArgument.isStarProjection()) {
                            // Star projections map to the shared STAR value with no nested
                            // ReflectedType.
                            value = TypeArgumentValue.STAR;
                        } else {
                            Object typeCompanion = ReflectedType.Companion;
                            TypeRef type = typeArgument.getType();
                            Intrinsics.checkNotNullExpressionValue(type, "typeProjection.type");
                            // A provider is attached only when argument is non-null, and it
                            // carries the receiver, this argument's index i and the shared lazy
                            // value. With a null argument the nested type gets no provider.
                            ArgumentTypeProvider provider = (Function0) this.argument == null ? null : new ArgumentTypeProvider(reflectedType, i, lazyValue);
                            ReflectedType argumentType = new ReflectedType(type, provider);
                            VarianceKind projectionKind = typeArgument.getProjectionKind();
                            // INVARIANT goes through TypeHelpers.invariant, IN and OUT wrap the
                            // type with the matching ProjectionVariance, and any other variance
                            // throws NoWhenBranchMatchedException.
                            switch (projectionKind) {
                                case INVARIANT: {
                                    Object star = TypeArgumentValue.STAR;
                                    value = TypeHelpers.invariant(argumentType);
                                    break;
                                }
                                case IN_VARIANCE: {
                                    Object star = TypeArgumentValue.STAR;
                                    value = new TypeArgumentValue(ProjectionVariance.IN, argumentType);
                                    break;
                                }
                                case OUT_VARIANCE: {
                                    Object star = TypeArgumentValue.STAR;
                                    value = new TypeArgumentValue(ProjectionVariance.OUT, argumentType);
                                    break;
                                }
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        values.add(value);
                        // i advances only after the value is stored, so each provider sees the
                        // index of its own argument: 0 for the first, 1 for the second, and so on.
                        i = next;
                    }
                }
                return list;
            }
            case 20: {
                Object parameterCompanion = LazyTypeParameter.Companion;
                // Creates a LazyTypeParameter for the Java type parameter in argument, using the
                // resolver's context.
                ResolverContext context = ((LazyParameterResolver) this.receiver).context;
                JavaTypeParameter typeParameter = (JavaTypeParameter) this.argument;
                return new LazyTypeParameter(context, typeParameter);
            }
            case 21: {
                // Reads the package finder and the package's fully qualified name and checks that
                // both are non-null. The result of this branch is always null.
                PackageFinder packageFinder = ((ResolverComponents) ((ResolverContext) this.receiver).components).packageFinder;
                QualifiedName packageFqName = ((LazyJavaPackage) this.argument).javaPackage.fqName;
                packageFinder.getClass();
                Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
                return null;
            }
            case 22: {
                // Runs the deferred type's computation and casts the result to TypeRef. The
                // refiner in receiver is only checked for null and is not called.
                TypeMarker kotlinType = (TypeMarker) ((Function0) ((DeferredType) this.argument).computation).invoke();
                ((TypeRefiner) this.receiver).getClass();
                Intrinsics.checkNotNullParameter(kotlinType, "type");
                return (TypeRef) kotlinType;
            }
            case 23: {
                // Owner-first factory lookup, with a ListGalleryFragment receiver as the fallback
                // source.
                ViewModelOwner owner = (ViewModelOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((ListGalleryFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 24: {
                // Owner-first factory lookup, with a MoreStyleArtFragment receiver as the fallback
                // source.
                ViewModelOwner owner = (ViewModelOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((MoreStyleArtFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 25: {
                // Refines each of the holder's supertypes with the TypeRefiner in argument and
                // keeps their order. A null supertype list is treated as empty and yields a new
                // empty ArrayList.
                List value = (List) ((LazyValue) ((SupertypeHolder) this.receiver).supertypes).getValue();
                if (value != null) {
                    list = value;
                }
                Iterable iterable = (Iterable) list;
                ArrayList refined = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                for (RefinableType type : (Iterable<RefinableType>) iterable) {
                    refined.add(type.refine((TypeRefiner) this.argument));
                }
                return refined;
            }
            case 26: {
                // Owner-first factory lookup, with a ResultArtFragment receiver as the fallback
                // source.
                ViewModelOwner owner = (ViewModelOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((ResultArtFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 27: {
                // Owner-first factory lookup, with a SummaryChatFragment receiver as the fallback
                // source.
                ViewModelOwner owner = (ViewModelOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((SummaryChatFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 28: {
                // Owner-first factory lookup, with a SummaryFileFragment receiver as the fallback
                // source.
                ViewModelOwner owner = (ViewModelOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((SummaryFileFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            default: {
                // Runs for any kind outside 0 to 28. It builds a TypeAliasConstructor over the
                // class constructor in argument, taking that constructor's annotations and kind
                // and the type alias's source.
                Object constructorCompanion = TypeAliasConstructor.Companion;
                TypeAliasConstructor aliasConstructor = (TypeAliasConstructor) this.receiver;
                StorageHandle storage = aliasConstructor.storage;
                ClassConstructor underlying = (ClassConstructor) this.argument;
                AnnotationSet annotations = ((AnnotatedBase) underlying).getAnnotations();
                FunctionDescriptorBase underlyingFunction = (FunctionDescriptorBase) (ClassConstructor) this.argument;
                CallableKind kind = underlyingFunction.getKind();
                Intrinsics.checkNotNullExpressionValue(kind, "underlyingConstructorDescriptor.kind");
                TypeAliasDeclaration typeAlias = aliasConstructor.typeAlias;
                SourceElement source = typeAlias.getSource();
                Intrinsics.checkNotNullExpressionValue(source, "typeAliasDescriptor.source");
                // The new constructor is built before the substitution is known, but it is
                // returned only if a substitution exists. Otherwise it is discarded and null is
                // returned.
                FunctionDescriptorBase substituted = new TypeAliasConstructor(storage, aliasConstructor.typeAlias, underlying, aliasConstructor, annotations, kind, source);
                TypeAliasConstructor.Companion.getClass();
                TypeSubstitution substitution;
                // An alias with no underlying class gets no substitution, so this branch then
                // returns null.
                if (typeAlias.getUnderlyingClass() == null) {
                    substitution = null;
                } else {
                    substitution = TypeSubstitution.create(typeAlias.getExpandedType());
                }
                // The dispatch receiver, when present, and each context receiver are substituted.
                // The type parameters come from the alias, while the value parameters and return
                // type come from the receiver constructor.
                if (substitution != null) {
                    ReceiverParameter dispatchReceiver = null;
                    ReceiverParameter originalReceiver = underlyingFunction.dispatchReceiverParameter;
                    if (originalReceiver != null) {
                        dispatchReceiver = originalReceiver.substitute(substitution);
                    }
                    List contextReceivers = underlyingFunction.getContextReceiverParameters();
                    Intrinsics.checkNotNullExpressionValue(contextReceivers, "underlyingConstructorDes…contextReceiverParameters");
                    ArrayList substitutedReceivers = new ArrayList(CollectionSizes.sizeOrDefault(contextReceivers, 10));
                    for (ReceiverParameter receiverParameter : (Iterable<ReceiverParameter>) contextReceivers) {
                        substitutedReceivers.add(receiverParameter.substitute(substitution));
                    }
                    List typeParameters = typeAlias.getTypeParameters();
                    List valueParameters = aliasConstructor.getValueParameters();
                    TypeRef returnType = aliasConstructor.returnType;
                    // Throws if the receiver constructor's return type is still null at this
                    // point.
                    Intrinsics.checkNotNull(returnType);
                    // The result is initialized as FINAL and takes the alias's visibility.
                    substituted.initialize(null, dispatchReceiver, substitutedReceivers, typeParameters, valueParameters, returnType, ModalityKind.FINAL, typeAlias.visibility);
                    return substituted;
                }
                return null;
            }
        }
    }
}
