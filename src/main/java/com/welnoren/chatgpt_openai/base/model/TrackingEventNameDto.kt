/*
 * value holds the logged string, e.g. NOTIFY_SALE sends notify_sale.
 */
package com.welnoren.chatgpt_openai.base.model

/**
 * Notification kinds, sent as "notify_type" with the "notify" analytics event.
 */
enum class TrackingEventNameDto(val value: String) {
    NOTIFY_SALE("notify_sale"),
    NOTIFY_DAILY("notify_daily"),
    NOTIFY_FREE_CHAT("notify_free_chat")
}
