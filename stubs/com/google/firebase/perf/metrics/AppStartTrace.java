// Stand-in for Firebase Performance (not on Maven Central), with the member the code calls: the app start
// trace's log task; no performance data is recorded in this build, so it does nothing.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;

public class AppStartTrace {
    public static void a(AppStartTrace trace, TraceMetric.Builder metric) {
    }
}
