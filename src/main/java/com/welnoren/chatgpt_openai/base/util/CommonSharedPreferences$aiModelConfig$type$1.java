package com.welnoren.chatgpt_openai.base.util;

import com.google.gson.reflect.TypeToken;
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelAiConfig;

/** Gson's type of the stored model override ("key_ai_model_config"). */
public final class CommonSharedPreferences$aiModelConfig$type$1 extends TypeToken<ModelAiConfig> {
}
