/*
 * Holds one ad slot's state and collaborators, built either empty from a slot id or already loaded
 * from a fetched ad config. Each constructor creates its own HostContainer, which the binder,
 * loader and view share, and registers one SlotCallback on it for both display and size events.
 * The state and adView fields are read under lock, so getState and getConfig each see one
 * consistent value. getConfig returns null until a view exists.
 */
package app.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdSlotHolder implements AdSlot {
    public final SlotBinder slotBinder;
    public final AdSdk sdk;
    public final SlotConfig slotConfig;
    public final PlaybackError impressionTracker;
    public final HostContainer taskQueue;
    public final SdkSettings settings;

    public ViewEventHandler adView;
    public final Context context;
    public final SlotCallback callback;
    public final FrameLayout container;
    public SlotState state;
    /**
     * Guards state and adView, the two fields that are not final.
     */
    public final Object lock = new Object();

    public final ProgressStyle requestLoader;
    public final AspectRatioLayout layoutSizer;
    public final Handler mainHandler;

    /**
     * Starts unloaded: the slot config is looked up by id in the provider's SDK, and no view is
     * built yet, so getConfig returns null.
     */
    public AdSlotHolder(Context context, String slotId) {
        this.context = context;
        sdk = AdSdkProvider.get();

        taskQueue = new HostContainer(1);
        slotConfig = sdk.slotConfigs.get(slotId);

        slotBinder = new SlotBinder(this, taskQueue);
        slotBinder.bind();

        impressionTracker = new PlaybackError(sdk.environment.current());
        settings = sdk.settings;
        container = new FrameLayout(context);

        state = SlotState.NOT_LOADED;

        requestLoader = new ProgressStyle(impressionTracker, settings, taskQueue);

        callback = new SlotCallback(this, 2);
        adView = null;

        layoutSizer = new AspectRatioLayout(context, container, settings);
        mainHandler = new Handler(Looper.getMainLooper());

        // The same callback object is added to both registries, so it hears display and size
        // events alike.
        final ListenerRegistry displayListeners = this.taskQueue.displayListeners;
        displayListeners.add(this.callback);

        final ListenerRegistry sizeListeners = this.taskQueue.sizeListeners;
        sizeListeners.add(this.callback);
    }

    /**
     * Starts loaded from a config that has already been fetched. No request loader is created, and
     * the view is built and started at once with the config.
     */
    public AdSlotHolder(Context context, AdSdk sdk, AdConfig config) {
        this.context = context;
        this.sdk = sdk;

        taskQueue = new HostContainer(1);
        slotConfig = config.placement.slot;

        slotBinder = new SlotBinder(this, taskQueue);
        slotBinder.bind();

        impressionTracker = new PlaybackError(sdk.environment.current());
        settings = sdk.settings;
        container = new FrameLayout(context);

        state = SlotState.LOADED;

        requestLoader = null;

        callback = new SlotCallback(this, 2);
        adView = new ViewEventHandler(context, sdk, container, slotBinder, impressionTracker, config, settings, taskQueue);
        adView.start();

        layoutSizer = new AspectRatioLayout(context, container, sdk.settings);

        // The height-to-width ratio is set only when a size exists and both dimensions are
        // positive. For example, 320 by 50 gives 50 / 320 = 0.15625. The cast to double avoids
        // integer division, which would give 0.
        final AdSize adsSize = config.layout.size;
        if (adsSize != null) {
            final int width = adsSize.width;
            if (width > 0) {
                int height = adsSize.height;
                if (height > 0) {
                    layoutSizer.setConfigHeightToWidthRatio((double) height / width);
                }
            }
        }

        mainHandler = new Handler(Looper.getMainLooper());

        final ListenerRegistry displayListeners = this.taskQueue.displayListeners;
        displayListeners.add(this.callback);

        final ListenerRegistry sizeListeners = this.taskQueue.sizeListeners;
        sizeListeners.add(this.callback);
    }

    @Override
    public final SlotState getState() {
        synchronized (lock) {
            return state;
        }
    }

    @Override
    public final String getSlotId() {
        return slotConfig.slotId;
    }

    /**
     * Copies adView while holding the lock, then reads its config outside it; returns null while
     * no view exists.
     */
    public final AdConfig getConfig() {
        final ViewEventHandler adViewHolder;
        synchronized (lock) {
            adViewHolder = adView;
        }
        if (adViewHolder != null) {
            return adViewHolder.config;
        }

        return null;
    }
}
