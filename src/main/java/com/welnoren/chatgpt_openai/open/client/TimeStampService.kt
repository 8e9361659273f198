/*
 * Keeps a seconds offset between the server's clock and the device's. sync sets the offset from
 * the server's timestamp endpoint, and currentTime adds it to the device clock.
 */
package com.welnoren.chatgpt_openai.open.client

import app.support.ConfigUtils
import com.google.gson.JsonParser
import com.welnoren.chatgpt_openai.MyApp
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The chat server's clock, for time-based values made with [key] over [period]-second steps:
 * [offset] is how many seconds the server's clock is ahead of this device's, as last synced.
 */
class TimeStampService(val key: String, val period: Long, var offset: Int) {
    /**
     * A plain client of its own, without the shared client's interceptor or timeout.
     */
    private val client = OkHttpClient()

    /** Now by the server's clock, in seconds since the epoch. */
    fun currentTime(): Long = System.currentTimeMillis() / 1000 + offset

    /**
     * Asks the chat server for its time and keeps the difference; blocks, so call it off the main
     * thread. Throws when the server cannot be reached.
     */
    fun sync() {
        val url = ConfigUtils.baseUrl(MyApp.instance) + "api/v3/timestamp"
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body?.string().orEmpty()
            // A body that is not JSON, or that has no timestamp field, throws here.
            val serverTime = JsonParser.parseString(body).asJsonObject["timestamp"].asLong
            // For example, server 1,000,100 and device 1,000,000 give an offset of 100, which
            // currentTime then adds.
            offset = (serverTime - System.currentTimeMillis() / 1000).toInt()
        }
    }
}
