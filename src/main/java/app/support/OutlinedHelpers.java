/*
 * Holder of static helpers for coroutine bodies and string building; it cannot be instantiated.
 */
package app.support;

import java.util.ArrayList;

import kotlin.ResultKt;

/** Outlined helpers of the coroutine bodies and the ad formats' names. */
public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    /** First step of a resumed body: rethrows a failed result, then starts an empty list. */
    public static ArrayList u(Object result) {
        ResultKt.throwOnFailure(result);
        return new ArrayList();
    }

    public static String l(String a, String b, String c) {
        // A null argument appears as the text "null", as Java string concatenation gives.
        return a + b + c;
    }
}
