/*
 * Holds the app-wide object graph: a database, an HTTP client, a Retrofit instance and five
 * services, each made on first request and then reused for the life of the component. The
 * constructor wraps one SwitchingProvider per id in DoubleCheck. Each accessor calls get() on its
 * provider, and on first use that runs the id's case in SwitchingProvider.get, which pulls its own
 * dependencies through the other cached providers. So the three Retrofit-built services share one
 * Retrofit, and every network binding shares one OkHttpClient. Activity-retained components are
 * built from here and keep this component as their parent.
 */
package app.support;

import com.welnoren.chatgpt_openai.MyApp;
import com.welnoren.chatgpt_openai.MyApp_HiltComponents$SingletonC;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import app.core.common.WebSocketManager;
import com.welnoren.chatgpt_openai.base.data.ChatDatabase;
import com.welnoren.chatgpt_openai.base.data.DatabaseModule;
import com.welnoren.chatgpt_openai.feature.art.ArtModule;
import com.welnoren.chatgpt_openai.feature.art.ArtService;
import com.welnoren.chatgpt_openai.open.client.ApiModule;
import com.welnoren.chatgpt_openai.open.client.OpenAiChatService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** MyApp's singleton Hilt component: one per process, parent of every activity-retained component. */
public final class SingletonComponent extends MyApp_HiltComponents$SingletonC {
    public final ApplicationContextModule applicationContextModule;

    private final Provider<ChatDatabase> provideChatDatabaseProvider;
    private final Provider<OkHttpClient> provideOkHttpClientProvider;
    private final Provider<Retrofit> provideRetrofitProvider;
    private final Provider<ChatV3CustomService> provideChatV3CustomServiceProvider;
    private final Provider<OpenAiChatService> provideOpenAiChatServiceProvider;
    private final Provider<OpenAiService> provideOpenAiServiceProvider;
    private final Provider<WebSocketManager> provideWebSocketManagerProvider;
    private final Provider<ArtService> provideArtServiceProvider;

    public SingletonComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // DoubleCheck makes each SwitchingProvider run at most once; later get() calls return the
        // cached object. The ids 0 to 7 given here must match the cases in SwitchingProvider.get,
        // or a binding is built with the wrong type.
        this.provideChatDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ChatDatabase>(this, 0));
        this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 1));
        this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 2));
        this.provideChatV3CustomServiceProvider = DoubleCheck.provider(new SwitchingProvider<ChatV3CustomService>(this, 3));
        this.provideOpenAiChatServiceProvider = DoubleCheck.provider(new SwitchingProvider<OpenAiChatService>(this, 4));
        this.provideOpenAiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OpenAiService>(this, 5));
        this.provideWebSocketManagerProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketManager>(this, 6));
        this.provideArtServiceProvider = DoubleCheck.provider(new SwitchingProvider<ArtService>(this, 7));
    }

    public android.content.Context applicationContext() {
        // Not cached: the factory is called on every use, and each binding that needs a Context
        // gets it through here.
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /** The app's one chat database, opened on first use. */
    public ChatDatabase chatDatabase() {
        return provideChatDatabaseProvider.get();
    }

    public ChatDataRepository chatDataRepository() {
        // Unscoped: every call makes a new ChatDataRepository and asks for a new DAO, but both sit
        // on the one cached ChatDatabase.
        return new ChatDataRepository(DatabaseModule.INSTANCE.provideCoreDao(provideChatDatabaseProvider.get()));
    }

    public ChatV3CustomService chatV3CustomService() {
        return provideChatV3CustomServiceProvider.get();
    }

    public OpenAiChatService openAiChatService() {
        return provideOpenAiChatServiceProvider.get();
    }

    public OpenAiService openAiService() {
        return provideOpenAiServiceProvider.get();
    }

    public WebSocketManager webSocketManager() {
        return provideWebSocketManagerProvider.get();
    }

    public ArtService artService() {
        return provideArtServiceProvider.get();
    }

    @Override
    public void injectMyApp(MyApp myApp) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build makes a new retained component whose parent is this singleton, so it
                // reaches the same cached bindings.
                return new ActivityRetainedComponent(SingletonComponent.this);
            }
        };
    }

    /** Creates the singleton bindings by id; each is held once by its DoubleCheck provider. */
    private static final class SwitchingProvider<T> implements Provider<T> {
        private final SingletonComponent singletonC;
        private final int id;

        SwitchingProvider(SingletonComponent singletonC, int id) {
            this.singletonC = singletonC;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Trace: the first openAiService() call reaches case 5, which asks for Retrofit (case
            // 2), which asks for OkHttpClient (case 1). All three are then cached, so a later
            // webSocketManager() call (case 6) reuses that same client.
            switch (id) {
                case 0:
                    return (T) DatabaseModule.INSTANCE.provideChatDatabase(singletonC.applicationContext());
                case 1:
                    return (T) ApiModule.INSTANCE.provideOkHttpClient();
                case 2:
                    return (T) ApiModule.INSTANCE.provideRetrofit(singletonC.applicationContext(), singletonC.provideOkHttpClientProvider.get());
                case 3:
                    return (T) ApiModule.INSTANCE.provideChatV3CustomService(singletonC.provideRetrofitProvider.get());
                case 4:
                    return (T) ApiModule.INSTANCE.provideOpenAiChatService(singletonC.provideRetrofitProvider.get());
                case 5:
                    return (T) ApiModule.INSTANCE.provideOpenAiService(singletonC.provideRetrofitProvider.get());
                case 6:
                    return (T) ApiModule.INSTANCE.provideWebSocketManager(singletonC.applicationContext(), singletonC.provideOkHttpClientProvider.get());
                case 7:
                    return (T) ArtModule.INSTANCE.provideArtService(singletonC.applicationContext(), singletonC.provideOkHttpClientProvider.get());
                default:
                    // Reached only if a provider was made with an id that has no case here.
                    throw new AssertionError(id);
            }
        }
    }
}
