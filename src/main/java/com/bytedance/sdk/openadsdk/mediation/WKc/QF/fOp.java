/*
 * Drives a full-screen ad through loading, showing and its later events, acting as its own
 * listener for both. The load method stores a load handler and session, then starts loading; load
 * results go to that handler. The show method hands off to the base class, and show, click,
 * dismiss, revenue and failure events go to a separately set callback. Each event is also reported
 * through uf.fOp along with its source, and for "pangle" events gated by MLX checks on the current
 * stack trace. The callback should be set before showing, and WKc() clears both listeners.
 */
package com.bytedance.sdk.openadsdk.mediation.WKc.QF;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.dio.Ik;
import com.bytedance.sdk.openadsdk.mediation.dio.MLX;
import com.bytedance.sdk.openadsdk.mediation.xr.QF_2;
import com.bytedance.sdk.openadsdk.mediation.xr.sy_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Because the load method sets io to this instance, load results come back through QF(QF_2) and
 * TA(), and show events come back through the onAd methods below.
 */
public class fOp extends com.bytedance.sdk.openadsdk.mediation.WKc.TA.WKc implements com.bytedance.sdk.openadsdk.mediation.QF.xr.xr {
    /**
     * Load handler from the latest QF(sy_2, ...) call; it stays null until then and is set back to
     * null by WKc().
     */
    private com.bytedance.sdk.openadsdk.mediation.xr.WKc.QF.sy.sy ul;
    /**
     * Show callback set by QF(xr); it may stay null, so every forward checks it first.
     */
    private com.bytedance.sdk.openadsdk.mediation.xr.WKc.QF.sy.xr MJc;

    // for "admob_m" the show callback is forwarded only once
    private AtomicBoolean NQ = new AtomicBoolean(false);

    public fOp(Context context, String adSlotId) {
        super(context, adSlotId);
    }

    /**
     * When Ld() is false this returns at once, and neither the handler nor the session is touched.
     * A null adSession is allowed; when one is given it receives WKc(8) and sy(1) before uf()
     * starts the load.
     */
    public void QF(sy_2 adSession, com.bytedance.sdk.openadsdk.mediation.xr.WKc.xr.WKc request, @NonNull com.bytedance.sdk.openadsdk.mediation.xr.WKc.QF.sy.sy handler) {
        if(!Ld()){
            return;
        }
        ul=handler;
        uf=adSession;
        if(uf != null) {
            uf.WKc(8);
            uf.sy(1);
        }

        io =this;
        Gvo=request;
        uf();
    }

    public void QF(Activity context, Map<String, Object> slotExtraParams) {
        // If the base class calls this fallback, error 40052 goes to the show callback through the
        // dispatcher.
        super.QF(context,slotExtraParams, new com.bytedance.sdk.openadsdk.mediation.WKc.TA.WKc.QF() {
            @Override
            public void QF() {
                fOp.this.QF(new PAGMErrorModel(40052, QF_2.QF(40052)));
            }
        });
        if (null == MJc) {
            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.QF("PAGMediationSDK", "Note: if GMFullVideoAdListener is not set, you will not receive callback information such as ad play/click/close");
        }
    }

    public void QF(com.bytedance.sdk.openadsdk.mediation.xr.WKc.QF.sy.xr adCallback) {
        this.MJc = adCallback;
    }

    /**
     * Passes load errors to the load handler, and drops them when no load has set one.
     */
    @Override
    public void QF(QF_2 error) {
        if(null != ul) {
            ul.QF(error);
        }
    }

    @Override
    public void TA() {
        if(null != ul){
            ul.QF();
        }
    }

    /**
     * Runs the base cleanup first, then drops both listeners so that later events reach neither of
     * them.
     */
    @Override
    public void WKc() {
        super.WKc();
        MJc = null;
        ul = null;
    }

    @Override
    public void onAdShowed() {
        // This stays null unless MLX.QF() is on, the source is "pangle", the stack check passes
        // and MLX.TA() holds.
        String clickSource = null;
        if(MLX.QF()) {
            if (rb != null && "pangle".equals(rb.fG())) {
                if (MLX.xr(Thread.currentThread().getStackTrace())) {
                    if (MLX.TA()) {
                        clickSource = Ik.QF(Thread.currentThread().getStackTrace());
                    }
                } else {
                    // the caller check failed: report the show as failed instead
                    QF(true);
                    QF_2 error = new QF_2(40063
                            , QF_2.QF(40063));
                    String gateSource = Ik.QF(Thread.currentThread().getStackTrace());
                    com.bytedance.sdk.openadsdk.mediation.uf.fOp.QF(rb, uf, error, 1, 0, gateSource);
                    QF(new PAGMErrorModel(error.QF,error.xr));
                    return;
                }
            }
        }

        if (MJc != null) {
            if(rb!=null&&"admob_m".equals(rb.fG())){
                // NQ is never reset, so this instance forwards at most one show for "admob_m",
                // while other sources forward every call.
                if(!NQ.get()) {
                    NQ.set(true);
                    MJc.onAdShowed();
                }
            }else {
                MJc.onAdShowed();
            }
        }
        com.bytedance.sdk.openadsdk.mediation.WKc.fOp.MLX.QF().Ld(fOp_3 + "");

        if (rb != null) {
            com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.QF("PAGMediationSDK", com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(fOp_3, "show_listen") + "adSlotId：" + rb.qnq() + ", adType: " + com.bytedance.sdk.openadsdk.mediation.ad.QF.QF(rb.hW()));
            com.bytedance.sdk.openadsdk.mediation.WKc.fOp.dio.QF().xr(fOp_3, rb.qnq());
        }
        Nv();
        sy(rb);

        String stackTraceStr = null;
        if (Ik.QF(rb)) {
            stackTraceStr = Ik.xr(Thread.currentThread().getStackTrace());
        }
        // rb.sy() is passed as the last argument of the show report.
        boolean lossNotified = rb.sy();
        com.bytedance.sdk.openadsdk.mediation.uf.fOp.QF(rb, uf, 0, stackTraceStr, clickSource, lossNotified);

        com.bytedance.sdk.openadsdk.mediation.WKc.XlZ.xr.QF().QF(rb.vo(), rb.KZH());
    }

    @Override
    public void onAdClicked() {
        String clickSource = null;
        String stackTrace = null;
        // With MLX.QF() on, a failed stack check for "pangle" reports code 5 with result 1 and
        // returns, and the callback fires only when sy() is false. With it off, every click is
        // forwarded.
        if(MLX.QF()) {
            if (rb != null && "pangle".equals(rb.fG())) {
                if (MLX.xr(Thread.currentThread().getStackTrace())) {
                    if (MLX.fOp()) {
                        clickSource = Ik.QF(Thread.currentThread().getStackTrace());
                    }
                } else {
                    stackTrace = Ik.QF(Thread.currentThread().getStackTrace());
                    com.bytedance.sdk.openadsdk.mediation.uf.fOp.QF(rb, uf, 5, 1, 0, stackTrace);
                    return;
                }
            }
            if(!sy()){
                if(MJc != null) {
                    MJc.onAdClicked();
                }
            }
        }else {
            if (MJc != null) {
                MJc.onAdClicked();
            }
        }
        if (Ik.QF(rb)) {
            stackTrace = Ik.xr(Thread.currentThread().getStackTrace());
        }
        boolean clickNotified = rb.WKc();
        com.bytedance.sdk.openadsdk.mediation.uf.fOp.xr(rb, uf, 0, stackTrace, clickSource, clickNotified);
    }

    /**
     * For "pangle" sources that pass the check, code 2 is reported before the callback. Sources
     * that fail it report code 2 with result 1 and skip lzE() and the callback.
     */
    @Override
    public void onAdDismissed() {
        if(MLX.QF()) {
            if (rb != null && "pangle".equals(rb.fG())) {
                if (MLX.xr(Thread.currentThread().getStackTrace())) {
                    com.bytedance.sdk.openadsdk.mediation.uf.fOp.QF(rb, uf, 2, 0, 0,null);
                } else {
                    String stackTrace = Ik.QF(Thread.currentThread().getStackTrace());
                    com.bytedance.sdk.openadsdk.mediation.uf.fOp.QF(rb, uf, 2, 1, 0, stackTrace);
                    return;
                }
            }
            if(!sy()) {
                // lzE() runs before the callback's onAdDismissed in both branches.
                lzE();
                if (MJc != null) {
                    MJc.onAdDismissed();
                }
            }
        }else {
            lzE();
            if (MJc != null) {
                MJc.onAdDismissed();
            }
        }
        com.bytedance.sdk.openadsdk.mediation.WKc.QF.QF.xr(rb);
    }

    @Override
    public void onAdReturnRevenue(HashMap<String, String> rewardInfo) {
        if (MJc != null) {
            MJc.onAdReturnRevenue(rewardInfo);
        }
    }

    @Override
    public void onAdShowFailed(@NonNull PAGMErrorModel error) {
        String stackTraceStr = null;
        if (Ik.QF(rb)) {
            stackTraceStr = Ik.xr(Thread.currentThread().getStackTrace());
        }
        com.bytedance.sdk.openadsdk.mediation.uf.fOp.QF(rb, uf, new QF_2(error.getErrorCode(), error.getErrorMessage()), 1, 0, stackTraceStr);
        QF(error);
    }

    // hands the show failure to the callback through the SDK's dispatcher
    private void QF(@NonNull final PAGMErrorModel error) {
        com.bytedance.sdk.openadsdk.mediation.QF.sy.WKc.xr(new Runnable() {
            @Override
            public void run() {
                // MJc is read when the task runs, not when it is posted, so a WKc() call in
                // between means the failure is dropped.
                if (MJc != null) {
                    MJc.onAdShowFailed(error);
                }
            }
        });
    }
}
