/*
 * Loads and shows app-open ads through the BaseAdManager waterfall, acting as its own adapter
 * callback so that adapter events come back through the AdManagerListener methods here. The load
 * entry points store the session, request and listeners, then call startLoad, which may wait for
 * ADN configs before calling loadAds. showAd walks the waterfall items in order and picks either
 * the slot's cached ad or one kept for reuse, then falls back to any ready cached ad. It passes
 * the pick to displayAd, which wires the callback and calls the adapter's show. Show, click,
 * dismiss and revenue events are forwarded to the AdShowListener and reported.
 */
package com.bytedance.sdk.openadsdk.mediation.fullvideo;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdCallback;
import com.bytedance.sdk.openadsdk.mediation.api.AdSession;
import com.bytedance.sdk.openadsdk.mediation.api.MediationError;
import com.bytedance.sdk.openadsdk.mediation.api.internal.AdnConfigCache;
import com.bytedance.sdk.openadsdk.mediation.api.internal.ConfigReadyCallback;
import com.bytedance.sdk.openadsdk.mediation.api.internal.InitCallbackHolder;
import com.bytedance.sdk.openadsdk.mediation.api.internal.ad.listener.AdShowListener;
import com.bytedance.sdk.openadsdk.mediation.api.loader.proxy.preload.LoadListener;
import com.bytedance.sdk.openadsdk.mediation.api.loader.request.NativeAdRequest;
import com.bytedance.sdk.openadsdk.mediation.common.listener.AdManagerListener;
import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;
import com.bytedance.sdk.openadsdk.mediation.util.SdkKeyBuilder;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadHelper;
import com.bytedance.sdk.openadsdk.mediation.core.AdnConfigRegistry;
import com.bytedance.sdk.openadsdk.mediation.core.cache.reuse.AdReuseManager;
import com.bytedance.sdk.openadsdk.mediation.core.cache.store.BidCache;
import com.bytedance.sdk.openadsdk.mediation.core.cache.store.CachedAd;
import com.bytedance.sdk.openadsdk.mediation.core.stats.ShowRecorder;
import com.bytedance.sdk.openadsdk.mediation.core.tracker.AdEventTracker;
import com.bytedance.sdk.openadsdk.mediation.core.tracker.AdStateTracker;
import com.bytedance.sdk.openadsdk.mediation.core.tracker.ShowAttemptTracker;
import com.bytedance.sdk.openadsdk.mediation.core.waterfall.AdItem;
import com.bytedance.sdk.openadsdk.mediation.helper.BidResponseFactory;
import com.bytedance.sdk.openadsdk.mediation.helper.StackTraceParser;
import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.ad.AdTypeNames;
import com.bytedance.sdk.openadsdk.mediation.report.AdReporter;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationConfigManager;
import com.bytedance.sdk.openadsdk.mediation.settings.sync.ConfigSyncManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public class SplashAdShowManager extends BaseAdManager implements AdManagerListener {
   private Context context;
   private boolean loaded = false;
   private AdShowListener adCallback;
   private LoadListener listener;
   /**
    * Lets an ad whose description is "admob_m" forward its show callback only once per manager.
    */
   private AtomicBoolean showReported = new AtomicBoolean(false);
   /**
    * Set by displayAd when the adapter throws and read by showAd right after, to decide whether
    * the show counts as done.
    */
   private boolean displayFailed = false;

   public SplashAdShowManager(Context context, String adSlotId) {
      super(context, adSlotId);
      this.context = context;
   }

   @Override
   public void onLoadSuccess() {
      if (this.listener != null) {
         this.listener.onAdLoaded();
      }

   }

   @Override
   public void onLoadFailed(MediationError error) {
      if (this.listener != null) {
         this.listener.onAdFailed(error);
      }

   }

   /**
    * Reports an ad that was passed over as not shown, along with its readiness and preloaded flag;
    * null is ignored.
    */
   private void notifyAdSkipped(Ad skippedAd) {
      if (skippedAd != null) {
         skippedAd.report(this.session, false, skippedAd.isReadyFor(this.adType), skippedAd.isPreloaded());
      }
   }

   /**
    * Preloads a replacement for reuse only when the current ad has a valid bid and reuse is
    * enabled for its slot and position. This reads currentAd directly, so it must already be set.
    */
   public void prepareNextAd() {
      if (this.currentAd.isValidBid() && AdReuseManager.getInstance().isReuseEnabled(this.adType, this.currentAd.getAdnAppId(), this.getAdPosition())) {
         AdReuseManager.getInstance().preloadNext(this.currentAd.getAdnAppId(), this.session, this.loadParams, true, this.initCallback, this.slotInfo, this.context, this.adRequest);
      }
   }

   /**
    * Does nothing unless canLoad allows it. The session is tagged with ad type 3 and status 1, and
    * a timeout of -1 leaves the load timeout untouched. Setting adapterCallback to this before
    * startLoad is what routes adapter events to the callbacks below.
    */
   public void loadAdWithTimeout(AdSession adSession, NativeAdRequest request, InitCallbackHolder callback, LoadListener listener, int timeOut) {
      if (this.canLoad()) {
         this.session = adSession;
         if (adSession != null) {
            adSession.setAdType(3);
            this.session.setStatus(1);
         }

         this.initCallback = callback;
         this.listener = listener;
         if (timeOut != -1) {
            this.loadParams.put("ad_load_timeout", timeOut);
         }

         this.adapterCallback = this;
         this.adRequest = request;
         this.startLoad();
      }
   }

   public void loadAd(AdSession adSession, NativeAdRequest request, InitCallbackHolder callback, LoadListener listener) {
      this.loadAdWithTimeout(adSession, request, callback, listener, -1);
   }

   /**
    * Zero is not pushed to the waterfall controller or the field, but it is still written into
    * loadParams.
    */
   public void setLoadTimeout(int loadTimeout) {
      if (loadTimeout != 0) {
         if (this.waterfallController != null) {
            this.waterfallController.setLoadTimeout((long)loadTimeout);
         }

         this.loadTimeout = loadTimeout;
      }

      this.loadParams.put("ad_load_timeout", loadTimeout);
   }

   /**
    * Clears the context and both listeners; callbacks arriving later skip forwarding because of
    * their null checks.
    */
   @Override
   public void release() {
      super.release();
      this.context = null;
      this.adCallback = null;
      this.listener = null;
   }

   public void setAdCallback(AdShowListener callback) {
      this.adCallback = callback;
   }

   /**
    * A second call after a successful show fails with code 40052. A null activity or a destroyed
    * manager also fails with 40052 after a no-ready-ad report.
    */
   public void showAd(Activity activity, Map<String, Object> sceneInfo) {
      String biddingId = null;
      if (this.waterfallController != null) {
         biddingId = this.waterfallController.getBiddingId();
      }

      if (sceneInfo != null && this.session != null) {
         try {
            this.session.setScenarioId((String)sceneInfo.get("scenario"));
         } catch (Throwable e) {
            AdLogger.error("TTInterSplashAdManager", "setScenarioId error:" + e.getMessage());
         }
      }

      AdReporter.reportShowStart(this.session, biddingId);
      if (this.hasShown) {
         AdReporter.reportRepeatShow((Ad)null, this.session);
         this.notifyShowFailed(new PAGMErrorModel(40052, MediationError.messageFor(40052)));
      } else {
         boolean adShown = false;
         List<Ad> cacheList = this.getCachedAds();
         List<AdItem> waterfallItems = null;
         if (activity != null && !this.destroyed.get()) {
            try {
               waterfallItems = this.getWaterfallItems();
            } catch (Throwable e) {
               waterfallItems = null;
            }

            Ad readyAd;
            int rank;
            if (waterfallItems != null && waterfallItems.size() > 0) {
               // Cached ads keyed by slot id, so each waterfall item can look up its own loaded
               // ad.
               Map<String, Ad> cacheAdMap = this.mapBySlotId(cacheList);
               Iterator itemIterator = waterfallItems.iterator();

               waterfallLoop:
               while(true) {
                  AdItem item;
                  String adSlot;
                  // The inner loop moves to the next item unless the item allows reuse, reuse is
                  // enabled for its slot, and the reuse state is 3. Only then is the reuse list
                  // consulted.
                  do {
                     do {
                        if (!itemIterator.hasNext()) {
                           break waterfallLoop;
                        }

                        item = (AdItem)itemIterator.next();
                     } while(item == null);

                     adSlot = item.getSlotId();
                     readyAd = (Ad)cacheAdMap.get(adSlot);
                     // The preloaded flag is set by displayAd, so an ad already handed to show is
                     // never picked again.
                     if (readyAd != null && readyAd.isReadyFor(this.adType) && !readyAd.isPreloaded()) {
                        this.displayAd(readyAd, activity, sceneInfo);
                        adShown = true;
                        break waterfallLoop;
                     }

                     this.notifyAdSkipped(readyAd);
                  } while(!item.isReuseAllowed() || !AdReuseManager.getInstance().isReuseEnabled(this.adType, adSlot, this.getAdPosition()) || AdReuseManager.getInstance().getReuseState(adSlot, this.session, false) != 3);

                  // The slot's own ad is not ready, so try an ad kept for reuse on that slot
                  List<CachedAd> reuseList = AdReuseManager.getInstance().getReusableAds(adSlot, this.session);
                  if (reuseList != null && reuseList.size() > 0) {
                     // Only the first reusable ad is tried; if it is not ready, it is reported as
                     // skipped and the walk goes on to the next item.
                     readyAd = ((CachedAd)reuseList.get(0)).ad;
                     if (readyAd != null && readyAd.isReadyFor(this.adType) && !readyAd.isPreloaded()) {
                        rank = readyAd.getRank();
                        AdLogger.debug("PAGMediationSDK", SdkKeyBuilder.buildKey(this.adType, "show") + "adSlotId: " + readyAd.getAdnAppId() + ", ad type: " + AdTypeNames.getName(rank) + ",isReady():" + readyAd.isReadyFor(this.adType));
                        // The ad is marked reused before display, so its reuse status is recorded
                        // even if the adapter show then throws.
                        this.markReused(readyAd);
                        this.displayAd(readyAd, activity, sceneInfo);
                        adShown = true;
                        break;
                     }

                     this.notifyAdSkipped(readyAd);
                  }
               }
            }

            // Runs only when the waterfall gave nothing: the first ready, not-yet-shown ad in
            // cache order wins, and every earlier entry is reported as skipped.
            if (!adShown && cacheList != null && cacheList.size() > 0) {
               Iterator cacheIterator = cacheList.iterator();

               while(cacheIterator.hasNext()) {
                  readyAd = (Ad)cacheIterator.next();
                  if (readyAd != null && readyAd.isReadyFor(this.adType) && !readyAd.isPreloaded()) {
                     this.displayAd(readyAd, activity, sceneInfo);
                     adShown = true;
                     break;
                  }

                  this.notifyAdSkipped(readyAd);
               }
            }

            // When displayAd failed, nothing more happens here, because onAdShowFailed has already
            // reported and notified. On success the shown ad is removed from the cache so it
            // cannot be offered again.
            if (adShown && !this.displayFailed) {
               this.hasShown = true;
               if (this.currentAd != null) {
                  ArrayList<Ad> tempCacheList = new ArrayList<>();
                  tempCacheList.add(this.currentAd);
                  this.removeFromCache(tempCacheList);
               }

               AdReporter.reportShowCall(this.currentAd, this.session, false);
            } else if (!adShown) {
               AdReporter.reportNoReadyAd(cacheList, this.session);
               this.notifyShowFailed(new PAGMErrorModel(40052, MediationError.messageFor(40052)));
            }
         } else {
            AdReporter.reportNoReadyAd(cacheList, this.session);
            this.notifyShowFailed(new PAGMErrorModel(40052, MediationError.messageFor(40052)));
         }

      }
   }

   /**
    * Sets currentAd and marks it preloaded before showing, so the later show callbacks and any
    * repeat passes see this ad. Bid ads with reuse enabled are registered through onBidAdShow.
    */
   private void displayAd(Ad ad, Activity activity, Map<String, Object> sceneInfo) {
      this.currentAd = ad;
      this.displayFailed = false;
      this.currentAd.setPreloaded(true);
      this.currentAd.report(this.session, true, true, false);
      if (this.currentAd.isValidBid() && AdReuseManager.getInstance().isReuseEnabled(this.adType, this.currentAd.getAdnAppId(), this.getAdPosition())) {
         this.onBidAdShow(this.currentAd, this.currentAd.getAdnAppId());
      }

      AdLogger.debug("PAGMediationSDK", SdkKeyBuilder.buildKey(this.adType, "show") + "show ad type：" + AdTypeNames.getName(this.currentAd.getRank()) + ",slotId：" + this.currentAd.getAdnAppId() + ",slotType:" + this.currentAd.getBidType());
      AdStateTracker.getInstance().markShowing("" + this.adType);
      ShowAttemptTracker.getInstance().recordShowAttempt(this.adType, this.currentAd.getAdnAppId());

      // Exceptions from the adapter cast or its show are reported as a show failure, and showAd
      // then does not mark the ad shown.
      try {
         ((PAGMAppOpenAd)this.currentAd.getBaseAd()).pagmAppOpenAdCallback = (PAGMAppOpenAdCallback)this.adapterCallback;
         if (sceneInfo != null) {
            // The scenario from sceneInfo is stored on the ad before the adapter's show is called.
            this.currentAd.setBidMethod((String)sceneInfo.get("scenario"));
         }

         ((PAGMAppOpenAd)this.currentAd.getBaseAd()).showAd(activity, sceneInfo);
      } catch (Throwable e) {
         // Setting the flag before reporting lets showAd see the failure as soon as this method
         // returns.
         this.displayFailed = true;
         this.onAdShowFailed(new PAGMErrorModel(40052, MediationError.messageFor(40052)));
      }

   }

   /**
    * Always delivered on the UI thread; adCallback is read when the runnable runs, so a release in
    * between drops the notification.
    */
   private void notifyShowFailed(@NonNull final PAGMErrorModel model) {
      ThreadHelper.runOnUiThread(new Runnable() {
         @Override
         public void run() {
            if (SplashAdShowManager.this.adCallback != null) {
               SplashAdShowManager.this.adCallback.onAdShowFailed(model);
            }

         }
      });
   }

   /**
    * The listener is told first; then the show state is marked, a reuse preload may start, and the
    * show is reported with the ad's loss-notified flag. Finally ShowRecorder gets the ad's sort
    * index and eCPM. Reading currentAd after the null-checked block assumes displayAd already set
    * it.
    */
   @Override
   public void onAdShowed() {
      if (this.adCallback != null) {
         if (this.currentAd != null && "admob_m".equals(this.currentAd.getDescription())) {
            if (!this.showReported.get()) {
               this.showReported.set(true);
               this.adCallback.onAdShowed();
            }
         } else {
            this.adCallback.onAdShowed();
         }
      }

      AdStateTracker.getInstance().markShown("" + this.adType);
      if (this.currentAd != null) {
         int rank = this.currentAd.getRank();
         AdLogger.debug("PAGMediationSDK", SdkKeyBuilder.buildKey(this.adType, "show_listen") + "adSlotId：" + this.currentAd.getAdnAppId() + ", adType: " + AdTypeNames.getName(rank));
         AdEventTracker.getInstance().recordShow(this.adType, this.currentAd.getAdnAppId());
      }

      this.prepareNextAd();
      String topStackInfo = null;
      if (StackTraceParser.isEnabled(this.currentAd)) {
         topStackInfo = StackTraceParser.parse(Thread.currentThread().getStackTrace());
      }

      boolean lossNotified = this.currentAd.isLossNotified();
      AdReporter.reportShow(this.currentAd, this.session, 0, topStackInfo, lossNotified);
      ShowRecorder.getInstance().record(this.currentAd.getSortIndex(), this.currentAd.getEcpm());
   }

   /**
    * Reports the error with its code and message plus a stack summary when enabled, then tells the
    * listener on the UI thread.
    */
   @Override
   public void onAdShowFailed(@NonNull PAGMErrorModel model) {
      String topStackInfo = null;
      if (StackTraceParser.isEnabled(this.currentAd)) {
         topStackInfo = StackTraceParser.parse(Thread.currentThread().getStackTrace());
      }

      AdReporter.reportShowError(this.currentAd, this.session, new MediationError(model.getErrorCode(), model.getErrorMessage()), 1, 0, topStackInfo);
      this.notifyShowFailed(model);
   }

   @Override
   public void onAdClicked() {
      if (this.adCallback != null) {
         this.adCallback.onAdClicked();
      }

      String topStackInfo = null;
      if (StackTraceParser.isEnabled(this.currentAd)) {
         topStackInfo = StackTraceParser.parse(Thread.currentThread().getStackTrace());
      }

      // The ad's click-notified flag is passed to the click report.
      boolean clickNotified = this.currentAd.isClickNotified();
      AdReporter.reportClick(this.currentAd, this.session, 0, topStackInfo, clickNotified);
   }

   @Override
   public void onAdDismissed() {
      if (this.adCallback != null) {
         this.adCallback.onAdDismissed();
      }

      // BidCache is told of the dismissal with this manager's context, ad type and position.
      BidCache.getInstance().onAdDismissed(this.context, this.adType, this.getAdPosition());
   }

   @Override
   public void onAdReturnRevenue(HashMap<String, String> revenueInfo) {
      if (this.adCallback != null) {
         this.adCallback.onAdReturnRevenue(revenueInfo);
      }

   }

   /**
    * With the new SDK enabled, loading starts at once if there are no ADN configs or the registry
    * is already initialized. Otherwise it is deferred until ConfigSyncManager signals ready.
    * Without the new SDK, the base class load runs.
    */
   @Override
   public void startLoad() {
      if (MediationConfigManager.getInstance().isNewSdkEnabled()) {
         JSONArray configs = AdnConfigCache.getConfigs();
         if (configs == null || configs.length() == 0 || AdnConfigRegistry.getInstance().isInitialized()) {
            this.loadAds();
            return;
         }

         ConfigSyncManager.getInstance().addCallback(new ConfigReadyCallback() {
            @Override
            public void onReady() {
               SplashAdShowManager.this.loadAds();
            }
         });
      } else {
         super.startLoad();
      }

   }

   /**
    * A failure to read the waterfall becomes a null item list rather than an exception. The
    * bidding id is passed as the scenario, and the decision itself is made by
    * BidResponseFactory.canShow.
    */
   public boolean checkShowCondition() {
      List<AdItem> adItems = null;

      try {
         adItems = this.getWaterfallItems();
      } catch (Throwable e) {
         adItems = null;
      }

      String scenario = null;
      if (this.waterfallController != null) {
         scenario = this.waterfallController.getBiddingId();
      }

      return BidResponseFactory.canShow(this.loadStatus, this.loadResult, this.loadError, this.session, this.hasShown, this.destroyed, this.getSlotInfo(), this.getAdPosition(), adItems, scenario);
   }
}
