package com.welnoren.chatgpt_openai.base.model

import java.io.Serializable

/**
 * What a screen hands to the chat screen when it opens it: the prompt to start with. It travels in
 * the fragment's arguments, hence Serializable.
 */
data class DataBundleChat(
    val prompt: String = ""
) : Serializable
