/*
 * Plain mutable fields, each null until a config of that kind is saved in this process; DtoFetcher
 * checks the ncl entry before the database.
 */
package com.dortalor.sdk.ik_sdk.database

/**
 * The latest per-screen config of each kind saved in this process, with the time it was saved.
 */
object ConfigMemoryCache {
    @JvmField var open: Pair<Long, Any>? = null
    @JvmField var inter: Pair<Long, Any>? = null
    @JvmField var reward: Pair<Long, Any>? = null
    @JvmField var ncl: Pair<Long, Any>? = null
    @JvmField var hp5: Pair<Long, Any>? = null
}
