/*
 * Tab keys; BottomBarFloating maps any constant but TYPE_HOME and TYPE_ART to the assistant view.
 */
package com.welnoren.chatgpt_openai.base.model

/**
 * The tabs of the main screen's bottom bar.
 */
enum class BottomFloatingType {
    TYPE_HOME,
    TYPE_ART,
    TYPE_ASSISTANT
}
