/*
 * Acts as a zero-argument function whose result depends on the integer fixed at construction.
 * Depending on that integer, it delegates to lazy-value factories, returns shared singletons or
 * descriptors, returns fixed label strings, creates a main-thread Handler, or resolves SQLite
 * methods by reflection. Case 3 finds getThreadSession, and case 4 takes the method held by
 * SqliteReflection.threadSessionMethod and finds beginTransaction on its return type. Each call
 * runs the chosen case again, and nothing is cached in this class.
 */
package app.support;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment;
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment;
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalFragment;
import com.welnoren.chatgpt_openai.service.BubbleService;
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.sdk.ik_sdk.database.DtoFetcher;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SwitchSupplier implements Function0 {
    /**
     * Values 0 to 28 have their own cases; every other value, negative ones included, gives the
     * object element descriptor.
     */
    public final int switching_field;

    public SwitchSupplier(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Method method = null;
        switch (this.switching_field) {
            case 0:
                // Case 0 does no work and returns Unit.
                return Unit.INSTANCE;
            case 1:
                // Cases 1, 2, 5 and 6 defer to the createLazyValue factory of the named class.
                return BubbleService.createLazyValue();
            case 2:
                return ChatBoxDetailFragment.createLazyValue();
            case 3:
                try {
                    // Looks up getThreadSession declared on SQLiteDatabase itself and makes it
                    // accessible. Any Throwable, such as NoSuchMethodException, gives null
                    // instead.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return method;
                }
            case 4:
                // Looks up beginTransaction on the type returned by getThreadSession
                try {
                    Method sessionGetter = (Method) SqliteReflection.threadSessionMethod.getValue();
                    if (sessionGetter != null) {
                        Class<?> returnType = sessionGetter.getReturnType();
                        if (returnType != null) {
                            // The parameter types must match exactly: int,
                            // SQLiteTransactionListener, int, CancellationSignal. Returns null
                            // when the session getter or its return type is missing or the lookup
                            // throws. Unlike case 3, no setAccessible call is made.
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                    return method;
                } catch (Throwable unused) {
                    return method;
                }
            case 5:
                return GenerateArtGhibliFragment.createLazyValue();
            case 6:
                return HomeOptimalFragment.createLazyValue();
            case 7:
                // Cases 7 to 12 return fixed label strings and compute nothing.
                return "preloadInterHp5_2 block1";
            case 8:
                return "preloadInterHp5_2";
            case 9:
                return "preloadInterHp5_2 block2";
            case 10:
                return "preloadInterHp5_2 pre start";
            case 11:
                return "showInterHp5_2";
            case 12:
                return "showInterHp5_2 start";
            case 13:
                // Returns the shared DtoFetcher instance rather than a new object.
                return DtoFetcher.INSTANCE;
            case 14: {
                int runState = StartupRunner.runState;
                // Cases 14 to 21 and 23 to 25 also return fixed labels. Cases 15, 20 and 23 return
                // the same text, so a caller cannot tell them apart by the result.
                return "start run f1";
            }
            case 15: {
                int runState = StartupRunner.runState;
                return "start run";
            }
            case 16: {
                RemoteConfigRepository remoteConfigRepository = RemoteConfigRepository.INSTANCE;
                return "cmp check onFail";
            }
            case 17: {
                RemoteConfigRepository remoteConfigRepository = RemoteConfigRepository.INSTANCE;
                return "cmp checkForm onUpdate";
            }
            case 18: {
                RemoteConfigRepository remoteConfigRepository = RemoteConfigRepository.INSTANCE;
                return "cmp check showForm canLoadAd";
            }
            case 19: {
                RemoteConfigRepository remoteConfigRepository = RemoteConfigRepository.INSTANCE;
                return "cmp check showForm disable";
            }
            case 20: {
                RemoteConfigRepository remoteConfigRepository = RemoteConfigRepository.INSTANCE;
                return "start run";
            }
            case 21: {
                RemoteConfigRepository remoteConfigRepository = RemoteConfigRepository.INSTANCE;
                return "cmp start run";
            }
            case 22: {
                int loadingState = IkmLoadingAdActivity.loadingState;
                // Each call builds a new Handler bound to the main looper, so tasks posted to it
                // run on the main thread.
                return new Handler(Looper.getMainLooper());
            }
            case 23: {
                int widgetState = IkmWidgetAdView.widgetState;
                return "start run";
            }
            case 24: {
                int widgetState = IkmWidgetAdView.widgetState;
                return "start load f1";
            }
            case 25: {
                int widgetState = IkmWidgetAdView.widgetState;
                return "start load f3";
            }
            case 26:
                // Cases 26 to 28 and the default return shared element-type descriptors.
                return PrimitiveElementType.descriptor;
            case 27:
                return NullElementType.descriptor;
            case 28:
                return LiteralElementType.descriptor;
            default:
                return ObjectElementType.descriptor;
        }
    }
}
