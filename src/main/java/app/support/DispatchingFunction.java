/*
 * A single Kotlin Function1 class serves many unrelated one-argument lambdas, and the case index
 * fixed at construction chooses which one runs. invoke casts its argument to the type that case
 * expects, then either does the work inline or forwards it to a static handler. An argument of the
 * wrong type for the case throws ClassCastException. Indexes 0 to 28 have their own cases, and any
 * other value falls through to the event-record finish handler. Cases that only act and compute
 * nothing return Unit.INSTANCE.
 */
package app.support;

import com.welnoren.chatgpt_openai.MyApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;
import com.dortalor.sdk.ik_sdk.ads.LoadedAdHandlers;
import com.dortalor.sdk.ik_sdk.cache.CachedAdHandlers;
import com.dortalor.sdk.ik_sdk.loader.LoaderMessageHandlers;
import com.dortalor.sdk.ik_sdk.loader.LoaderTextHandlers;
import com.dortalor.sdk.ik_sdk.priority.AdPriorityHandlers;
import com.dortalor.sdk.ik_sdk.remoteconfig.RemoteConfigSetup;
import com.dortalor.sdk.ik_sdk.request.RequestTextHandlers;
import com.dortalor.sdk.ik_sdk.session.RecordHandlers;
import com.dortalor.sdk.ik_sdk.utils.TextFilters;
import com.dortalor.sdk.ik_sdk.utils.TextHandlers;

import java.util.List;
import java.util.Map;

import org.acra.config.CoreConfigurationBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {

    /**
     * Selects the branch in invoke; it is final, so each instance always runs the same case.
     */
    public final int caseIndex;

    public DispatchingFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0: {
                // Adds five named elements to the descriptor. Each element's descriptor comes from
                // a supplier wrapped in DeferredDescriptor rather than being built here.
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) arg;
                DescriptorBuilder.addElement(descriptorBuilder, "JsonPrimitive", new DeferredDescriptor(new IndexedSupplier(26)));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonNull", new DeferredDescriptor(new IndexedSupplier(27)));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonLiteral", new DeferredDescriptor(new IndexedSupplier(28)));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonObject", new DeferredDescriptor(new IndexedSupplier(29)));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonArray", new DeferredDescriptor(new ElementSupplier(0)));
                return Unit.INSTANCE;
            }
            case 1: {
                Map.Entry entry = (Map.Entry) arg;
                String key = (String) entry.getKey();
                TreeElement value = (TreeElement) entry.getValue();
                // Formats one map entry as the key written through JsonStrings.appendQuoted, then
                // a colon, then the value's own string form. An entry with key k and value v
                // yields the output of appendQuoted for k, then ':', then v.
                StringBuilder builder = new StringBuilder();
                JsonStrings.appendQuoted(builder, key);
                return builder.append(':').append(value).toString();
            }
            case 2:
                return MyApp.onBooleanResult((Boolean) arg);
            case 3:
                return MyApp.configureCrashReporting((CoreConfigurationBuilder) arg);
            case 4:
                return ((ElementSequence) arg).iterator();
            case 5:
                // Identity: returns the argument unchanged.
                return arg;
            case 6:
                // Returns Boolean true only for a null argument.
                return arg == null;
            case 7:
                // Ignores the argument.
                return Unit.INSTANCE;
            case 8: {
                ReflectedClass type = (ReflectedClass) arg;
                // Falls back to an InterfaceSerializer only for polymorphic classes with no
                // registered serializer; otherwise the result is null when nothing is found.
                ValueSerializer serializer = InstanceAllocator.lookupSerializer(type);
                if (serializer == null) {
                    if (ClassTraits.isPolymorphic(type)) {
                        serializer = new InterfaceSerializer(type);
                    } else {
                        serializer = null;
                    }
                }
                return serializer;
            }
            case 9: {
                ReflectedClass type = (ReflectedClass) arg;
                ValueSerializer serializer = InstanceAllocator.lookupSerializer(type);
                if (serializer == null) {
                    if (ClassTraits.isPolymorphic(type)) {
                        serializer = new InterfaceSerializer(type);
                    } else {
                        serializer = null;
                    }
                }
                // Same lookup as case 8, but a found serializer is wrapped by IoUtils.nullable,
                // and a missing one still yields null.
                return serializer != null ? IoUtils.nullable(serializer) : null;
            }
            case 10:
                // Advances the statement one row and returns the step result.
                return ((SqlStatement) arg).step();
            case 11: {
                SqlStatement statement = (SqlStatement) arg;
                MutableSetBuilder ids = new MutableSetBuilder();
                // Reads column 0 of every remaining row. The long is narrowed to int, which keeps
                // only its low 32 bits, and duplicate values collapse in the set. If there are no
                // rows, the result is an empty set.
                while (statement.step()) {
                    ids.add((int) statement.getLong(0));
                }
                return CollectionBuilders.buildSet(ids);
            }
            case 12:
                return TextHandlers.handleText((String) arg);
            case 13:
                return LoaderTextHandlers.handleText((String) arg);
            case 14:
                return RequestTextHandlers.handleText((String) arg);
            case 15:
                return LoadedAdHandlers.handleLoadedAd((IKSdkBaseLoadedAd) arg);
            case 16:
                return LoadedAdHandlers.handleLoadedAds((List) arg);
            case 17:
                return LoaderMessageHandlers.handleText((String) arg);
            case 18:
                return RemoteConfigSetup.applySettings((FirebaseRemoteConfigSettings.Builder) arg);
            case 19: {
                FirebaseRemoteConfigSettings.Builder settings = (FirebaseRemoteConfigSettings.Builder) arg;
                // Remote Config may fetch at most once every 300 seconds, and each fetch times out
                // after 30 seconds.
                settings.setMinimumFetchIntervalInSeconds(300L);
                settings.setFetchTimeoutInSeconds(30L);
                return Unit.INSTANCE;
            }
            case 20:
                return CachedAdHandlers.handleLoadedAd((IKSdkBaseLoadedAd) arg);
            case 21:
                return CachedAdHandlers.inspectLoadedAd((IKSdkBaseLoadedAd) arg);
            case 22:
                return AdPriorityHandlers.handlePriority((SDKAdPriorityDto) arg);
            case 23:
                return AdPriorityHandlers.readPriority((SDKAdPriorityDto) arg);
            case 24:
                return TextFilters.filterText((String) arg);
            case 25:
                return RecordHandlers.handleRecord((EventRecord) arg);
            case 26:
                return RecordHandlers.applyRecord((EventRecord) arg);
            case 27:
                return RecordHandlers.readRecord((EventRecord) arg);
            case 28:
                return RecordHandlers.checkRecord((EventRecord) arg);
            default:
                return RecordHandlers.finishRecord((EventRecord) arg);
        }
    }
}
