// Stand-in for Firebase Performance's trace metric message (not on Maven Central): holds nothing in this build.
package com.google.firebase.perf.v1;

public final class TraceMetric {
    public static final class Builder {
    }
}
