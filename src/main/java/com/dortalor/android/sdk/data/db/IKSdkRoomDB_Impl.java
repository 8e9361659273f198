/*
 * Concrete binding for IKSdkRoomDB that names the 23 tables the database owns, supplies the open
 * delegate and the invalidation tracker, declares no auto-migrations or type converters, and hands
 * out one lazily created DAO. The same table list appears twice, in clearAllTables and in
 * createInvalidationTracker, so adding or renaming a table means editing both lists. commonAdsDao
 * uses double-checked locking over a volatile field, so callers share a single AppDatabase once it
 * exists.
 */
package com.dortalor.android.sdk.data.db;

import app.support.DbOpenDelegate;
import app.support.SdkOpenDelegate;
import app.support.TableInvalidationTracker;

import com.dortalor.sdk.ik_sdk.database.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IKSdkRoomDB_Impl extends IKSdkRoomDB {

  public final static int version = 0;

  // Filled lazily by commonAdsDao. It is volatile so that a thread taking the unlocked fast path
  // sees a fully published reference.
  public volatile AppDatabase commonAdsDaoCache;

  @Override
  public final void clearAllTables() {                                                                                                                                                                                                                         
      // The leading false flag is forwarded to performClear unchanged, followed by every table
      // name. This list must stay in step with the one given to the invalidation tracker.
      performClear(false, "ik_sdk_user_billing_config", "ik_sdk_data_o_lc", "ik_prod_first_config", 
      "ik_sdk_open_config", "ik_sdk_banner_config", "ik_sdk_native_config", 
      "ik_sdk_default_config", "ik_sdk_reward_config", "ik_sdk_inter_config", 
      "ik_prod_open_config", "ik_prod_widget_config", "ik_prod_inter_config", 
      "ik_prod_reward_config", "ik_sdk_gk", "ik_sdk_custom_ncl_config", 
      "ik_sdk_mrec_config", "ik_sdk_banner_inline_config", "ik_sdk_banner_cl_config", 
      "ik_sdk_native_fs_config", "ik_sdk_audio_icon", "ik_sdk_banner_cl_custom", 
      "ik_sdk_reward_inter_config", "ik_sdk_hp5_config");
  }

  @Override
  public final DbOpenDelegate createOpenDelegate() {
    // A new delegate is built around this instance on each call, and nothing is cached here.
    final DbOpenDelegate _openDelegate = new SdkOpenDelegate(this);
    return _openDelegate;
  }

  @Override
  public final TableInvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps stay empty and only the named tables
    // are tracked.
    final Map<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "ik_sdk_user_billing_config", "ik_sdk_data_o_lc", "ik_prod_first_config", "ik_sdk_open_config", "ik_sdk_banner_config", "ik_sdk_native_config", "ik_sdk_default_config", "ik_sdk_reward_config", "ik_sdk_inter_config", "ik_prod_open_config", "ik_prod_widget_config", "ik_prod_inter_config", "ik_prod_reward_config", "ik_sdk_gk", "ik_sdk_custom_ncl_config", "ik_sdk_mrec_config", "ik_sdk_banner_inline_config", "ik_sdk_banner_cl_config", "ik_sdk_native_fs_config", "ik_sdk_audio_icon", "ik_sdk_banner_cl_custom", "ik_sdk_reward_inter_config", "ik_sdk_hp5_config");
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto-migrations are declared, so the autoMigrationSpecs argument is not consulted and a
    // fresh empty list comes back.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no migration spec classes are required.
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO class with an empty converter list, so the map holds exactly one entry and
    // that entry needs no converters.
    _typeConvertersMap.put(IKSdkDbDAO.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final IKSdkDbDAO commonAdsDao() {
    // Skips locking once the DAO exists.
    if (commonAdsDaoCache != null) {
      return commonAdsDaoCache;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and entering the block; without this second check, two AppDatabase instances
        // could be created.
        if(commonAdsDaoCache == null) {
          commonAdsDaoCache = new AppDatabase(this);
        }
        return commonAdsDaoCache;
      }
    }
  }
}
