package com.welnoren.chatgpt_openai.base.util

/** An action a screen hands to a helper, run when the helper is done. */
class CommonAction(var onAction: (() -> Unit)? = null)
