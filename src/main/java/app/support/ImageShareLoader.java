/*
 * Context-holding helper whose role depends on the mode field. It builds a provider graph, starts
 * Glide bitmap loads that report to listener objects, opens a share chooser for an image Uri,
 * produces loaders from a registry, and supplies the connectivity system service. A Context must
 * be set before buildGraph, the load methods or get are used. In the two-argument constructor,
 * mode 5 stores the application context. In create, mode 1 yields a ContextProducer and any other
 * mode yields a ResourceProducer.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.welnoren.chatgpt_openai.base.util.CommonAction;
import com.chatbot.ai.aichat.openaibot.chat.R;

public final class ImageShareLoader implements LoaderFactory, ValueSupplier {
    public final int mode;
    public Context context;

    /**
     * Leaves context null, so buildGraph throws until a context is assigned.
     */
    public ImageShareLoader() {
        this.mode = 0;
    }

    /**
     * The boolean is not read; context and mode are stored with no null check.
     */
    public ImageShareLoader(Context context, boolean marker, int mode) {
        this.mode = mode;
        this.context = context;
    }

    public ImageShareLoader(Context context, int mode) {
        this.mode = mode;
        // Mode 5 keeps the application context, which does not tie this object to an activity's
        // lifetime. Other modes require a non-null context and store it as given.
        switch (this.mode) {
            case 5:
                this.context = context.getApplicationContext();
                break;
            default:
                InterpolatorUtils.requireParamNotNull(context, "context");
                this.context = context;
        }
    }

    /**
     * The loader argument is not used; everything comes from context. Builds a PNG ACTION_SEND
     * whose stream is the Uri and whose text is a store link for this app's package followed by
     * the sharing_image string.
     */
    public static final void shareImage(ImageShareLoader loader, Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName() + "\n" + context.getString(R.string.sharing_image));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        intent.setType("image/png");
        // The read grant lets the chosen app open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Wrapping the intent in a chooser shows the app picker, titled with the sharing_image
        // string.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.sharing_image)));
    }

    /**
     * Each provider is built from ones created before it: contextFactory first, then factories
     * layered on it, then three groups that feed the root provider. This assignment order must be
     * kept.
     */
    public final ImageGraph buildGraph() {
        final Context context = this.context;
        // Fails fast, putting the Context class name in the message.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ImageGraph graph = new ImageGraph();
        graph.baseProvider = Providers.singleton(InterpolatorUtils.defaultProvider);
        final ProviderFactory contextFactory = new ProviderFactory(context, 3);
        graph.contextFactory = contextFactory;
        graph.combinedProvider = Providers.singleton(new SetProviderFactory(contextFactory, new ProviderFactory(contextFactory, 0), 0));
        ProviderFactory providerFactory = new ProviderFactory(contextFactory, 2);
        graph.secondaryFactory = providerFactory;
        graph.singletonProvider = Providers.singleton(new ProviderFactory(contextFactory, 1));
        graph.sharedProvider = Providers.singleton(new SetProviderFactory(graph.secondaryFactory, graph.singletonProvider, 1));
        ComposedProviderFactory composedFactory = new ComposedProviderFactory(contextFactory, graph.sharedProvider, new ProviderHelper(1), 0);
        ProviderGroupA groupA = new ProviderGroupA(graph.baseProvider, graph.combinedProvider, composedFactory, graph.sharedProvider, graph.sharedProvider);
        ProviderGroupB groupB = new ProviderGroupB(contextFactory, graph.combinedProvider, graph.sharedProvider, composedFactory, graph.baseProvider, graph.sharedProvider, graph.sharedProvider);
        ProviderGroupC groupC = new ProviderGroupC(graph.baseProvider, graph.sharedProvider, composedFactory, graph.sharedProvider);
        graph.rootProvider = Providers.singleton(new ComposedProviderFactory(groupA, groupB, groupC, 1));
        return graph;
    }

    public final void loadImage(String imageUrl, byte[] bytes, CommonAction action, boolean z) {
        InterpolatorUtils.requireParamNotNull(imageUrl, "imageUrl");
        // The cast that follows relies on diskCacheStrategy returning the same LoadOptions type it
        // was called on.
        BaseLoadOptions baseOptions = new LoadOptions().diskCacheStrategy(CacheStrategy.PREFERRED);
        InterpolatorUtils.requireValueNotNull(baseOptions, "diskCacheStrategy(...)");
        LoadOptions options = (LoadOptions) baseOptions;
        // An empty imageUrl switches the source to the raw bytes. For example, "" loads the byte
        // array, while "a.png" loads that path and ignores the bytes.
        ImageLoadRequest request = new ImageLoadRequest(com.bumptech.glide.Glide.with(this.context).asBitmap()).load(imageUrl.length() == 0 ? bytes : imageUrl).apply(options);
        // The listener gets z, this loader and the action, and completion is delivered through
        // BindingInflater.callbackExecutor.
        request.into(new ImageLoadListener(z, this, action), null, request, BindingInflater.callbackExecutor);
    }

    /**
     * Same flow as loadImage, but the listener takes no action callback.
     */
    public final void loadImageSimple(String imageUrl, byte[] bytes, boolean z) {
        InterpolatorUtils.requireParamNotNull(imageUrl, "imageUrl");
        BaseLoadOptions baseOptions = new LoadOptions().diskCacheStrategy(CacheStrategy.PREFERRED);
        InterpolatorUtils.requireValueNotNull(baseOptions, "diskCacheStrategy(...)");
        LoadOptions options = (LoadOptions) baseOptions;
        ImageLoadRequest request = new ImageLoadRequest(com.bumptech.glide.Glide.with(this.context).asBitmap()).load(imageUrl.length() == 0 ? bytes : imageUrl).apply(options);
        request.into(new SimpleImageLoadListener(z, this), null, request, BindingInflater.callbackExecutor);
    }

    @Override
    public final Producer create(LoaderRegistry registry) {
        // Mode 1 returns a ContextProducer. Any other mode asks the registry for an
        // Integer-to-AssetFileDescriptor producer and wraps it, together with the context, in a
        // ResourceProducer.
        switch (this.mode) {
            case 1: {
                return new ContextProducer(this.context, 1);
            }
            default: {
                final Producer awakeResourceProducer = registry.build(Integer.class, AssetFileDescriptor.class);
                return new ResourceProducer(this.context, awakeResourceProducer);
            }
        }
    }

    @Override
    public final Object get() {
        // "connectivity" is the system service name whose object is a ConnectivityManager, which
        // makes the cast valid.
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }
}
