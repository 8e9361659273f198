/*
 * Drives a single ad-network load for a mediation slot. It checks the frequency, interval,
 * error-code and exclusivity gates, creates the network adapter and arms a load timer, then turns
 * the adapter's success or failure into reports, cache writes and a RequestCallback call.
 * Subclasses implement doLoad, and loadAd wraps the caller's callback in the AdInteractionListener
 * it passes to doLoad. Results built by buildSuccessResult and buildErrorResult carry the
 * request's timer runnable and timeout flag, so the handlers can cancel the timer and skip the
 * caller for late results. A static set shared by all loaders records which request holds an
 * exclusive slot's loading flag, and static helpers build the Bundles handed to adapters and fetch
 * bidding tokens.
 */
package com.bytedance.sdk.openadsdk.mediation.loader.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.support.StringConcat;

import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.rtb.PAGMRtbCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.rtb.PAGMRtbConfiguration;
import com.bytedance.sdk.openadsdk.mediation.config.adn.AdnConfig;
import com.bytedance.sdk.openadsdk.mediation.config.adn.AdnExtraConfig;
import com.bytedance.sdk.openadsdk.mediation.config.control.AdEventTracker;
import com.bytedance.sdk.openadsdk.mediation.config.control.ErrorInterceptor;
import com.bytedance.sdk.openadsdk.mediation.config.control.IntervalRecord;
import com.bytedance.sdk.openadsdk.mediation.config.control.RequestInterval;
import com.bytedance.sdk.openadsdk.mediation.core.cache.AdCacheStore;
import com.bytedance.sdk.openadsdk.mediation.core.manager.AdnManager;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdLoadResult;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdPrice;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdRequest2;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.core.model.SlotContext;
import com.bytedance.sdk.openadsdk.mediation.core.report.ResultReporter;
import com.bytedance.sdk.openadsdk.mediation.core.state.CacheManager;
import com.bytedance.sdk.openadsdk.mediation.core.thread.ThreadManager;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.AdapterFactory;
import com.bytedance.sdk.openadsdk.mediation.core.util.AdnConstants;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.HookUtils;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.Logger;
import com.bytedance.sdk.openadsdk.mediation.error.AdError2;
import com.bytedance.sdk.openadsdk.mediation.error.intercept.FrequencyError;
import com.bytedance.sdk.openadsdk.mediation.error.intercept.InterceptError;
import com.bytedance.sdk.openadsdk.mediation.error.intercept.IntervalError;
import com.bytedance.sdk.openadsdk.mediation.log.ErrorReporter;
import com.bytedance.sdk.openadsdk.mediation.settings.MediationConfigManager;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Each instance keeps its own first-result flag, while the loading-owner set is static and shared
 * by every loader of every format.
 */
public abstract class BaseAdapterLoader<T extends PAGMAdConfiguration> {
  /**
   * Result types on AdLoadResult: TYPE_SHOW marks a result served from the ad cache and TYPE_LOAD
   * marks the result posted by the load timer; loadAd branches on them to choose reporting,
   * caching and callback behavior.
   */
  public static int TYPE_LOAD = 1;
  public static int TYPE_SHOW = 2;
  /**
   * Set after the first successful result of this instance is reported, so later successes skip
   * reportFirstResult.
   */
  protected AtomicBoolean reported = new AtomicBoolean(false);
  private final AtomicBoolean timedOut = new AtomicBoolean(false);
  /**
   * Requests that currently hold the loading flag of an exclusive ADN slot, in a concurrent set;
   * entries are added under CacheManager.LOCK and removed by releaseLoading.
   */
  private static final Set<AdRequest2> LOADING_OWNERS = Collections.newSetFromMap(new ConcurrentHashMap<AdRequest2, Boolean>());

  /**
   * Performs the actual adapter load for one format and reports the outcome to listener through
   * onLoadSuccess or onLoadFail.
   */
  public abstract void doLoad(
      @NonNull AdRequest2 request, @NonNull AdInteractionListener listener);

  /**
   * Copies each top-level key of the JSON object into a Bundle as a string. A null object gives an
   * empty Bundle, and if reading a value throws, copying stops and the keys already copied are
   * kept.
   */
  public static Bundle jsonToBundle(JSONObject jsonObject) {
    Bundle bundle = new Bundle();
    if (jsonObject != null) {
      try {
        Iterator<String>  ite = jsonObject.keys();
        while (ite.hasNext()) {
          String key = ite.next();
          bundle.putString(key, jsonObject.getString(key));
        }
      } catch (Throwable ignored) {
      }
    }
    return bundle;
  }

  /**
   * Picks the extras stored in the slot's extra Bundle under the adapter's class name and adds the
   * slot scenario to them. With no slot extras an empty Bundle without scenario is returned; with
   * slot extras but no entry for this adapter, a fresh Bundle holding only scenario is returned.
   */
  public static Bundle getAdapterBundle(@NonNull PAGMAdapter adapter, SlotContext slotContext) {
    Bundle adapterBundle = new Bundle();
    Bundle slotBundle = slotContext.getExtraBundle();
    if (slotBundle == null) {
      return adapterBundle;
    }
    Bundle extraBundle = slotBundle.getBundle(adapter.getClass().getName());
    // The nested Bundle is used directly, so the scenario key is written into it.
    if (extraBundle != null) {
      adapterBundle = extraBundle;
    }
    adapterBundle.putString("scenario", slotContext.getScenario());
    return adapterBundle;
  }

  /**
   * Adds the item's sub ad type, request type, ADN slot id and ADN name to buildExtraBundle's
   * result; for one network name it also adds link id, adapter key, prime rit and waterfall id and
   * version.
   */
  public static Bundle buildAdnBundle(AdRequest2 request) {
    Bundle adnBundle = buildExtraBundle(request);
    SlotContext slotContext = request.getSlotContext();
    AdItem adItem = request.getAdItem();
    String adnName = adItem.getAdnName();
    if ("pangle".equals(adnName)) {
      adnBundle.putString("mediation_link_id", slotContext.getLinkId());
      adnBundle.putString("mediation_req_id", AdapterFactory.buildAdapterKey(slotContext, adItem));
      adnBundle.putString("mediation_prime_rit", slotContext.getPrimeRit());
      adnBundle.putLong("mediation_waterfall_id", slotContext.getWaterfall().getWaterfallId());
      adnBundle.putString("mediation_waterfall_version", slotContext.getWaterfall().getWaterfallVersion());
    }
    adnBundle.putInt("sub_ad_type", adItem.getSubAdType());
    adnBundle.putInt("mediation_req_type", adItem.getMediationReqType());
    adnBundle.putString("adn_slot_id", adItem.getAdnSlotId());
    adnBundle.putString("adn_name", adnName);
    return adnBundle;
  }

  /**
   * Starts from the item's own extra JSON and, only when the slot's ad type is 1, adds
   * network-wide extra config keys the item does not already define, so item values win. Example:
   * item {a:x} with network {a:y, b:z} gives a=x, b=z. Returns null if anything throws.
   */
  public static Bundle buildExtraBundle(AdRequest2 request) {
    try {
      SlotContext slotContext = request.getSlotContext();
      AdItem adItem = request.getAdItem();
      String adnName = adItem.getAdnName();
      Bundle bundle = jsonToBundle(adItem.getExtraJson());
      if (slotContext.getAdType() == 1) {
        AdnExtraConfig adnExtraConfig = AdnManager.getInstance().getAdnConfigStore().getExtraConfig(adnName);
        if (adnExtraConfig != null) {
          JSONObject extra = adnExtraConfig.getExtra();
          if (extra != null) {
            for (Iterator iterator = extra.keys(); iterator.hasNext();) {
              String key = (String) iterator.next();
              if (!bundle.containsKey(key)) {
                bundle.putString(key, extra.getString(key));
              }
            }
          }
        }
      }
      return bundle;
    } catch (Throwable ignored) {
    }
    return null;
  }

  public void setTimedOut(boolean timeout) {
    timedOut.set(timeout);
  }

  /**
   * Forwarding helpers that the anonymous listener and runnables in loadAd use to reach the
   * private handleResult, releaseLoading and runOnMainThread.
   */
  public static void handleResultStatic(BaseAdapterLoader loader, AdRequest2 request, AdLoadResult result) {
    loader.handleResult(request, result);
  }

  public static void releaseLoadingStatic(BaseAdapterLoader loader, AdRequest2 request, AdLoadResult result) {
    loader.releaseLoading(request, result);
  }

  public static void runOnMainThreadStatic(BaseAdapterLoader loader, Runnable run) {
    loader.runOnMainThread(run);
  }

  /**
   * Every outcome goes through callback. A token state outside -1..1, such as 2, fails with 10004;
   * a missing adapter or any thrown exception fails with 70003. Otherwise the adapter gets a
   * configuration built from the item extras plus slot id and ad type, and the adapter bundle.
   */
  public static void getBiddingToken(Context context, AdItem adItem, SlotContext slotContext, PAGMRtbCallback callback) {
    try {
      int rtb = MediationConfigManager.getInstance().getSdkConfig().getBiddingTokenState();
      if (rtb < -1 || rtb > 1) {
        callback.onFailure(new PAGMErrorModel(10004, AdError2.getErrorMessage(10004)));
        return;
      }
      PAGMAdapter adapter = adItem.createAdapter();
      if (adapter == null) {
        callback.onFailure(new PAGMErrorModel(70003, "get adn adapter fail"));
        return;
      }
      JSONObject jsonObject = adItem.getExtraJson();
      Bundle bundle = jsonToBundle(jsonObject);
      bundle.putString("adn_slot_id", adItem.getAdnSlotId());
      bundle.putInt("ad_type", slotContext.getAdType());
      PAGMRtbConfiguration configuration = new PAGMRtbConfiguration(context, bundle, getAdapterBundle(adapter, slotContext));
      adapter.getBiddingToken(configuration, callback);
    } catch (Throwable e) {
      callback.onFailure(new PAGMErrorModel(70003, StringConcat.concat("get bidding token crash: ", e.getMessage())));
    }
  }

  // 在主线程时切换到后台任务执行
  private void runOnMainThread(final Runnable run) {
    // Looper comparison detects the main thread; from any other thread the work runs inline and
    // finishes before this method returns.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      ThreadManager.execute(
        new NamedRunnable("pagm_adn_callback") {
          @Override
          public void run() {
            run.run();
          }
        }
      );
    } else {
      run.run();
    }
  }

  /**
   * Applies a hook price to bidding results of the two ADNs named in AdnConstants. The media extra
   * info must hold both extra keys, the second parsed as an int, and HookUtils derives a
   * HookResult that is attached to the AdResult. With price hooking enabled and a positive code,
   * price becomes code times the ADN price ratio, e.g. code 150 and ratio 0.01 give 1.5. Any
   * exception, such as a non-numeric second extra, stops processing and is reported.
   */
  private void handleResult(AdRequest2 request, AdLoadResult result) {
    AdnConfig adnConfig = null;
    try {
      AdResult adResult = result != null ? result.getAdResult() : null;
      PAGMBaseAd baseAd = adResult != null ? adResult.getAd() : null;
      if (request != null) {
        adnConfig = AdnManager.getAdnConfig(request);
      }
      if (adnConfig != null && baseAd != null) {
        AdItem adItem = request.getAdItem();
        if (adItem != null) {
          boolean isSupportHook = AdnConstants.ADN_FIRST.equals(adItem.getAdnName()) || AdnConstants.ADN_SECOND.equals(adItem.getAdnName());
          boolean isBidding = adItem.isBidding();
          if (isSupportHook && isBidding) {
            Map<String, Object> map = baseAd.getMediaExtraInfo();
            Object extraForFirst = map.get(AdnConstants.EXTRA_KEY_FIRST);
            Object extraForSecond = map.get(AdnConstants.EXTRA_KEY_SECOND);
            if (extraForFirst != null && extraForSecond != null) {
              HookUtils.HookResult hookResult = HookUtils.getHookResult(extraForFirst, adnConfig, Integer.parseInt(String.valueOf(extraForSecond)));
              if (hookResult != null) {
                adResult.setHookResult(hookResult);
                if (adItem.isHookPriceEnabled() && hookResult.getCode() > 0) {
                  AdPrice adPrice = adResult.getAdPrice();
                  if (adPrice != null) {
                    adPrice.setPrice(hookResult.getCode() * adnConfig.getPriceRatio());
                  }
                }
              }
            }
          }
        }
      }
    } catch (Throwable e) {
      ErrorReporter.report("BaseAdapterLoader", e.getMessage());
    }
  }

  /**
   * Both handlers leave the main thread, cancel a pending timer, report, and release any exclusive
   * loading flag; results flagged as timed out are reported but not passed to callback, except the
   * timer's own TYPE_LOAD failure.
   */
  public void loadAd(@NonNull final AdRequest2 request, @NonNull final RequestCallback callback) {
    doLoad(request, new AdInteractionListener() {
      @Override
      public void onLoadSuccess(@NonNull final AdLoadResult result) {
        runOnMainThreadStatic(BaseAdapterLoader.this, new Runnable() {
          @Override
          public void run() {
            AdResult adResult = result.getAdResult();
            SlotContext slotContext = request.getSlotContext();
            Runnable runnable = result.getTimeoutRunnable();
            // Removing the runnable stops the timer from later firing onLoadFail for a request
            // that already has a result; clearing it on the result keeps this step from repeating
            // for that result.
            if (runnable != null) {
              ThreadManager.getHandler().removeCallbacks(runnable);
              result.setTimeoutRunnable((Runnable) null);
            }
            AdItem adItem = result.getAdItem();
            boolean isTimeout = result.isTimeout();
            // A success without an AdResult is treated as a load failure with 95103.
            if (adResult == null) {
              AdError2 adError2 = new AdError2(95103, AdError2.getErrorMessage(95103));
              ResultReporter.reportLoadFail(adError2, slotContext, adItem, result.getDuration(), isTimeout);
              if (!isTimeout) {
                callback.onAdLoadFailed(adError2);
              }
              releaseLoadingStatic(BaseAdapterLoader.this, request, result);
              return;
            }
            // handleResult may rewrite the AdPrice before the floor checks below.
            handleResultStatic(BaseAdapterLoader.this, request, result);
            // 竞价广告判断底价 出价
            if (adItem.isPriceCheckEnabled()) {
              // A bid floor of zero or less disables this check. The comparison is strict: floor 5
              // with cpm 3 fails with 95101, while floor 5 with cpm 5 passes.
              int dio = adItem.getBidFloor();
              // 判断底价
              if (dio > 0 && dio > adResult.getCpm()) {
                AdError2 adError2 = new AdError2(95101, AdError2.getErrorMessage(95101));
                ResultReporter.reportPriceFail(adError2, slotContext, adItem, result.getDuration(), isTimeout, (String.valueOf(adResult.getCpm())));
                if (!isTimeout) {
                  callback.onAdLoadFailed(adError2);
                }
                releaseLoadingStatic(BaseAdapterLoader.this, request, result);
                return;
              }
              // Unless the item opts out, the waterfall floor gets the same strict check and fails
              // with 50100; a floor of zero disables it.
              if (!adItem.isIgnoreWaterfallFloor()) {
                double floorCpm = slotContext.getWaterfall().getFloorPrice();
                if (floorCpm > 0 && floorCpm > adResult.getCpm()) {
                  AdError2 adError2 = new AdError2(50100, AdError2.getErrorMessage(50100));
                  ResultReporter.reportPriceFail(adError2, slotContext, adItem, result.getDuration(), isTimeout, String.valueOf(adResult.getCpm()));
                  if (!isTimeout) {
                    callback.onAdLoadFailed(adError2);
                  }
                  releaseLoadingStatic(BaseAdapterLoader.this, request, result);
                  return;
                }
              }
            }
            if (!reported.get()) {
              reported.set(true);
              ResultReporter.reportFirstResult(adResult);
            }

            // Cache hits are reported as fills and not stored again; fresh loads go into
            // AdCacheStore before the load success is reported.
            if (result.getResultType() == TYPE_SHOW) {
              ResultReporter.reportFill(slotContext, adResult, 1L, 2);
            } else {
              AdCacheStore.getInstance().putResult(adResult);
              ResultReporter.reportLoadSuccess(slotContext, adResult, result.getDuration(), 0, isTimeout);
            }
            if (!isTimeout) {
              callback.onAdLoaded(adResult);
            }
            // Release runs on every path that reaches the end, including timed-out ones, so an
            // exclusive slot's loading flag is cleared. The early price and null-result returns
            // above release it as well.
            releaseLoadingStatic(BaseAdapterLoader.this, request, result);
          }
        });
      }

      @Override
      public void onLoadFail(@NonNull final AdLoadResult result) {
        runOnMainThreadStatic(BaseAdapterLoader.this, new Runnable() {
          @Override
          public void run() {
            Runnable runnable = result.getTimeoutRunnable();
            if (runnable != null) {
              ThreadManager.getHandler().removeCallbacks(runnable);
              result.setTimeoutRunnable((Runnable) null);
            }
            boolean isTimeout = result.isTimeout();
            // The timer's TYPE_LOAD result is reported as a timeout and always passed to callback;
            // other failures are reported as load fails and reach callback only when not flagged
            // as timed out.
            if (result.getResultType() == TYPE_LOAD) {
              ResultReporter.reportTimeout(result.getError(), result.getSlotContext(), result.getAdItem(), result.getDuration());
              callback.onAdLoadFailed(result.getError());
            } else {
              ResultReporter.reportLoadFail(result.getError(), result.getSlotContext(), result.getAdItem(), result.getDuration(), isTimeout);
              if (!isTimeout) {
                callback.onAdLoadFailed(result.getError());
              }
            }
            releaseLoadingStatic(BaseAdapterLoader.this, request, result);
          }
        });
      }
    });
  }

  /**
   * Clears the slot's loading flag only for an exclusive request recorded in LOADING_OWNERS, so a
   * request turned away with 40049 cannot clear another request's flag, and repeated releases of
   * one request clear it once.
   */
  private void releaseLoading(@Nullable AdRequest2 request, @Nullable AdLoadResult result) {
    if (request != null) {
      AdItem adItem = request.getAdItem();
      if (adItem != null && adItem.isExclusiveLoad() && LOADING_OWNERS.remove(request)) {
        CacheManager.setLoading(adItem.getAdnSlotId(), false);
      }
    }
  }

  /**
   * Gates run in a fixed order: frequency cap (41041), request interval (41042), error-code
   * interception (40044), adapter creation (-99999), cached result, then exclusive loading
   * (40049). Each rejection reports the ADN request with status 2 and fails the listener; a cache
   * hit reports status 1 and succeeds the listener with a TYPE_SHOW result. All of these return
   * null, so only a non-null adapter means a real load should start.
   */
  @Nullable
  private PAGMAdapter checkAndCreateAdapter(@NonNull AdRequest2 request, @NonNull AdInteractionListener listener) {
    AdItem adItem = request.getAdItem();
    SlotContext slotContext = request.getSlotContext();
    String adnSlotId = adItem.getAdnSlotId();
    String slotId = slotContext.getPrimeRit();
    int requestType = request.getRequestType();
    // 频次控制
    boolean allowFre = AdEventTracker.getInstance().checkFrequency(slotId, adnSlotId);
    if (!allowFre) {
      Logger.debug("PAGMediationSDK", "Adn request trigger number of times ................");
      Pair<String, String> freFuse = AdEventTracker.getInstance().getFrequencyInfo(slotId, adnSlotId);
      // Empty strings are reported when no frequency info is recorded for this pair.
      String frequencyValue = "";
      String frequencyRule = "";
      if (freFuse != null) {
        frequencyValue = freFuse.second;
        frequencyRule = freFuse.first;
      }
      ResultReporter.reportAdnRequest(slotContext, adItem, 2, requestType);
      listener.onLoadFail(buildErrorResult(
        request,
        new FrequencyError(41041,
        AdError2.getErrorMessage(41041), frequencyValue, frequencyRule))
      );
      return null;
    }
    // 请求间隔控制
    boolean allowRequest = RequestInterval.getInstance().checkInterval(slotContext.getPrimeRit(), adItem.getAdnSlotId());
    if (!allowRequest) {
      Logger.debug("PAGMediationSDK", "Adn request trigger time interval ...");
      IntervalRecord interval = RequestInterval.getInstance().getIntervalRecord(slotId, adnSlotId);
      String intervalValue = "";
      String intervalRule = "";
      if (interval != null) {
        // The value is the configured interval for this prime rit and ADN slot, turned into a
        // string.
        intervalValue = "" + RequestInterval.getInstance().getRequestInterval(slotId, adnSlotId);
        intervalRule = interval.getRuleId();
      }
      ResultReporter.reportAdnRequest(slotContext, adItem, 2, requestType);
      listener.onLoadFail(buildErrorResult(
        request,
        new IntervalError(
          41042,
          AdError2.getErrorMessage(41042),
          intervalValue,
          intervalRule
        ))
      );
      return null;
    }
    // 错误码拦截
    boolean allowError = ErrorInterceptor.getInstance().allowRequest(adItem.getAdnName(), adnSlotId);
    if (!allowError) {
      Logger.debug("PAGMediationSDK", "Adn request triggered the error code intercept ...");
      ResultReporter.reportAdnRequest(slotContext, adItem, 2, requestType);
      listener.onLoadFail(buildErrorResult(
        request,
        new InterceptError(40044,
          AdError2.getErrorMessage(40044)))
      );
      return null;
    }
    // 创建 adapter
    final PAGMAdapter adapter = adItem.createAdapter();
    if (adapter == null) {
      ResultReporter.reportAdnRequest(slotContext, adItem, 2, requestType);
      listener.onLoadFail(buildErrorResult(
        request,
        new AdError2(-99999, "adapter create fail !")
      ));
      return null;
    }
    // 命中缓存
    AdResult adResult = AdCacheStore.getInstance().getCachedResult(adItem, slotContext);
    // A cached result without a price is ignored and the load goes on.
    if (adResult != null && adResult.getAdPrice() != null) {
      Logger.debug("PAGMediationSDK", adItem.getAdnSlotId(), "cb fill, hit cache");
      ResultReporter.reportAdnRequest(slotContext, adItem, 1, requestType);
      // The result carries the request's timer runnable so loadAd cancels it even though no
      // adapter load happens.
      listener.onLoadSuccess(new AdLoadResult(slotContext, adItem, adResult.getAdPrice())
        .setDuration(SystemClock.elapsedRealtime() - request.getStartTime())
        .setTimeoutRunnable(request.getTimeoutRunnable())
        .setTimeout(request.isTimeout())
        .setResultType(TYPE_SHOW));
      return null;
    }
    // 检查 adn 是否正在加载
    if (adItem.isExclusiveLoad()) {
      // Check and set happen under CacheManager.LOCK, so two concurrent callers here cannot both
      // claim the slot; the winner is recorded in LOADING_OWNERS for releaseLoading.
      synchronized (CacheManager.LOCK) {
        boolean inLoading = CacheManager.isLoading(adItem.getAdnSlotId());
        if (inLoading) {
          ResultReporter.reportAdnRequest(slotContext, adItem, 2, requestType);
          if (listener != null) {
            listener.onLoadFail(buildErrorResult(request, new AdError2(40049, "ADN is loading")));
            return null;
          }
        } else {
          CacheManager.setLoading(adItem.getAdnSlotId(), true);
          LOADING_OWNERS.add(request);
        }
      }
    }
    return adapter;
  }

  /**
   * When the gates return an adapter, reports the ADN request with status 0 and arms the timer; a
   * load timeout of zero or less arms none. The runnable is stored on the request before posting,
   * so results built afterwards carry it and can cancel it.
   */
  @Nullable
  public PAGMAdapter createAdapterWithTimeout(@NonNull final AdRequest2 request, @NonNull final AdInteractionListener listener) {
    final PAGMAdapter adapter = checkAndCreateAdapter(request, listener);
    if (adapter == null) {
      return null;
    }
    ResultReporter.reportAdnRequest(request.getSlotContext(), request.getAdItem(), 0, request.getRequestType());

    int timeout = request.getAdItem().getLoadTimeout();
    if (timeout > 0) {
      Runnable runnable = new Runnable() {
        @Override
        public void run() {
          // Marking the request first makes results built after this point carry the timeout flag,
          // so loadAd keeps a late adapter result from reaching the caller.
          request.setTimeout(true);
          AdLoadResult result = buildErrorResult(request, new AdError2(41012, "adn load timeout")).setResultType(TYPE_LOAD);
          listener.onLoadFail(result);
        }
      };
      request.setTimeoutRunnable(runnable);
      // Handler.postDelayed takes milliseconds, so a timeout of 3000 fires after three seconds
      // unless a handler in loadAd removes it first.
      ThreadManager.getHandler().postDelayed(runnable, timeout);
    }
    return adapter;
  }

  /**
   * Stamps the error with the time elapsed since the request started and the request's timer
   * runnable and timeout flag; no result type is set here, and the timer sets TYPE_LOAD on its own
   * result.
   */
  public AdLoadResult buildErrorResult(@NonNull AdRequest2 request, AdError2 adError2) {
    return new AdLoadResult(request.getSlotContext(), request.getAdItem())
      .setDuration(SystemClock.elapsedRealtime() - request.getStartTime())
      .setTimeoutRunnable(request.getTimeoutRunnable())
      .setTimeout(request.isTimeout())
      .setError(adError2);
  }

  /**
   * Same stamping as buildErrorResult around the loaded ad; a start of 1000 ms and a current
   * elapsed realtime of 1450 ms give a duration of 450.
   */
  public AdLoadResult buildSuccessResult(@NonNull AdRequest2 request, PAGMBaseAd adUnit) {
    return new AdLoadResult(request.getSlotContext(), request.getAdItem(), adUnit)
      .setDuration(SystemClock.elapsedRealtime() - request.getStartTime())
      .setTimeoutRunnable(request.getTimeoutRunnable())
      .setTimeout(request.isTimeout());
  }
}
