/*
 * Keeps one process-wide set of three ad loaders (bid, splash and feed), built on the first
 * getInstance call from the loader factory. The bid flag picks the config source: the remote
 * config center or the mediation config manager. Config is read only at creation, so later config
 * changes do not reach these loaders.
 */
package com.bytedance.sdk.openadsdk.mediation.loader;

import android.annotation.SuppressLint;

import com.bytedance.sdk.openadsdk.mediation.config.remote.ConfigCenter;
import com.bytedance.sdk.openadsdk.mediation.init.SdkConfigHolder;
import com.bytedance.sdk.openadsdk.mediation.init.load.AdLoader;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationConfigManager;

public class LoaderManager {

    @SuppressLint("StaticFieldLeak")
    private static volatile LoaderManager instance;

    private AdLoader bidLoader;

    private AdLoader splashLoader;

    private AdLoader feedLoader;

    /**
     * Bid and feed loaders receive the timeout and the splash loader receives the priority from
     * whichever source isBid() selects.
     */
    private LoaderManager() {
        boolean isBid = ConfigCenter.getInstance().isBid();
        if (isBid) {
            bidLoader = SdkConfigHolder.getInstance().getLoaderFactory().createBidLoader();
            bidLoader.applyConfig(ConfigCenter.getInstance().getConfig().getTimeout());

            splashLoader = SdkConfigHolder.getInstance().getLoaderFactory().createSplashLoader();
            splashLoader.applyConfig(ConfigCenter.getInstance().getConfig().getPriority());

            feedLoader = SdkConfigHolder.getInstance().getLoaderFactory().createFeedLoader();
            feedLoader.applyConfig(ConfigCenter.getInstance().getConfig().getTimeout());
        } else {
            bidLoader = SdkConfigHolder.getInstance().getLoaderFactory().createBidLoader();
            bidLoader.applyConfig(MediationConfigManager.getInstance().getTimeout());

            splashLoader = SdkConfigHolder.getInstance().getLoaderFactory().createSplashLoader();
            splashLoader.applyConfig(MediationConfigManager.getInstance().getPriority());

            feedLoader = SdkConfigHolder.getInstance().getLoaderFactory().createFeedLoader();
            feedLoader.applyConfig(MediationConfigManager.getInstance().getTimeout());
        }
    }

    /**
     * Double-checked locking on the volatile field means the constructor runs once, even when
     * several threads call this at the same time.
     */
    public static LoaderManager getInstance() {
        if (instance == null) {
            synchronized (LoaderManager.class) {
                if (instance == null) {
                    instance = new LoaderManager();
                }
            }
        }
        return instance;
    }

    public AdLoader getFeedLoader() {
        return feedLoader;
    }

    public AdLoader getSplashLoader() {
        return splashLoader;
    }

    public AdLoader getBidLoader() {
        return bidLoader;
    }
}
