// Stand-in for the Pangle ads SDK's LINE adapter (com.pangle.global:ads-sdk, not on Maven Central):
// the errors the LINE adapter reports: its own checks, and the FiveAd SDK's errors.
package com.bytedance.sdk.openadsdk.mediation.adapter.line;

import app.support.lib.FiveAdError;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;

public final class LineErrorWrapper {
    private LineErrorWrapper() {
    }

    public static PAGMErrorModel getAdapterErrorInfo(int code) {
        String message;
        switch (code) {
            case 100:
                message = "reward failed";
                break;
            case 101:
                message = "no ad configuration";
                break;
            case 103:
                message = "invalid placement id";
                break;
            case 106:
                message = "context must be an Activity";
                break;
            case 109:
                message = "ad not loaded";
                break;
            case 110:
                message = "ad not ready";
                break;
            default:
                message = "LINE adapter error";
                break;
        }
        return new PAGMErrorModel(code, message);
    }

    /** The network's errors are numbered from 200 in their declared order. */
    public static PAGMErrorModel getMediationErrorInfo(FiveAdError error) {
        return new PAGMErrorModel(200 + error.ordinal(), "FiveAd error " + error.name());
    }
}
