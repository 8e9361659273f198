/*
 * Builds a config snapshot from bundled XML resources. It parses the ik_sdk_config defaults, falls
 * back to the remote_config_defaults resource when that parse fails, and feeds the resulting map
 * into a Firebase ConfigContainer. The body does not suspend. It returns the container's configs,
 * or null when building the container throws a JSONException.
 */
package com.dortalor.sdk.ik_sdk.config;

import android.content.Context;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.support.ObjectUtils;

import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;

public final class RemoteConfigLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public Object scope;

    public RemoteConfigLoadCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object rt) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(rt);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Object s;
        try {
            // Any Throwable from parsing becomes a Result failure value instead of escaping. The
            // check below then turns it into a null map rather than failing the coroutine.
            s = DefaultsXmlParser.getDefaultsFromXml(this.context, R.xml.ik_sdk_config);
        } catch (Throwable e) {
            s = ResultKt.createFailure(e);
        }
        Map staticGlobalConfig = s instanceof Failure ? null : (Map) s;
        // Fall back to the remote config defaults when the SDK config could not be read
        if (ObjectUtils.exceptionOrNull(s) != null) {
            Object remoteDefaultsFromXml;
            try {
                remoteDefaultsFromXml = DefaultsXmlParser.getDefaultsFromXml(this.context, R.xml.remote_config_defaults);
                // A null parse result throws here, and the catch below turns that into a failure.
                // The map therefore ends up null rather than a null passing as a valid result.
                Intrinsics.checkNotNullExpressionValue(remoteDefaultsFromXml, "getDefaultsFromXml(...)");
            } catch (Throwable e) {
                remoteDefaultsFromXml = ResultKt.createFailure(e);
            }
            staticGlobalConfig = (Map) (remoteDefaultsFromXml instanceof Failure ? null : remoteDefaultsFromXml);
        }

        ConfigContainer configContainer;
        try {
            // Only a JSONException from building is caught here, and it gives a null result; any
            // other exception propagates out of the coroutine.
            configContainer = ConfigContainer.newBuilder().replaceConfigsWith(staticGlobalConfig).build();
        } catch (JSONException e) {
            configContainer = null;
        }
        return configContainer != null ? configContainer.getConfigs() : null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope passed at launch is stored on the new instance before the body runs.
        RemoteConfigLoadCoroutine runnable2 = new RemoteConfigLoadCoroutine(this.context, continuation);
        runnable2.scope = obj;
        return runnable2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoteConfigLoadCoroutine)
                create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
