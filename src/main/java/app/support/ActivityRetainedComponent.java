/*
 * Implements the Hilt activity-retained component. It keeps the singleton component and one
 * retained lifecycle, and hands out builders whose build joins both into a new activity component.
 * Callers must set an activity on the builder before calling build.
 */
package app.support;

import android.app.Activity;

import com.welnoren.chatgpt_openai.MyApp_HiltComponents$ActivityRetainedC;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/** Activity-retained Hilt component: survives configuration changes and builds each new activity component. */
public final class ActivityRetainedComponent extends MyApp_HiltComponents$ActivityRetainedC {
    public final SingletonComponent singletonComponent;
    /**
     * Created together with the component, so everything under it shares one lifecycle object.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a fresh builder, so the activity field is not shared between builders.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponentImpl build() {
                // Calling build without activity() fails with the message "android.app.Activity
                // must be set".
                if (activity == null) {
                    throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
                }
                return new ActivityComponentImpl(singletonComponent, ActivityRetainedComponent.this);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }
}
