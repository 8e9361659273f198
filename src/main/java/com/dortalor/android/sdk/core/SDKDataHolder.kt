/*
 * Parses config JSON into DTOs with Gson, and names the extras keys used by the notification and
 * lock-screen cards.
 */
package com.dortalor.android.sdk.core

import com.google.gson.Gson

/** Reads the SDK's config values into their DTOs. */
class SDKDataHolder {
    companion object {
        /**
         * Returns the companion itself.
         */
        val a get() = this

        /** The DTO the JSON [raw] describes; null for no text. */
        fun <T> getObject(raw: String?, type: Class<T>): T? = if (raw.isNullOrBlank()) null else Gson().fromJson(raw, type)

        /**
         * A config value of the SDK itself. Only plain JSON is read: a value the SDK ships encoded
         * fails to parse, and the callers fall back.
         */
        fun <T> getObjectSdk(raw: String?, type: Class<T>): T? = getObject(raw, type)
    }

    /** The extras keys of the SDK's notification and lock-screen cards. */
    object FFun {
        /** The extra naming the activity a card opens. */
        @JvmStatic
        fun getCActCLNKey() = "ik_c_act_cln"

        /** The key, in a card's extras map, of the value passed on to the opened activity. */
        fun getExtraKey() = "ik_hp_ntf_extra"
    }
}
