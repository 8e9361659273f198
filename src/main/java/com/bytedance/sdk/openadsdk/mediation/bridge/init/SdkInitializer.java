/*
 * Starts the mediation SDK in a fixed order and keeps the timings used for init and session
 * reports. initSdk saves the config to RuntimeConfig, loads the settings stores, starts Pangle and
 * the services, then flushes RequestQueue, where AppOpenAdImpl.loadAd queues loads while
 * MediationState reports not initialized. It then registers a foreground and background monitor
 * and reports init. Static fields carry the start and core-end times to reportInitEnd, and the
 * last foreground time to the background handler.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.init;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.bytedance.sdk.openadsdk.mediation.bridge.dispatch.RequestQueue;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.InitReporter;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.Logger;
import com.bytedance.sdk.openadsdk.mediation.common.base.InitConfig;
import com.bytedance.sdk.openadsdk.mediation.core.AppStateMonitor;
import com.bytedance.sdk.openadsdk.mediation.core.ConfigLoader;
import com.bytedance.sdk.openadsdk.mediation.core.PangleInitializer;
import com.bytedance.sdk.openadsdk.mediation.core.ServiceStarter;
import com.bytedance.sdk.openadsdk.mediation.event.EventManager;
import com.bytedance.sdk.openadsdk.mediation.event.upload.EventUploader;
import com.bytedance.sdk.openadsdk.mediation.runtime.RuntimeConfig;
import com.bytedance.sdk.openadsdk.mediation.settings.SettingsManager;

public class SdkInitializer {

    private static boolean sdkInitialized;
    /**
     * Taken from SystemClock.elapsedRealtime, which wall-clock changes do not affect; it is the
     * base of both durations in reportInitEnd.
     */
    private static long initStartTime;
    /**
     * Taken after Pangle and ServiceStarter start, so the core time leaves out startServices and
     * the queue flush.
     */
    private static long sdkInitEndTime;
    /**
     * Zero until the first onForeground, so a background event before that reports the full
     * elapsed uptime.
     */
    private static long lastForegroundTime;
    /**
     * Kept so that a later registration first unregisters the previous monitor.
     */
    private static AppStateMonitor appStateMonitor;

    public static void initSdk(Context context, InitConfig config) {
        // In debug mode logging is switched on and the slot, network and adapter stores are
        // refreshed before warmUpServices loads them.
        if (config.isDebug()) {
            Logger.enable();
            SettingsManager.getInstance().getSettings().getSlotStore().refresh();
            SettingsManager.getInstance().getSettings().getNetworkStore().refresh();
            SettingsManager.getInstance().getSettings().getAdapterStore().refresh();
            Logger.enable();
        }

        com.bytedance.sdk.openadsdk.mediation.app.AppContextHolder.init(context);

        // The config is saved before ConfigLoader and the services start, so they can read it from
        // RuntimeConfig.
        saveInitConfig(config);

        Logger.error("PAGMediationSDK", "pagm_init v2.............");
        sdkInitialized = true;
        initStartTime = SystemClock.elapsedRealtime();

        ConfigLoader.load();
        InitReporter.init(context.getApplicationContext());

        warmUpServices();
        PangleInitializer.init(context);
        ServiceStarter.getInstance().start();

        sdkInitEndTime = SystemClock.elapsedRealtime();

        startServices();

        // The queue is flushed only after the settings, Pangle and the services are started.
        RequestQueue.getInstance().flush();
        RequestQueue.getInstance().setStatus(0);

        registerAppStateListener();
        reportSdkInit();

    }

    private static void saveInitConfig(InitConfig config) {
        // Init time uses the wall clock, unlike the elapsedRealtime values used for durations.
        RuntimeConfig.getInstance().setInitTime(System.currentTimeMillis());
        RuntimeConfig.getInstance().setAppId(config.getAppId());
        RuntimeConfig.getInstance().setAppIcon(config.getAppIcon());
        RuntimeConfig.getInstance().setUserData(config.getUserData());
        RuntimeConfig.getInstance().setGdprConsent(config.getGdprConsent(), true);
        RuntimeConfig.getInstance().setCcpa(config.getCcpa());
        RuntimeConfig.getInstance().setCoppa(config.getCoppa());
        RuntimeConfig.getInstance().setMultiProcess(config.isMultiProcess());
        RuntimeConfig.getInstance().setChildDirected(config.getChildDirected());
        RuntimeConfig.getInstance().setExtraInfo(config.getExtraInfo());
    }

    private static void warmUpServices() {
        // A failure in any store load is swallowed so init continues; stores after the failing one
        // are not loaded.
        try {
            SettingsManager.getInstance().getSettings().getSlotStore().load();
            SettingsManager.getInstance().getSettings().getNetworkStore().load();
            SettingsManager.getInstance().getSettings().getAdapterStore().load();
        } catch (Exception ignored) {
        }
    }

    private static void startServices() {
        EventUploader.start();
        SettingsManager.getInstance().getSettings().getCommonStore().refresh();
        EventManager.init();
        com.bytedance.sdk.openadsdk.mediation.bridge.report.ResultReporter.preload();
        EventUploader.flush();
        // The extra module starts only if the settings enable it, checked after the common store
        // is refreshed above.
        if (SettingsManager.getInstance().getSettings().isExtraModuleEnabled()) {
            com.bytedance.sdk.openadsdk.mediation.settings.extra.ExtraModule.start();
        }
    }

    public static void reportInitEnd(int status, long initCost) {
        long currentTime = SystemClock.elapsedRealtime();
        // Example: start 1000, core end 1300, now 1800 gives totalTime 800 and coreTime 300. If
        // initSdk has not run, both start fields are 0.
        long totalTime = currentTime - initStartTime;
        long coreTime = sdkInitEndTime - initStartTime;

        // When InitReporter is not enabled, it reports the end itself; otherwise ResultReporter
        // does, with -1 in place of one value.
        if (!InitReporter.isEnabled()) {
            Logger.debug("PAGMediationSDK", "------ == ---- Report sdk_init_end");
            InitReporter.report(totalTime, status, coreTime, initCost, 0L);
        } else {
            Logger.debug("PAGMediationSDK", "------------ normal report to sdk_init_end");
            com.bytedance.sdk.openadsdk.mediation.bridge.report.ResultReporter.reportInitEndNormal(
                    totalTime, status, -1L, coreTime, initCost, 0L);
        }
    }

    public static long getLastForegroundTime() {
        return lastForegroundTime;
    }

    /**
     * Returns the value it was given.
     */
    public static long setLastForegroundTime(long lastForegroundTime) {
        SdkInitializer.lastForegroundTime = lastForegroundTime;
        return lastForegroundTime;
    }

    private static void registerAppStateListener() {
        Application application = com.bytedance.sdk.openadsdk.mediation.runtime.app.ApplicationHolder.get();
        // Without an Application no monitor is registered and lastForegroundTime keeps its value.
        if (application == null) {
            return;
        }
        // Drop the previous monitor before registering a new one
        if (appStateMonitor != null) {
            appStateMonitor.unregister(application);
        }

        appStateMonitor = new AppStateMonitor();
        appStateMonitor.register(application, new AppStateMonitor.AppStateListener() {
            @Override
            public void onForeground() {
                Logger.debug("PAGMediationSDK", "--==-- AppStateListener on foreground");
                setLastForegroundTime(SystemClock.elapsedRealtime());
            }

            @Override
            public void onBackground() {
                Logger.debug("PAGMediationSDK", "--==-- AppStateListener on background");
                // Background duration is now minus the last foreground time, e.g. foreground at
                // 5000 and background at 65000 gives 60000 ms.
                com.bytedance.sdk.openadsdk.mediation.bridge.report.ResultReporter.reportBackground(
                        SystemClock.elapsedRealtime() - getLastForegroundTime());
                // Pending events are uploaded whenever the app goes to the background.
                com.bytedance.sdk.openadsdk.mediation.event.upload.EventUploader.flush();
            }
        });
    }

    private static void reportSdkInit() {
        // Same split as reportInitEnd: the delayed report when InitReporter is not enabled, a
        // direct ResultReporter call otherwise.
        if (!InitReporter.isEnabled()) {
            Logger.debug("PAGMediationSDK", "-------------delayed report sdk_init");
            InitReporter.reportDelayed();
        } else {
            Logger.debug("PAGMediationSDK", "------------ normal report to sdk_init");
            com.bytedance.sdk.openadsdk.mediation.bridge.report.ResultReporter.reportSdkInitNormal(-1L);
        }
    }
}
