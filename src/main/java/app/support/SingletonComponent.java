package app.support;

import com.welnoren.chatgpt_openai.MyApp;
import com.welnoren.chatgpt_openai.MyApp_HiltComponents$SingletonC;
import com.welnoren.chatgpt_openai.base.data.ChatDatabase;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** MyApp's singleton Hilt component: one per process, parent of every activity-retained component. */
public final class SingletonComponent extends MyApp_HiltComponents$SingletonC {
    public final ApplicationContextModule applicationContextModule;

    /** The app's one chat store over the chat database, opened when first asked for. */
    private final Provider<ChatDataRepository> chatDataRepositoryProvider;

    private volatile ChatDatabase chatDatabase;

    public SingletonComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.chatDataRepositoryProvider = DoubleCheck.provider(() -> new ChatDataRepository(chatDatabase().demoDao()));
    }

    public ChatDataRepository chatDataRepository() {
        return chatDataRepositoryProvider.get();
    }

    /** The app's one chat database, opened on first use. */
    public ChatDatabase chatDatabase() {
        if (chatDatabase == null) {
            synchronized (this) {
                if (chatDatabase == null) {
                    chatDatabase = ChatDatabase.Companion.create(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                }
            }
        }
        return chatDatabase;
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
                return new ActivityRetainedComponent(SingletonComponent.this);
            }
        };
    }
}
