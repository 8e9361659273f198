/*
 * Holds five untyped slots (target, cachedValue, baseDir, settings, holder) that each constructor
 * fills for a different role and records as a numeric kind. The roles are annotation-argument
 * forwarding, an image-asset holder, a font request, a type resolver, a markdown span visitor, an
 * observable state store, a timed-text subtitle source, a lazy view-model lookup, a Gson settings
 * loader and a TeX type/glue table read from GlueSettings.xml. Video cache folder trimming and ad
 * loading read the slots through the generic six-argument constructor's layout. Each method casts
 * the slots to the types its own role stored, so calling it on an instance built for another role
 * fails with a ClassCastException.
 */
package app.support

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Pair
import android.view.View
import com.google.gson.Gson
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Collections
import java.util.TreeMap
import java.util.TreeSet
import java.util.UUID
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.flow.MutableStateFlow
import org.scilab.forge.jlatexmath.XMLResourceParseException
import org.w3c.dom.Element
import org.w3c.dom.NodeList

/**
 * Multi-purpose holder; [kind] selects which role the generic slots play.
 */
class Visitor : ArgumentVisitor, CueTrack, MarkdownVisitor, LazyValue {

    /**
     * Role code fixed at construction; among the methods, only toString reads it, to pick the
     * font-request format for kind 3.
     */
    val kind: Int

    var target: Any? = null

    /**
     * Holds the sorted event times in the timed-text role, the glue name-to-index map in the TeX
     * role, the last loaded map in the settings role, and the cached reward directory path in the
     * video role.
     */
    var cachedValue: Any? = null

    /**
     * Holds the unmodifiable style map, the glue array, the span text builder, the brand directory
     * path or the LoaderContext, depending on the role.
     */
    var baseDir: Any? = null

    /**
     * Holds the region map, the TeX style-name map, the node visitor map, the Gson instance or the
     * cached splash directory path, depending on the role.
     */
    var settings: Any? = null

    /**
     * Holds the image map, the parsed XML root, the block handler, the created view model or the
     * cached default directory path, depending on the role.
     */
    var holder: Any? = null

    // --- Secondary constructors ---

    constructor(activity: Any?, fragmentOptions: Any?, callbackHandler: Any?, navOptions: Any?, extras: Any?, type: Int) {
        // Creates no defaults: each slot gets exactly the argument in that position, so the caller
        // must supply the types later casts expect. For example, the video directory methods read
        // target as the base path string.
        this.kind = type
        this.target = activity
        this.cachedValue = fragmentOptions
        this.baseDir = callbackHandler
        this.settings = navOptions
        this.holder = extras
    }

    constructor(initialState: Map<*, *>) {
        // Copies the initial state so that later putState writes never reach the caller's map. The
        // two empty maps in baseDir and settings hold MutableStateFlows keyed by state name, which
        // putState pushes to.
        this.kind = 10
        this.target = initialState.toMutableMap()
        this.cachedValue = LinkedHashMap<Any?, Any?>()
        this.baseDir = LinkedHashMap<Any?, Any?>()
        this.settings = LinkedHashMap<Any?, Any?>()
        this.holder = StateProvider(this, 2)
    }

    constructor(callback: Drawable.Callback?) {
        this.kind = 2
        this.target = PairValue()
        this.cachedValue = HashMap<Any, Any>()
        this.baseDir = HashMap<Any, Any>()
        this.holder = ".ttf"
        // Takes the AssetManager of the hosting view's context; when the callback is not a View, a
        // warning is logged and settings stays null.
        this.settings = if (callback is View) {
            val view = callback as View
            view.context.assets
        } else {
            DebugLog.warning("LottieDrawable must be inside of a view for images to work.")
            null
        }
    }

    constructor(parts: CompositeVisitor) {
        // Unpacks the composite's parts so that setSpansForNode, visit, blockStart, blockEnd and
        // ensureNewLine can reach the configuration, render properties, span builder, node visitor
        // map and block handler directly.
        this.kind = 6
        this.target = parts.configuration
        this.cachedValue = parts.renderProps
        this.baseDir = parts.spanBuilder
        this.settings = parts.nodeVisitors
        this.holder = parts.blockHandler
    }

    constructor(viewModelClass: ModelClassRef, rect: () -> Any?, owner: () -> Any?, argsProvider: () -> Any?) {
        // Stores only the class reference and three factory lambdas; getValue invokes them on
        // first use, reading the rect lambda as the ModelStore source.
        this.kind = 12
        this.target = viewModelClass
        this.cachedValue = rect
        this.baseDir = owner
        this.settings = argsProvider
    }

    constructor(root: TimedTextNode, styles: HashMap<*, *>, regions: HashMap<*, *>, images: HashMap<*, *>) {
        this.kind = 11
        this.target = root
        this.settings = regions
        this.holder = images
        // Styles are wrapped read-only, while regions and images are stored as given.
        this.baseDir = Collections.unmodifiableMap(styles)
        // A TreeSet sorts and deduplicates the event times before they are copied into the
        // LongArray that indexOfTime, eventTimeAt and eventTimeCount read. For example, times
        // 5000, 1000, 5000 become [1000, 5000].
        val eventTimes = TreeSet<Long>()
        var index = 0
        root.collectEventTimes(eventTimes, false)
        val times = LongArray(eventTimes.size)
        val iterator = eventTimes.iterator()
        while (iterator.hasNext()) {
            times[index] = iterator.next()
            index++
        }
        this.cachedValue = times
    }

    constructor(providerAuthority: String, providerPackage: String, certificates: List<*>, query: String?) {
        this.kind = 3
        this.target = providerAuthority
        this.cachedValue = providerPackage
        this.baseDir = query
        this.settings = certificates
        // The identifier joins authority, package and query with hyphens; a null query is rendered
        // as the text null, as in "a-b-null".
        this.holder = "$providerAuthority-$providerPackage-$query"
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 8 creates three empty lists, kind 9 leaves every slot null, kind 13 sets up the
        // Gson settings loader, and any other value builds the TeX tables.
        when (kind) {
            8 -> {
                this.holder = ArrayList<Any?>()
                this.target = ArrayList<Any?>()
                this.cachedValue = ArrayList<Any?>()
                this.baseDir = EmptyCollection.INSTANCE
            }
            9 -> {
            }
            13 -> {
                this.target = lazy(LazyInitializer(7))
                this.holder = ArrayList<Any?>()
                ArrayList<Any?>()
                // Starts as an empty map, so loadSettingsMap has something to return before any
                // load succeeds.
                this.cachedValue = HashMap<Any?, Any?>()
                this.baseDir = LoaderContext(29)
                this.settings = Gson()
            }
            else -> {
                // Atom type and style tables, then the glue definitions from the bundled XML
                this.target = HashMap<Any?, Any?>()
                // Filled by parseGlueTypes with each glue name's index in the baseDir array.
                this.cachedValue = HashMap<Any?, Any?>()
                // Maps the four TeX style names to the numbers 0 through 3, written after
                // initTypeMappings has run.
                val mutableMap = HashMap<String, Int>()
                this.settings = mutableMap
                try {
                    // Runs after target has been assigned, because it writes the atom types into
                    // that map.
                    initTypeMappings()
                    mutableMap["display"] = 0
                    mutableMap["text"] = 1
                    mutableMap["script"] = 2
                    mutableMap["script_script"] = 3
                    // Whitespace-only text and comments are dropped while parsing. The root
                    // element goes into holder before parseGlueTypes runs, because that method
                    // reads the GlueTypes section from it.
                    val builder = DocumentBuilderFactory.newInstance()
                    builder.isIgnoringElementContentWhitespace = true
                    builder.isIgnoringComments = true
                    holder = builder.newDocumentBuilder().parse(ResourceStreams.open("GlueSettings.xml")).documentElement
                    parseGlueTypes()
                } catch (e: Exception) {
                    // Every failure is rethrown as one parse exception naming GlueSettings.xml,
                    // including the ones requireAttribute and the number check already raise.
                    throw XMLResourceParseException("GlueSettings.xml", e)
                }
            }
        }
    }

    constructor(components: ResolverComponents, fragmentOptions: TypeParamResolver, callbackHandler: LazyValue) {
        this.kind = 5
        this.target = components
        this.cachedValue = fragmentOptions
        this.baseDir = callbackHandler
        // The same LazyValue is stored in both baseDir and settings, and holder gets a
        // TypeResolver built from this instance and the type-parameter resolver.
        this.settings = callbackHandler
        this.holder = TypeResolver(this, fragmentOptions)
    }

    constructor(delegate: CompositeVisitor, owner: CompositeVisitor, name: ElementName, elements: ArrayList<*>) {
        // The delegate sits in both target and cachedValue: target receives the forwarded visit
        // calls and cachedValue receives visitEnd. baseDir is the owner whose arguments map gets
        // the result under the name in settings.
        this.kind = 0
        this.cachedValue = delegate
        this.baseDir = owner
        this.settings = name
        this.holder = elements
        this.target = delegate
    }

    // --- Companion ---

    companion object {
        @JvmStatic
        fun activeVideoPaths(): HashSet<String> {
            val paths = HashSet<String>()
            for (player in VideoPlayerHolder.instances.values as Collection<VideoPlayerHolder?>) {
                if (player != null) {
                    val source = player.source
                    if (source != null) {
                        paths.add(VideoCacheFiles.completeFile(source.cacheKey(), source.cacheName()).absolutePath)
                        paths.add(VideoCacheFiles.tempFile(source.cacheKey(), source.cacheName()).absolutePath)
                    }
                }
            }
            for (ad in VideoAdRegistry.holders.values as Collection<VideoAdHolder?>) {
                if (ad != null) {
                    val source = ad.source
                    if (source != null) {
                        paths.add(VideoCacheFiles.completeFile(source.cacheKey(), source.cacheName()).absolutePath)
                        paths.add(VideoCacheFiles.tempFile(source.cacheKey(), source.cacheName()).absolutePath)
                    }
                }
            }
            return paths
        }

        @JvmStatic
        fun requireKnownValue(result: Any?, filePath: String?, isUnchanged: String?, reason: String?) {
            if (result == null) {
                throw XMLResourceParseException("GlueSettings.xml", filePath, isUnchanged, "has an unknown value '${reason}'!")
            }
        }

        @JvmStatic
        fun requireAttribute(attrName: String, element: Element): String {
            val value = element.getAttribute(attrName)
            if (value == "") throw XMLResourceParseException("GlueSettings.xml", element.tagName, attrName, null)
            return value
        }
    }

    fun setSpansForNode(node: MarkdownNode, start: Int) {
        // The factory is looked up by the node's exact runtime class, so a subclass needs its own
        // entry. When there is no factory, no spans are set.
        val type = node.javaClass
        val configuration = target as Visitor
        val factory = ((configuration.holder as SpanFactoryRegistry).factories as Map<*, *>)[type] as SpanFactory?
        if (factory != null) {
            applyInsert(start, factory.getSpans(configuration, cachedValue as RenderProperties))
        }
    }

    fun initTypeMappings() {
        // Maps the eight atom type names to the codes 0 through 7 in the target map.
        val integer = 0
        val map = target as HashMap<String, Int>
        map.put("ord", integer)
        map.put("op", 1)
        map.put("bin", 2)
        map.put("rel", 3)
        map.put("open", 4)
        map.put("close", 5)
        map.put("punct", 6)
        map.put("inner", 7)
    }

    fun getVideoDefaultDir(): String {
        // Builds the path once from the base path, caches it in holder and creates the folder if
        // needed, ignoring the mkdirs result. For example, base /data/cache gives
        // /data/cache/video_default.
        if (holder as String? == null) {
            val basePath = target as String?
            holder = "${basePath}${File.separator}video_default"
            val dir = File(holder as String)
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }
        return holder as String
    }

    fun visit(node: MarkdownNode) {
        val type = node.javaClass
        // Dispatches on the node's exact class through the node visitor map; a node without a
        // visitor has its children visited instead.
        val nodeVisitor = (settings as Map<*, *>)[type] as NodeVisitor?
        if (nodeVisitor != null) {
            nodeVisitor.visit(this, node)
        } else {
            visitChildren(node)
        }
    }

    fun visitChildren(parent: MarkdownNode) {
        var next: MarkdownNode?
        var current = parent.firstChild as MarkdownNode?
        while (current != null) {
            // The sibling is captured before accept, so a visitor that unlinks or replaces the
            // current node does not cut the walk short.
            next = current.next as MarkdownNode?
            current.accept(this)
            current = next
        }
    }

    fun getVideoSplashDir(): String {
        // Same lazy pattern as the default directory, cached in settings, with the video_splash
        // suffix.
        if (settings as String? == null) {
            val basePath = target as String?
            settings = "${basePath}${File.separator}video_splash"
            val dir = File(settings as String)
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }
        return settings as String
    }

    fun getVideoRewardDir(): String {
        // Same lazy pattern, cached in cachedValue, with the video_reward_full suffix.
        if (cachedValue as String? == null) {
            val basePath = target as String?
            cachedValue = "${basePath}${File.separator}video_reward_full"
            val dir = File(cachedValue as String)
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }
        return cachedValue as String
    }

    /**
     * Synchronized so that two trims cannot list and delete the same folders at once. Each folder
     * is trimmed once it holds at least maxCount files, and any error inside one folder is
     * swallowed so the other folders are still processed.
     */
    @Synchronized
    fun trimOldFiles() {
        var activeFiles: Set<String>? = null
        for (videoFile in collectVideoFiles()) {
            val current = videoFile.files
            // listFiles returns null for a missing or unreadable directory, so such folders are
            // skipped along with folders under their limit.
            if (current == null || current.size < videoFile.maxCount) {
                continue
            }
            // The set of files in use is built at most once, and only when some folder actually
            // needs trimming.
            if (activeFiles == null) {
                activeFiles = activeVideoPaths()
            }

            // Keeps the first maxCount minus 2 files in comparator order and considers the rest
            // for deletion. For example, with maxCount 5 and 7 files, indexes 3 to 6 are deleted
            // unless they are in use. With maxCount 1 the clamp to 0 makes every file a candidate.
            var keepCount = videoFile.maxCount - 2
            if (keepCount < 0) {
                keepCount = 0
            }

            val files = videoFile.files
            if (keepCount < 0 || files == null) {
                continue
            }
            try {
                if (files.size > keepCount) {
                    // Arrays.asList is backed by the listing array, so the sort reorders it in
                    // place.
                    val sortedList = Arrays.asList(*files)
                    Collections.sort(sortedList, SortComparator(13))
                    while (keepCount < sortedList.size) {
                        if (!activeFiles.contains(sortedList[keepCount].absolutePath)) {
                            sortedList[keepCount].delete()
                        }
                        keepCount++
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }

    override fun indexOfTime(nearest: Long): Int {
        val times = cachedValue as LongArray
        val index = ArraySearch.binarySearchCeil(times, nearest, false)
        // Turns any index at or beyond the end of the event-time array into -1.
        return if (index >= times.size) -1 else index
    }

    fun createSession(s: String?): PairValue {
        // Each call uses a fresh random UUID string, which is passed to PairValue together with s
        // and 2.
        val workerName = UUID.randomUUID().toString()
        val sourceKey = (target as SessionSettings).key
        return PairValue(workerName, s, 2)
    }

    override fun buildCueBitmaps(nearest: Long): List<*> {
        // Image cues are built first, then text cues in the TreeMap's sorted region-key order.
        // Every region key produced by the traversals must be present in the region map.
        val root = target as TimedTextNode
        val imageOutputs = ArrayList<Pair<String, String>>()
        root.collectImages(nearest, root.regionId, imageOutputs)
        val textOutputs = TreeMap<String, SubtitleCueBuilder>()
        root.traverseForText(nearest, false, root.regionId, textOutputs)
        val regions = settings as HashMap<*, *>
        root.traverseForStyle(nearest, baseDir as Map<*, *>, regions, root.regionId, textOutputs)

        val cues = ArrayList<Any?>()
        for (pair in imageOutputs) {
            val second = pair.second
            // An image reference with no stored data is skipped instead of producing an empty cue.
            val encoded = (holder as HashMap<*, *>)[second] as String?
            if (encoded == null) {
                continue
            }
            // Flag 0 is Base64.DEFAULT; the decoded bytes are then decoded into a Bitmap.
            val bitmapData = Base64.decode(encoded, 0)
            val bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.size)
            val region = regions[pair.first] as TextRegion
            cues.add(
                SubtitleCue(
                    null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0,
                    Int.MIN_VALUE, -3.4028235E38f, region.width, region.height, false, -16777216,
                    region.verticalType, 0.0f
                )
            )
        }

        for (entry in textOutputs.entries) {
            val region = regions[entry.key] as TextRegion
            val cueBuilder = entry.value
            val builderRaw = cueBuilder.text as SpannableStringBuilder
            // Replacing each span's range with an empty string removes the text that the
            // deleted-text markup covers.
            for (span in builderRaw.getSpans(0, builderRaw.length, DeletedTextSpan::class.java)) {
                builderRaw.replace(builderRaw.getSpanStart(span), builderRaw.getSpanEnd(span), "")
            }
            // Collapse runs of spaces
            var i = 0
            // Keeps each first space and deletes the run after it. For example, in "a   b" at i=1
            // the scan stops at end=4, so count 2 removes indexes 1 to 2, leaving "a b".
            while (i < builderRaw.length) {
                if (builderRaw[i] == ' ') {
                    var end = i + 1
                    val start = end
                    while (end < builderRaw.length && builderRaw[end] == ' ') {
                        end++
                    }
                    val count = end - start
                    if (count > 0) {
                        builderRaw.delete(i, count + i)
                    }
                }
                i++
            }
            if (builderRaw.length > 0 && builderRaw[0] == ' ') {
                builderRaw.delete(0, 1)
            }
            i = 0
            // Removes a space that follows a newline, so "a\n b" becomes "a\nb".
            while (i < builderRaw.length - 1) {
                if (builderRaw[i] == '\n') {
                    val next = i + 1
                    if (builderRaw[next] == ' ') {
                        builderRaw.delete(next, i + 2)
                    }
                }
                i++
            }
            if (builderRaw.length > 0 && builderRaw[builderRaw.length - 1] == ' ') {
                builderRaw.delete(builderRaw.length - 1, builderRaw.length)
            }
            i = 0
            // Removes a space that precedes a newline, so "a \nb" becomes "a\nb".
            while (i < builderRaw.length - 1) {
                if (builderRaw[i] == ' ') {
                    val next = i + 1
                    if (builderRaw[next] == '\n') {
                        builderRaw.delete(i, next)
                    }
                }
                i++
            }
            if (builderRaw.length > 0 && builderRaw[builderRaw.length - 1] == '\n') {
                builderRaw.delete(builderRaw.length - 1, builderRaw.length)
            }

            // The region's layout values are copied onto the builder before build.
            cueBuilder.line = region.line
            cueBuilder.lineType = region.lineType
            cueBuilder.lineAnchor = region.lineAnchor
            cueBuilder.position = region.position
            cueBuilder.size = region.width
            cueBuilder.textSize = region.textSize
            cueBuilder.textSizeType = region.textSizeType
            cueBuilder.verticalType = region.verticalType
            cues.add(cueBuilder.build())
        }
        return cues
    }

    // The parsed map replaces the cached map; on a read or parse failure the cached map is returned.
    suspend fun loadSettingsMap(): Serializable {
        // Reads the JSON through the loader and parses it with Gson into a HashMap. Gson returns
        // null for empty input, so that case leaves the cached map as it was.
        runCatching {
            val gson = settings as Gson
            val loader = baseDir as LoaderContext
            val content: String = loader.readJson()
            gson.fromJson<HashMap<*, *>>(content, HashMap::class.java as Type)
        }.onSuccess {
            if (it != null) cachedValue = it
        }.onFailure {
            DebugLog.warning("Failed to load settings map: ${it.message}")
        }
        // Returns the fresh map after a successful load, otherwise the previous one, which starts
        // as the empty map from the kind-13 constructor.
        return cachedValue as HashMap<*, *>
    }

    override fun getValue(): Any? {
        // The three lambdas run only on the first call; the model is then cached in holder and
        // returned directly afterwards.
        var storeProvider = holder as ScreenModel?
        if (storeProvider == null) {
            val viewModelStore = (cachedValue as Function0<*>).invoke() as ModelStore
            val storeFactory = (baseDir as Function0<*>).invoke() as ModelFactory
            val storeExtras = (settings as Function0<*>).invoke() as ModelExtras
            val vmStoreProvider = ModelProvider(viewModelStore, storeFactory, storeExtras)
            val viewModelKey = target as ModelClassRef
            // Local and anonymous classes have no qualified name, so they are rejected before the
            // lookup.
            val className = viewModelKey.qualifiedName() ?: throw IllegalArgumentException(
                "Local and anonymous classes can not be ViewModels"
            )
            // The key follows the AndroidX default-key format, so this lookup shares entries with
            // ViewModelProvider's own default get.
            storeProvider = vmStoreProvider.get(viewModelKey, "androidx.lifecycle.ViewModelProvider.DefaultKey:$className")
            holder = storeProvider
        }
        return storeProvider
    }

    /**
     * Resolves the ad config, chooses a player type, builds the asset loaders under locks and
     * posts the session to the handler. It then preloads the required assets with a timeout, or
     * reports success at once when nothing needs preloading.
     */
    fun loadAd(
        adSnapshot: AdSnapshot,
        requestKey: String?,
        request: AdRequestInfo,
        options: AdLoadOptions?,
        listener: AdLoadListener,
        callback: AdErrorCallback,
    ) {
        // request.session must be a PairValue; when no config matches its value, the error
        // callback fires and nothing else happens.
        val config = AdSnapshot.findConfig(adSnapshot, (request.session as PairValue).value)
        if (config == null) {
            callback.onError(AdError(AdErrorCode.LOAD_AD_ERROR_FAIL_TO_GET_CONFIG_FROM_AD_TOKEN, null, null))
            return
        }

        // IMAGE gives NOT_MOVIE, MOVIE with cacheMode 1 gives FULL_CACHE_PLAYER, MOVIE with any
        // other cacheMode gives STREAMING_PLAYER, and every other creative type yields an error
        // naming the type.
        val audioSetupResult = when (adSnapshot.creativeType) {
            CreativeType.IMAGE -> {
                SetupResult(null, 6, PlayerType.NOT_MOVIE, true)
            }
            CreativeType.MOVIE -> {
                when {
                    adSnapshot.cacheMode == 1 -> SetupResult(null, 6, PlayerType.FULL_CACHE_PLAYER, true)
                    else -> SetupResult(null, 6, PlayerType.STREAMING_PLAYER, true)
                }
            }
            else -> {
                val error = AdError(
                    AdErrorCode.LOAD_AD_ERROR_UNEXPECTED_CREATIVE_TYPE,
                    "CreativeType: " + adSnapshot.creativeType.value,
                    null
                )
                SetupResult(error, 6, null, false)
            }
        }

        if (!audioSetupResult.success) {
            callback.onError(audioSetupResult.error as AdError)
            return
        }

        val audioPlayerType = audioSetupResult.playerType as PlayerType
        val audioConfig = cachedValue as AssetLoaderPool

        val loaderRequests = adSnapshot.assets as ArrayList<AssetRequest>
        // The pool lock is taken before the repository lock. One loader is fetched per asset
        // request, and the resulting set is returned for the session.
        val dependencies = synchronized(audioConfig) {
            val playerRepo = audioConfig.repository as AssetRepository
            val playerCache = synchronized(playerRepo.lock) {
                val cache = HashMap<AssetRequest, Any?>()
                for (request in loaderRequests) {
                    cache[request] = playerRepo.loaderFor(request)
                }
                cache
            }
            val loaderSet = AssetLoaderSet(playerCache)
            val registry = audioConfig.registry as WeakRegistry
            (registry.items as ArrayList<Any?>).add(WeakReference(loaderSet))
            loaderSet
        }

        val launchConfig = AdLoadSession(adSnapshot, requestKey, request, config, options, dependencies, audioPlayerType)

        // The session is posted to the handler before any preload starts.
        val postHost = holder as AdHandlerHost
        postHost.handler.post(AdPostTask(postHost, launchConfig, 0))

        val playerLoader = baseDir as LoaderContext
        val loaderRequests2 = adSnapshot.assets as ArrayList<AssetRequest>
        val action = DeferredCall(18, listener, launchConfig)
        val accumulator = CallbackWrapper(callback, 19)

        val playersToLoad = ArrayList<AssetLoader?>()
        for (request in loaderRequests2) {
            // Only assets marked mustPreload are loaded here. Their loaders come from the map
            // built above, and the later player!! throws when one is missing.
            if (request.mustPreload) {
                playersToLoad.add((dependencies.loaders as Map<*, *>)[request] as AssetLoader?)
            }
        }

        // With nothing to preload, the listener is called directly on the current thread.
        if (playersToLoad.isEmpty()) {
            (action.receiver as AdLoadListener).onLoaded(action.payload as AdLoadSession)
        } else {
            val completionRunnable = CallbackWrapper(accumulator, 25)
            // The timeout task is scheduled delayMs after this point, before any load starts.
            val timeoutRunner = TimeoutWatcher(playerLoader, completionRunnable)
            timeoutRunner.handler.postDelayed(TimeoutTask(timeoutRunner, 18), timeoutRunner.delayMs)
            val count = playersToLoad.size
            // The counter receives the preload count together with the success action, the error
            // wrapper and the timeout runner that every load reports to.
            val loadHandler = LoadCounter(count, action, accumulator, timeoutRunner)
            for (player in playersToLoad) {
                player!!.load(loadHandler)
            }
        }
    }

    fun blockStart(node: MarkdownNode) {
        (holder as BlockHandler).blockStart(this, node)
    }

    fun blockEnd(node: MarkdownNode) {
        (holder as BlockHandler).blockEnd(this, node)
    }

    /**
     * Reads from the sorted, distinct event times built in the timed-text constructor.
     */
    override fun eventTimeAt(index: Int): Long = (cachedValue as LongArray)[index]

    fun ensureNewLine() {
        val buffer = baseDir as SpanTextBuilder
        val text = buffer.text
        // Appends a newline only when the text is non-empty and does not already end with one, so
        // repeated calls add at most one.
        if (text.length > 0 && '\n' != text[text.length - 1]) {
            buffer.append('\n')
        }
    }

    override fun visitEnd() {
        (cachedValue as CompositeVisitor).visitEnd()
        val kb = AnnotationConstant((holder as ArrayList<*>).single() as AnnotationModel)
        val leading = settings as ElementName
        ((baseDir as CompositeVisitor).arguments as HashMap<Any?, Any?>)[leading] = kb
    }

    override fun visit(name: ElementName?, value: Any?) {
        (target as CompositeVisitor).visit(name, value)
    }

    override fun visitEnum(name: ElementName?, classId: ClassIdentifier, entryName: ElementName) {
        (target as CompositeVisitor).visitEnum(name, classId, entryName)
    }

    override fun eventTimeCount(): Int = (cachedValue as LongArray).size

    override fun visitAnnotation(classId: ClassIdentifier, name: ElementName?): ArgumentVisitor? {
        return (target as CompositeVisitor).visitAnnotation(classId, name)
    }

    /**
     * Returns the reward, splash, brand and default folders in that order, each paired with its
     * own count limit. The brand path is created lazily here and cached in baseDir.
     */
    fun collectVideoFiles(): ArrayList<CacheFolder> {
        val result = ArrayList<CacheFolder>()
        var newFile = File(getVideoRewardDir())
        result.add(CacheFolder(newFile.listFiles(), CacheLimits.rewardMax))
        newFile = File(getVideoSplashDir())
        result.add(CacheFolder(newFile.listFiles(), CacheLimits.splashMax))
        if (baseDir as String? == null) {
            baseDir = (target as String?) + File.separator + "video_brand"
            val finalFile = File(baseDir as String)
            if (!finalFile.exists()) {
                finalFile.mkdirs()
            }
        }
        newFile = File(baseDir as String)
        result.add(CacheFolder(newFile.listFiles(), CacheLimits.brandMax))
        newFile = File(getVideoDefaultDir())
        result.add(CacheFolder(newFile.listFiles(), CacheLimits.defaultMax))
        return result
    }

    override fun toString(): String {
        // Only kind 3 gets a custom format. Each certificate list is wrapped in " [ ... ]", each
        // byte array inside it is Base64 encoded in quotes, and the output always ends with
        // "}mCertificatesArray: 0". One list with one certificate gives "mCertificates: [
        // "<base64>" ]}mCertificatesArray: 0".
        when (kind) {
            3 -> {
                val builder = StringBuilder()
                builder.append(
                    "FontRequest {mProviderAuthority: " + (target as String?) + ", mProviderPackage: " +
                        (cachedValue as String?) + ", mQuery: " + (baseDir as String?) + ", mCertificates:"
                )
                var i = 0
                while (true) {
                    val certificates = settings as List<*>
                    if (i >= certificates.size) {
                        return builder.append("}mCertificatesArray: 0").toString()
                    }
                    builder.append(" [")
                    val list = certificates[i] as List<*>
                    for (j in 0 until list.size) {
                        builder.append(" \"")
                        builder.append(Base64.encodeToString(list[j] as ByteArray, 0))
                        builder.append("\"")
                    }
                    builder.append(" ]")
                    i++
                }
            }
            else -> return super.toString()
        }
    }

    override fun visitClassLiteral(name: ElementName?, value: ClassLiteral) {
        (target as CompositeVisitor).visitClassLiteral(name, value)
    }

    fun getBrandLength(): Int {
        // Returns the current length of the span builder's text.
        val buffer = baseDir as SpanTextBuilder
        return buffer.text.length
    }

    fun parseGlueTypes() {
        val glueTypes = ArrayList<GlueSpec>()
        // Only the first GlueTypes element is read; without one, only the zero default glue is
        // produced.
        val typesElement = (holder as Element).getElementsByTagName("GlueTypes").item(0) as Element?
        var defaultIndex = -1
        var count: Int
        if (typesElement != null) {
            val typeNodes: NodeList = typesElement.getElementsByTagName("GlueType")
            count = 0
            for (n in 0 until typeNodes.length) {
                val typeElement = typeNodes.item(n) as Element
                // Every GlueType must have a non-empty name, while space, stretch and shrink
                // default to 0 when absent.
                val name = requireAttribute("name", typeElement)
                val attributes = arrayOf("space", "stretch", "shrink")
                val values = FloatArray(3)
                for (k in 0 until 3) {
                    var raw: String? = null
                    val value: Double = try {
                        raw = typeElement.getAttribute(attributes[k])
                        if (raw != "") raw.toDouble() else 0.0
                    } catch (e: NumberFormatException) {
                        // A non-numeric value is reported with its attribute name and raw text.
                        throw XMLResourceParseException(
                            "GlueSettings.xml", "GlueType", attributes[k],
                            "has an invalid real value '$raw'!"
                        )
                    }
                    values[k] = value.toFloat()
                }
                val glue = GlueSpec(values[0], values[1], values[2], name)
                // The name match ignores case, and when several entries are named default, the
                // last one wins.
                if (name.equals("default", ignoreCase = true)) {
                    defaultIndex = count
                }
                glueTypes.add(glue)
                count++
            }
        } else {
            count = 0
        }
        // count equals the list size here, so defaultIndex points at the appended zero glue.
        if (defaultIndex < 0) {
            glueTypes.add(GlueSpec(0.0f, 0.0f, 0.0f, "default"))
            defaultIndex = count
        }
        val glues = glueTypes.toTypedArray()
        // The swap below works on this same array, so baseDir sees the default moved to index 0.
        // For example, [A, default, B] becomes [default, A, B].
        baseDir = glues
        var index: Int
        // The default glue type is moved to the front
        if (defaultIndex > 0) {
            val glue = glues[defaultIndex]
            index = 0
            glues[defaultIndex] = glues[0]
            glues[0] = glue
        } else {
            index = 0
        }
        // Indexes every name into cachedValue in the final order, so default maps to 0; a repeated
        // name keeps its last index.
        while (true) {
            val all = baseDir as Array<GlueSpec>
            if (index >= all.size) {
                return
            }
            val name = all[index].name
            (cachedValue as HashMap<String, Int>).put(name, index)
            index++
        }
    }

    fun putState(value: Any?, key: String) {
        (target as LinkedHashMap<String, Any?>)[key] = value
        val fStateFlow = (baseDir as LinkedHashMap<*, *>)[key] as MutableStateFlow<Any?>?
        if (fStateFlow != null) {
            fStateFlow.value = value
        }
        val fComputedFlow = (settings as LinkedHashMap<*, *>)[key] as MutableStateFlow<Any?>?
        if (fComputedFlow != null) {
            fComputedFlow.value = value
        }
    }

    /**
     * Sets spans from index to the current end of the text, skipping null data and any index
     * outside 0 until length. For example, with length 10, index 4 covers 4 to 10 and index 10
     * sets nothing.
     */
    fun applyInsert(index: Int, data: Any?) {
        val buffer = baseDir as SpanTextBuilder
        val text = buffer.text
        val maxSize = text.length
        if (data != null) {
            val currentLength = text.length
            if (maxSize > index && index >= 0 && maxSize <= currentLength) {
                SpanTextBuilder.setSpans(buffer, data, index, maxSize)
            }
        }
    }

    override fun visitArray(name: ElementName?): ArrayArgumentVisitor? {
        // Returns the delegate's array visitor unchanged.
        return (target as CompositeVisitor).visitArray(name)
    }
}
