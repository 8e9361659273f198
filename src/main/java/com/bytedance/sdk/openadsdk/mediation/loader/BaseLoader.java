/*
 * Holds what every ad loader shares (slot context, requesting adapter, result queue, finish
 * callback and a result status) and hands setup to the subclass through init, called from the
 * constructor.
 */
package com.bytedance.sdk.openadsdk.mediation.loader;

import com.bytedance.sdk.openadsdk.mediation.loader.base.BaseAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.LoadParams;
import com.bytedance.sdk.openadsdk.mediation.core.model.SlotContext;

import java.util.List;

public abstract class BaseLoader {

    public static final String TAG = "PAGMediationSDK";
    protected final SlotContext context;
    protected final BaseAdapterLoader<?> requester;
    protected final LoadQueue queue;
    protected final LoadDispatcher.Callback callback;
    protected final static int RESULT_SUCCESS = 1;
    protected final static int RESULT_NO_FILL = 2;
    /**
     * 0 means no outcome yet; subclasses set RESULT_SUCCESS or RESULT_NO_FILL, and hasResult
     * reports any non-zero value.
     */
    protected int resultStatus = 0;
    protected List<AdItem> adList;

    public boolean hasResult(){
        return resultStatus != 0;
    }

    public BaseLoader(SlotContext context, BaseAdapterLoader<?> requester, LoadQueue queue,
            LoadParams loadParams, LoadDispatcher.Callback callback) {
        this.context = context;
        this.requester = requester;
        this.queue = queue;
        this.callback = callback;
        // init runs before subclass field initializers, so a subclass field set in init must have
        // no initializer or it would be overwritten once super() returns.
        init(loadParams);
    }

    public abstract void init(LoadParams loadParams);

}
