/*
 * Collects many unrelated zero-argument computations in one Function0, where the integer given to
 * the constructor picks the branch that invoke runs against the stored target. Most branches cast
 * the target and then return it, wrap it in an adapter, or call into it. Several branches forward
 * to another DeferredLambda, so a result can pass through a chain of these. The largest branch
 * lists a ClassLoader's class-path roots: plain directories are paired with a file opener, and
 * each jar is opened by parsing its ZIP end record, a zip64 record if one is present, and its
 * central directory into an archive file system. Exceptions from any branch leave invoke
 * unchanged.
 */
package app.support;

import com.welnoren.chatgpt_openai.feature.art.vyro.MoreStyleArtFragment;
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPapersFragment;
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryFragment;
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileFragment;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeferredLambda extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 24 have their own cases, and any other value takes
     * the default branch, which treats target as another DeferredLambda.
     */
    public final int caseId;
    /**
     * The object the chosen branch works on. Its runtime type must match the cast in that case, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public DeferredLambda(Object obj, int i) {
        super(0);
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in one try, so a checked exception leaves invoke as the same
        // object through sneakyThrow instead of being wrapped. An example is the IOException
        // thrown while reading jars in case 12.
        try {
            List arrayList;
            switch (this.caseId) {
                // Case 0 reads the resolver's lazily built member map and passes each value
                // through the annotation resolver's mapper. Members that resolve to null are
                // dropped, and the rest are returned as an Annotation array in map iteration
                // order. An empty map gives an empty array.
                case 0:
                    Annotations annotations = (Annotations) this.target;
                    TypeReferenceFactory typeReferenceFactory = annotations.typeReferenceFactory;
                    TypeResolver typeResolver = annotations.lazyJavaAnnotations;
                    Iterable values = (Iterable) ((Map) LifecycleScopes.getValue(typeResolver.lazyMembers, TypeResolver.delegatedProperties[0])).values();
                    ArrayList result = new ArrayList();
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        ResolvedAnnotation resolve = ((AnnotationResolver) typeReferenceFactory.annotationResolver).mapper.resolve(typeResolver, (MemberMatch) it.next());
                        if (resolve != null) {
                            result.add(resolve);
                        }
                    }
                    return (Annotation[]) ListUtils.asCollection(result).toArray(new Annotation[0]);
                // Cases 1 to 4 wrap the target. Case 1 passes the value read from a ValueSource to
                // ValueFactory.create, and cases 2 to 4 each return a new adapter around a
                // constructor, field or method source.
                case 1:
                    return ValueFactory.create(((ValueSource) this.target).get());
                case 2:
                    return new ConstructorAdapter((ConstructorSource) this.target);
                case 3:
                    return new FieldAdapter((FieldSource) this.target);
                case 4:
                    return new MethodAdapter((MethodSource) this.target);
                // Case 5 builds one TypeReference, with a null second argument, for each upper
                // bound of the held type variable, keeping the order of the bounds.
                case 5:
                    List types = ((TypeVariableHolder) this.target).typeVariable.getUpperBounds();
                    // Throws NullPointerException, naming the expression, if getUpperBounds
                    // returned null.
                    Intrinsics.checkNotNullExpressionValue(types, "descriptor.upperBounds");
                    Iterable iterable = (Iterable) types;
                    // Kotlin's collectionSizeOrDefault gives the exact size when the bounds form a
                    // Collection and 10 otherwise. The value only sets the list's initial
                    // capacity.
                    int i = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    arrayList = new ArrayList(i);
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(new TypeReference((Type) it2.next(), null));
                    }
                    return arrayList;
                // Case 6 computes an annotation from the held function. When that annotation is a
                // WrapperType, the unwrapped value is returned instead.
                case 6:
                    Annotation annotation = (Annotation) ((Function0) this.target).invoke();
                    return annotation instanceof WrapperType ? ((WrapperType) annotation).unwrap() : annotation;
                // Cases 7, 9, 19 and 24 return the target itself, cast to a fragment type, so
                // invoking them just hands back the stored fragment.
                case 7:
                    return (ListGalleryFragment) this.target;
                // Cases 8, 10 and 20, and the default branch, call another DeferredLambda and cast
                // its result to ResultValue. The inner instance's own case decides what is
                // computed, so these calls can nest.
                case 8:
                    return (ResultValue) ((DeferredLambda) this.target).invoke();
                case 9:
                    return (MoreStyleArtFragment) this.target;
                case 10:
                    return (ResultValue) ((DeferredLambda) this.target).invoke();
                // Case 11 returns the holder's initializer result as a List, or null when no
                // initializer is set.
                case 11:
                    Function0 function0 = ((LazyHolder) this.target).initializer;
                    if (function0 != null) {
                        return (List) function0.invoke();
                    }
                    return null;
                // Case 12 builds a list of (file system, path) pairs. In the first pass, each
                // resource URL for the empty name that uses the file protocol becomes (opener,
                // directory path), and URLs with any other protocol are skipped.
                case 12: {
                    ClassLoaderScanner classLoaderScanner = (ClassLoaderScanner) this.target;
                    ClassLoader classLoader = classLoaderScanner.loader;
                    Enumeration<URL> resources = classLoader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    Iterable list = Collections.list(resources);
                    Intrinsics.checkNotNullExpressionValue(list, "list(...)");
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it3 = list.iterator();
                    PathFileSystem opener;
                    // opener is read on every pass, before the hasNext check. This means it is
                    // assigned even when there are no URLs, and the jar pass below needs it.
                    while (true) {
                        boolean hasNext = it3.hasNext();
                        opener = classLoaderScanner.opener;
                        if (!hasNext) {
                            break;
                        }
                        URL url = (URL) it3.next();
                        Intrinsics.checkNotNull(url);
                        Pair fromUrl;
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            fromUrl = null;
                        } else {
                            String separator = FilePath.DIRECTORY_SEPARATOR;
                            // toURI can throw URISyntaxException for a malformed URL. It is
                            // checked, and it leaves invoke through the outer catch.
                            URI uri = url.toURI();
                            FilePath path = PathFactory.fromFile(new File(uri));
                            fromUrl = new Pair(opener, path);
                        }
                        if (fromUrl != null) {
                            arrayList2.add(fromUrl);
                        }
                    }
                    // In the second pass, each manifest URL on the class path is a candidate jar.
                    // Each jar that parses becomes (archive file system, ROOT).
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                    Iterable list2 = Collections.list(resources2);
                    Intrinsics.checkNotNullExpressionValue(list2, "list(...)");
                    ArrayList arrayList3 = new ArrayList();
                    Iterator nextIterator;
                    for (Iterator it4 = list2.iterator(); it4.hasNext(); it4 = nextIterator) {
                        URL url2 = (URL) it4.next();
                        Intrinsics.checkNotNull(url2);
                        String urlText = url2.toString();
                        Intrinsics.checkNotNullExpressionValue(urlText, "toString(...)");
                        Pair fromUrl2;
                        resolved: {
                            // The prefix check is case-sensitive because the false argument means
                            // ignoreCase is off. A URL in any other form yields no pair.
                            if (StringsKt.startsWith(urlText, "jar:file:", false)) {
                                int separatorIndex = StringSearch.lastIndexOf(6, urlText, "!");
                                // A URL with no '!' position (-1) is skipped. Otherwise the text
                                // between the leading "jar:" and the separator is the jar's own
                                // URI. For jar:file:/a/b.jar!/META-INF/MANIFEST.MF, substring(4,
                                // index) gives file:/a/b.jar.
                                if (separatorIndex != -1) {
                                    String jarSeparator = FilePath.DIRECTORY_SEPARATOR;
                                    String jarPathText = urlText.substring(4, separatorIndex);
                                    Intrinsics.checkNotNullExpressionValue(jarPathText, "substring(...)");
                                    URI jarUri = URI.create(jarPathText);
                                    FilePath jarPath = PathFactory.fromFile(new File(jarUri));
                                    // The jar is opened read-only once. Every failure below goes
                                    // through handleFailed, so this handle is closed with the
                                    // failure before the failure is rethrown.
                                    RandomAccessHandle handle = opener.openReadOnly(jarPath);
                                    Throwable handleError;
                                    handleFailed: {
                                        LittleEndianSource endSource;
                                        Throwable endError;
                                        endFailed: {
                                            long scanOffset;
                                            int diskNumber;
                                            int directoryDisk;
                                            long diskEntryCount;
                                            long totalEntryCount;
                                            try {
                                                // The end record takes at least 22 bytes, so a
                                                // shorter file is rejected. Scanning starts at the
                                                // last offset where a full record fits.
                                                scanOffset = handle.size() - 22;
                                                if (scanOffset < 0L) {
                                                    String message = "not a zip: size=" + handle.size();
                                                    throw new IOException(message);
                                                }
                                                // The search window runs from scanOffset down to
                                                // 65536 bytes earlier, with a floor of 0, and both
                                                // ends are included. For a 100000-byte file this
                                                // covers offsets 99978 down to 34442; for a
                                                // 1000-byte file it covers 978 down to 0.
                                                long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                                // Scan backwards for the end of central directory record
                                                while (true) {
                                                    // A fresh buffered source is opened at each
                                                    // candidate offset and closed on a mismatch. On a
                                                    // match it stays open, positioned after the four
                                                    // count fields, for the reads that follow.
                                                    endSource = BufferUtils.buffer(handle.openSource(scanOffset));
                                                    try {
                                                        if (endSource.readIntLe() == 101010256) {
                                                            // The counts are read as unsigned 16-bit values by
                                                            // masking with 0xffff, so a stored 0xFFFF gives
                                                            // 65535 rather than -1.
                                                            diskNumber = endSource.readShortLe() & 0xffff;
                                                            directoryDisk = endSource.readShortLe() & 0xffff;
                                                            int entriesOnDisk = endSource.readShortLe() & 0xffff;
                                                            // nextIterator is set here so that the for-update
                                                            // has the current iterator when this URL's pass
                                                            // ends.
                                                            nextIterator = it4;
                                                            diskEntryCount = entriesOnDisk;
                                                            totalEntryCount = endSource.readShortLe() & 0xffff;
                                                            break;
                                                        }
                                                    } catch (Throwable t) {
                                                        endError = t;
                                                        break endFailed;
                                                    }
                                                    Iterator savedIterator = it4;
                                                    endSource.close();
                                                    scanOffset += -1L;
                                                    if (scanOffset < stopOffset) {
                                                        throw new IOException("not a zip: end of central directory signature not found");
                                                    }
                                                    it4 = savedIterator;
                                                }
                                            } catch (Throwable t) {
                                                handleError = t;
                                                break handleFailed;
                                            }
                                            int commentLength;
                                            CentralDirectoryEnd directoryEnd;
                                            try {
                                                // Multi-disk archives are rejected. The entry count
                                                // on this disk must equal the total, and both disk
                                                // numbers must be 0.
                                                if (diskEntryCount != totalEntryCount || diskNumber != 0 || directoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the four-byte field after the counts, then
                                                // reads the central directory offset as an unsigned
                                                // 32-bit value through the 0xffffffffL mask.
                                                endSource.skip(4L);
                                                long directoryOffset = endSource.readIntLe() & 0xffffffffL;
                                                commentLength = 0xffff & endSource.readShortLe();
                                                directoryEnd = new CentralDirectoryEnd(diskEntryCount, directoryOffset, commentLength);
                                                // The comment text is read only to consume it. Its
                                                // length is kept for the zip64 record.
                                                endSource.readText(commentLength);
                                            } catch (Throwable t) {
                                                endError = t;
                                                break endFailed;
                                            }
                                            long entryIndex;
                                            zip64Done: {
                                                LittleEndianSource locatorSource;
                                                try {
                                                    endSource.close();
                                                    // A zip64 locator, if there is one, sits 20 bytes
                                                    // before the end record. When that offset is not
                                                    // positive there is no room for a locator, so the
                                                    // classic record is used.
                                                    long locatorOffset = scanOffset - 20;
                                                    // entryIndex is the counter for the
                                                    // central-directory loop. It is set before the early
                                                    // break so that both paths leave it at 0.
                                                    entryIndex = 0L;
                                                    if (locatorOffset <= 0L) {
                                                        break zip64Done;
                                                    }
                                                    locatorSource = BufferUtils.buffer(handle.openSource(locatorOffset));
                                                } catch (Throwable t) {
                                                    handleError = t;
                                                    break handleFailed;
                                                }
                                                zip64Checked: {
                                                    Throwable locatorError;
                                                    locatorFailed: {
                                                        LittleEndianSource zip64Source;
                                                        try {
                                                            // If the locator's first four bytes do not match,
                                                            // the classic record stands and only the locator
                                                            // source is closed.
                                                            if (locatorSource.readIntLe() != 117853008) {
                                                                break zip64Checked;
                                                            }
                                                            int locatorDisk = locatorSource.readIntLe();
                                                            long zip64Offset = locatorSource.readLongLe();
                                                            // The locator must report exactly one disk, and its
                                                            // disk number must be 0, matching the
                                                            // spanned-archive rule above.
                                                            if (locatorSource.readIntLe() != 1 || locatorDisk != 0) {
                                                                throw new IOException("unsupported zip: spanned");
                                                            }
                                                            zip64Source = BufferUtils.buffer(handle.openSource(zip64Offset));
                                                        } catch (Throwable t) {
                                                            locatorError = t;
                                                            break locatorFailed;
                                                        }
                                                        CentralDirectoryEnd zip64End;
                                                        try {
                                                            // The zip64 record must begin with its own
                                                            // signature. Otherwise the error message gives the
                                                            // expected and actual values in hex.
                                                            int signature = zip64Source.readIntLe();
                                                            if (signature != 101075792) {
                                                                String message = "bad zip: expected " + ViewUtils.toHexString(101075792)
                                                                        + " but was " + ViewUtils.toHexString(signature);
                                                                throw new IOException(message);
                                                            }
                                                            // After 12 skipped bytes, the record gives both disk
                                                            // numbers, then the entry counts for this disk and
                                                            // in total as 64-bit values, which must agree.
                                                            // Another 8 bytes are skipped before the 64-bit
                                                            // directory offset.
                                                            zip64Source.skip(12L);
                                                            int zip64Disk = zip64Source.readIntLe();
                                                            int zip64DirectoryDisk = zip64Source.readIntLe();
                                                            long zip64DiskEntries = zip64Source.readLongLe();
                                                            if (zip64DiskEntries != zip64Source.readLongLe() || zip64Disk != 0 || zip64DirectoryDisk != 0) {
                                                                throw new IOException("unsupported zip: spanned");
                                                            }
                                                            zip64Source.skip(8L);
                                                            long zip64DirectoryOffset = zip64Source.readLongLe();
                                                            // The zip64 record replaces the classic one's count
                                                            // and offset but keeps the classic comment length.
                                                            zip64End = new CentralDirectoryEnd(zip64DiskEntries, zip64DirectoryOffset, commentLength);
                                                        } catch (Throwable t) {
                                                            // On failure, the zip64 source is closed along with
                                                            // the error. Whatever comes out moves outward as
                                                            // locatorError, so the locator source is closed next
                                                            // and then the handle.
                                                            Throwable zip64Error = t;
                                                            try {
                                                                throw zip64Error;
                                                            } catch (Throwable rethrown) {
                                                                try {
                                                                    CloseableUtils.closeFinally(zip64Source, zip64Error);
                                                                    throw rethrown;
                                                                } catch (Throwable closeError) {
                                                                    locatorError = closeError;
                                                                    break locatorFailed;
                                                                }
                                                            }
                                                        }
                                                        try {
                                                            CloseableUtils.closeFinally(zip64Source, null);
                                                            directoryEnd = zip64End;
                                                            break zip64Checked;
                                                        } catch (Throwable t) {
                                                            locatorError = t;
                                                        }
                                                    }
                                                    Throwable pendingError = locatorError;
                                                    try {
                                                        throw pendingError;
                                                    } catch (Throwable rethrown) {
                                                        try {
                                                            CloseableUtils.closeFinally(locatorSource, pendingError);
                                                            throw rethrown;
                                                        } catch (Throwable closeError) {
                                                            handleError = closeError;
                                                            break handleFailed;
                                                        }
                                                    }
                                                }
                                                try {
                                                    CloseableUtils.closeFinally(locatorSource, null);
                                                } catch (Throwable t) {
                                                    handleError = t;
                                                    break handleFailed;
                                                }
                                            }
                                            long centralDirectoryOffset;
                                            ArrayList entries;
                                            LittleEndianSource entrySource;
                                            try {
                                                // Central directory entries are read one after
                                                // another, starting at its offset, up to the count
                                                // from the end record.
                                                centralDirectoryOffset = directoryEnd.directoryOffset;
                                                entries = new ArrayList<>();
                                                entrySource = BufferUtils.buffer(handle.openSource(centralDirectoryOffset));
                                            } catch (Throwable t) {
                                                handleError = t;
                                                break handleFailed;
                                            }
                                            try {
                                                long entryCount = directoryEnd.entryCount;
                                                long remainingCount;
                                                // remainingCount only carries entryCount through the
                                                // update clause; the count itself never changes.
                                                for (; entryIndex < entryCount; entryIndex += 1L, entryCount = remainingCount) {
                                                    ArchiveEntry entry = ViewUtils.readCentralDirectoryEntry(entrySource);
                                                    remainingCount = entryCount;
                                                    // Each entry's local header must come before the
                                                    // central directory, or the archive is rejected.
                                                    if (entry.localHeaderOffset >= centralDirectoryOffset) {
                                                        throw new IOException("bad zip: local file header offset >= central directory offset");
                                                    }
                                                    FilePath root = ClassLoaderScanner.ROOT;
                                                    // Only entries accepted by ResourcePathFilter.keep
                                                    // are kept. The others are read and then discarded.
                                                    if (ResourcePathFilter.keep(entry.path)) {
                                                        entries.add(entry);
                                                    }
                                                }
                                            } catch (Throwable t) {
                                                Throwable entryError = t;
                                                try {
                                                    throw entryError;
                                                } catch (Throwable rethrown) {
                                                    try {
                                                        CloseableUtils.closeFinally(entrySource, entryError);
                                                        throw rethrown;
                                                    } catch (Throwable closeError) {
                                                        handleError = closeError;
                                                        break handleFailed;
                                                    }
                                                }
                                            }
                                            ArchiveFileSystem archiveFileSystem;
                                            try {
                                                CloseableUtils.closeFinally(entrySource, null);
                                                // The kept entries are indexed into an
                                                // insertion-ordered map. The archive file system
                                                // holds that map together with the jar path and the
                                                // opener, not this handle.
                                                LinkedHashMap entryIndexMap = ViewUtils.buildEntryIndex(entries);
                                                archiveFileSystem = new ArchiveFileSystem(jarPath, opener, entryIndexMap);
                                            } catch (Throwable t) {
                                                handleError = t;
                                                break handleFailed;
                                            }
                                            // On the success path the handle is closed before the
                                            // pair is built.
                                            CloseableUtils.closeFinally(handle, null);
                                            FilePath root = ClassLoaderScanner.ROOT;
                                            fromUrl2 = new Pair(archiveFileSystem, root);
                                            break resolved;
                                        }
                                        // On the endFailed path, the end-record source is closed
                                        // first, and then the pending error joins the handleFailed
                                        // path.
                                        try {
                                            endSource.close();
                                            throw endError;
                                        } catch (Throwable t) {
                                            handleError = t;
                                        }
                                    }
                                    // Each failure for this jar is rethrown after the handle is
                                    // closed. As a result, one unreadable jar ends case 12 with
                                    // that exception instead of skipping the jar.
                                    Throwable failure = handleError;
                                    try {
                                        throw failure;
                                    } finally {
                                        CloseableUtils.closeFinally(handle, failure);
                                    }
                                }
                            }
                            // Reached only for URLs that are not jar:file: or that have no '!'.
                            // These contribute no pair.
                            fromUrl2 = null;
                            nextIterator = it4;
                        }
                        if (fromUrl2 != null) {
                            arrayList3.add(fromUrl2);
                        }
                    }
                    // Directory roots come first and jar roots after them, each group in
                    // class-loader order.
                    return kotlin.collections.CollectionsKt.plus(arrayList2, arrayList3);
                }
                // Cases 13 and 18 call a provider or lazy function held as the target and cast its
                // result to ResultValue.
                case 13:
                    return (ResultValue) ((ValueProvider) this.target).invoke();
                case 14:
                    // Case 14 applies the holder's one-argument function to Defaults.DEFAULT and
                    // casts the result to Annotation.
                    return (Annotation) ((Function1) ((FunctionHolder) this.target).function).invoke(Defaults.DEFAULT);
                case 15:
                    // Case 15 wraps the holder's sequence in a single-element list.
                    return ListUtils.singleton((TypeSequence) ((SequenceHolder) this.target).sequence);
                case 16:
                    FieldHolder fieldHolder = (FieldHolder) this.target;
                    // Case 16 resolves the field holder against its type after passing the type to
                    // BooleanCompat.substitute with the arguments null and 3.
                    return fieldHolder.resolve(BooleanCompat.substitute(fieldHolder.type, null, 3));
                case 17:
                    TypeSnapshot copy = ((TypeCopier) this.target).copy();
                    // getClass is called only for its effect: it throws NullPointerException when
                    // copy returned null, before the wrapper is built.
                    copy.getClass();
                    return new TypeCopier(copy);
                case 18:
                    return (ResultValue) ((LazyFunction) this.target).invoke();
                case 19:
                    return (SummaryFileFragment) this.target;
                case 20:
                    return (ResultValue) ((DeferredLambda) this.target).invoke();
                case 21:
                    // Case 21 builds a CANNOT_COMPUTE_ERASED_BOUND error whose text is the
                    // target's toString.
                    return ErrorFactory.create(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, ((PresenterOwner) this.target).toString());
                case 22:
                    // Case 22 returns the value of the owner's lazyList, cast to List.
                    return (List) ((LazyOwner) this.target).lazyList.getValue();
                case 23:
                    VersionTriple versionTriple = (VersionTriple) this.target;
                    // Case 23 packs the version into one number: major·2^64 + minor·2^32 + patch.
                    // For 1.2.3 this gives 18446744082299486211. Results order by major, then
                    // minor, then patch only while minor and patch each stay within 0 to 2^32-1.
                    return BigInteger.valueOf(versionTriple.major).shiftLeft(32).or(BigInteger.valueOf(versionTriple.minor)).shiftLeft(32).or(BigInteger.valueOf(versionTriple.patch));
                case 24:
                    return (WallPapersFragment) this.target;
                default:
                    return (ResultValue) ((DeferredLambda) this.target).invoke();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original throwable is thrown as
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
