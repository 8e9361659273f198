// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// makes the SDK's slot loaders.
package com.bytedance.sdk.openadsdk.mediation.init;

import com.bytedance.sdk.openadsdk.mediation.init.load.AdLoader;

public final class SdkConfigHolder {
    private static final SdkConfigHolder INSTANCE = new SdkConfigHolder();
    private final LoaderFactory loaderFactory = new LoaderFactory();

    private SdkConfigHolder() {
    }

    public static SdkConfigHolder getInstance() {
        return INSTANCE;
    }

    public LoaderFactory getLoaderFactory() {
        return this.loaderFactory;
    }

    /** Makes one loader of each kind. */
    public static final class LoaderFactory {
        public AdLoader createBidLoader() {
            return new AdLoader("bid");
        }

        public AdLoader createSplashLoader() {
            return new AdLoader("splash");
        }

        public AdLoader createFeedLoader() {
            return new AdLoader("feed");
        }
    }
}
