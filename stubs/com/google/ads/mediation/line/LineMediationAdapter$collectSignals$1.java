// Stand-in for the LINE mediation adapter of Google Mobile Ads (not on Maven Central), under the name the
// code calls: its signal collection callback; no bidding signals are collected in this build, so an error
// reported to it is dropped.
package com.google.ads.mediation.line;

public final class LineMediationAdapter$collectSignals$1 {
    public void onError(Throwable error) {
    }
}
