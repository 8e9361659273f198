/*
 * Each constant holds the name string used in requests. getActiveModelValue and getApiModel both
 * pass through to ModelGptKt.getActiveModelValue, so they return the same name for any model.
 * Companion gives callers access to the helpers in ModelGptKt.
 */
package com.welnoren.chatgpt_openai.feature.chat.widget;

import app.support.ModelGptKt;

/**
 * The AI models a chat can use. The value is the model's name in requests and in the remote
 * config; the remote config may still send another model name instead (see ModelGptKt).
 */
public enum ModelGpt {
    GPT_4O("gpt-4o"),
    GPT_4O_MINI("gpt-4o-mini"),
    GPT_ART("gpt-art"),
    GPT_3_5("gpt-3.5-turbo"),
    DEEP_SEEK("deepseek"),
    GROK_3("grok-3"),
    GHIBLI("ghibli"),
    LLAMA_4("llama-4"),
    GEMINI_2_5("gemini-2.5");

    /** The helpers over the models, under the name Kotlin callers reach them by. */
    public static final ModelGptKt Companion = new ModelGptKt();

    /**
     * These strings are sent as-is and match the names in the remote config, so changing one
     * changes what is requested.
     */
    private final String value;

    ModelGpt(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /** The model name to send for model: the remote config's model when it is enabled. */
    public static String getActiveModelValue(ModelGpt model) {
        return ModelGptKt.getActiveModelValue(model);
    }

    /** The model name a streamed chat asks for; the same rule as getActiveModelValue. */
    public static String getApiModel(ModelGpt model) {
        return ModelGptKt.getActiveModelValue(model);
    }
}
