/*
 * Turns a message list into JSON text and back with one shared Gson instance.
 */
package com.welnoren.chatgpt_openai.base.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Column converter for a message list, stored as JSON text.
 */
class ChatDetailConverter {
    private val gson = Gson()

    /**
     * Null or empty text gives an empty list.
     */
    fun toList(value: String?): List<ChatDetailDto> {
        if (value.isNullOrEmpty()) return emptyList()
        // The TypeToken keeps the element type so Gson builds ChatDetailDto objects; a JSON null
        // reads back as an empty list.
        return gson.fromJson<List<ChatDetailDto>>(value, object : TypeToken<List<ChatDetailDto>>() {}.type)
            ?: emptyList()
    }

    fun fromList(list: List<ChatDetailDto>): String = gson.toJson(list)
}
