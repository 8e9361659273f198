package app.support;

import com.welnoren.chatgpt_openai.MyApp;
import com.welnoren.chatgpt_openai.MyApp_HiltComponents$SingletonC;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** MyApp's singleton Hilt component: one per process, parent of every activity-retained component. */
public final class SingletonComponent extends MyApp_HiltComponents$SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public SingletonComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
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
