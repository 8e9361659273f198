/*
 * Turns a string list into JSON text and back with one Gson instance; a stored JSON null, like
 * null or empty text, reads back as an empty list.
 */
package com.welnoren.chatgpt_openai.base.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Column converter for a list of strings, stored as JSON text.
 */
class ListStringConverter {
    private val gson = Gson()

    /**
     * Null or empty text gives an empty list.
     */
    fun toList(value: String?): List<String> {
        if (value.isNullOrEmpty()) return emptyList()
        return gson.fromJson<List<String>>(value, object : TypeToken<List<String>>() {}.type)
            ?: emptyList()
    }

    fun fromList(list: List<String>): String = gson.toJson(list)
}
