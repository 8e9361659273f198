/*
 * Wraps each OkHttp call with two reports passed to d0.a.a under "api_track": a "request" report
 * before the call, with the path, method and whether a connected network exists, and a "response"
 * report afterwards. On success, reportResponse picks a code string and hands it to trackEvent.
 * For the chatCustom path that code comes from the JSON body's status code, and otherwise from the
 * HTTP code. On an IOException, intercept maps the exception type to a code string, reports it and
 * rethrows. Tracking errors are caught so they do not replace the call's result.
 */
package app.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welnoren.chatgpt_openai.open.dto.completion.CompletionV3Result;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder;

public final class ApiTrackingInterceptor implements Interceptor {

    /**
     * Shared Gson instance, used only to parse chatCustom bodies in reportResponse.
     */
    public static final Gson gson = new Gson();

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Captured before the request report, so both success and failure durations include its
        // time.
        long startTime = System.currentTimeMillis();

        try {
            String encodedPath = request.url().encodedPath();
            String method = request.method();
            int networkStatus = NetworkStatus.value;
            Context ctx = AppContextHolder.getContext();

            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
            // "yes" only when an active network exists and reports connected; a missing
            // ConnectivityManager or no active network gives "no".
            String internetStatus = activeNetworkInfo != null && activeNetworkInfo.isConnected() ? "yes" : "no";

            com.dortalor.sdk.ik_sdk.d0.a.a("api_track", true,
                    new Pair[]{
                            new Pair("action_name", "request"),
                            new Pair("api_name", "ai_chat_iaa"),
                            new Pair("endpoint", encodedPath),
                            new Pair("method", method),
                            new Pair("internet_status", internetStatus)});
        } catch (Throwable th) {
            // Any failure while gathering or sending the request report is wrapped and discarded,
            // so the actual call still proceeds.
            ResultKt.createFailure(th);
        }

        try {
            Response response = chain.proceed(request);
            reportResponse(System.currentTimeMillis() - startTime, request, response);
            return response;
        } catch (IOException e) {
            long l = System.currentTimeMillis() - startTime;
            // Starts as "1005". A ConnectException whose message contains "refused"
            // (case-insensitive) becomes "1002", for example "Connection refused", while "Network
            // unreachable" keeps "1005". Any IOException type not matched below becomes "1099".
            String str = "1005";
            if (e instanceof SocketTimeoutException) {
                str = "1001";
            } else if (e instanceof UnknownHostException) {
                str = "1003";
            } else if (e instanceof ConnectException) {
                String message = e.getMessage();
                if (message != null && StringsKt.contains(message, "refused", true)) {
                    str = "1002";
                }
            } else if (e instanceof SSLException) {
                str = "1004";
            } else {
                str = "1099";
            }
            // No response exists on this path, so responseNull is "yes"; the original exception is
            // then rethrown unchanged.
            trackEvent(request, String.valueOf(str), "yes", l);
            throw e;
        }
    }

    /**
     * Sends the "response" report, with duration in milliseconds; errors are swallowed as in the
     * request report.
     */
    public static void trackEvent(Request request, String kode, String responseNull, long duration) {
        try {
            String encodedPath = request.url().encodedPath();
            String method = request.method();
            com.dortalor.sdk.ik_sdk.d0.a.a("api_track", true,

                    new Pair[]{
                            new Pair("action_name", "response"),
                            new Pair("api_name", "ai_chat_iaa"),
                            new Pair("endpoint", encodedPath),
                            new Pair("method", method),
                            new Pair("response_code", kode),
                            new Pair("response_null", responseNull),
                            new Pair("response_duration", String.valueOf(duration))
                    });
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public static void reportResponse(long l, Request request, Response response) {
        Object b;

        String kode;
        if (Intrinsics.areEqual(request.url().encodedPath(), "/api/v3/chatCustom")) {
            // chatCustom responses carry their own status code in the body
            try {
                // peekBody copies up to 1,048,576 bytes without consuming the body, so the caller
                // can still read the full response afterwards.
                String string = response.peekBody(1048576).string();
                if (string.length() == 0) {
                    // An empty body falls back to the HTTP status code.
                    b = String.valueOf(response.code());
                } else {
                    CompletionV3Result fromJson = gson.fromJson(string, CompletionV3Result.class);
                    Integer b2 = fromJson.getStatusCode();
                    // A parsed body without a status code also falls back, so a plain 200 response
                    // reports "200".
                    b = b2 != null ? b2.toString() : String.valueOf(response.code());
                }
            } catch (Throwable th) {
                // Parse errors, including a null result from fromJson, are captured as a failure
                // value instead of thrown.
                b = ResultKt.createFailure(th);
            }
            Object w = b;
            // A captured failure falls back to the HTTP code; otherwise w already holds the status
            // string from the body.
            kode = String.valueOf(ObjectUtils.exceptionOrNull(w) != null ? String.valueOf(response.code()) : w);
        } else {
            kode = String.valueOf(response.code());
        }

        ResponseBody body1 = response.body();
        // contentLength is -1 when the length is unknown, so only a body declaring exactly zero
        // bytes counts as empty; a missing body reports "no".
        String responseNull = body1 != null && body1.contentLength() == 0 ? "yes" : "no";
        trackEvent(request, kode, responseNull, l);
    }
}
