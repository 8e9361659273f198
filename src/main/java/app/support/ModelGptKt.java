/*
 * Helpers for the ModelGpt enum. They map a model to an analytics event name and to a localized
 * title, parse a stored value string back into a model, and pick the model value to use. That last
 * step reads an AI model config saved as JSON in shared preferences. When the config is absent or
 * disabled, it falls back to the given model.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.welnoren.chatgpt_openai.base.util.CommonSharedPreferences$aiModelConfig$type$1;
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelAiConfig;
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt;
import com.welnoren.chatgpt_openai.feature.chat.widget.SelectModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.NoWhenBranchMatchedException;

public final class ModelGptKt {

   /**
    * Each model with a case gets its own click event name. A constant without a case throws
    * NoWhenBranchMatchedException instead of returning.
    */
   public static String analyticsEventName(ModelGpt model) {
      BaseEncoder.checkParameter(model, "<this>");
      String eventName;
      switch(model) {
         case GPT_4O:
            eventName = "gpt_4o_clicked";
            break;
         case GPT_4O_MINI:
            eventName = "gpt_4o_mini_clicked";
            break;
         case GPT_ART:
            eventName = "ai_art_generator_clicked";
            break;
         case GPT_3_5:
            eventName = "gpt_3_5_clicked";
            break;
         case DEEP_SEEK:
            eventName = "deepseek_ai_clicked";
            break;
         case GROK_3:
            eventName = "grok3_clicked";
            break;
         case GHIBLI:
            eventName = "ghibli_clicked";
            break;
         case LLAMA_4:
            eventName = "llama_4_clicked";
            break;
         case GEMINI_2_5:
            eventName = "gemini_2_5_clicked";
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return eventName;
   }

   /**
    * Only these five models are tried, in this order, each by exact, case-sensitive equality with
    * getValue. For example, GROK_3's value fails the LLAMA_4 test and matches on the second. Any
    * other string gives null, so callers must handle null.
    */
   public static ModelGpt fromValue(String value) {
      BaseEncoder.checkParameter(value, "value");
      ModelGpt model = ModelGpt.LLAMA_4;
      if(!value.equals(model.getValue())) {
         model = ModelGpt.GROK_3;
         if(!value.equals(model.getValue())) {
            model = ModelGpt.GHIBLI;
            if(!value.equals(model.getValue())) {
               model = ModelGpt.DEEP_SEEK;
               if(!value.equals(model.getValue())) {
                  model = ModelGpt.GEMINI_2_5;
                  if(!value.equals(model.getValue())) {
                     model = null;
                  }
               }
            }
         }
      }

      return model;
   }

   /**
    * Six models map to their own SelectModel title resource. Every other model falls to the
    * default branch.
    */
   public static String localizedTitle(ModelGpt model, Context context) {
      BaseEncoder.checkParameter(model, "<this>");
      String title;
      switch(model) {
         case GPT_4O:
            SelectModel.Companion.getClass();
            title = context.getString(SelectModel.modelGpt4o.getTitle());
            BaseEncoder.checkResult(title, "getString(...)");
            break;
         case GPT_4O_MINI:
            SelectModel.Companion.getClass();
            title = context.getString(SelectModel.modelGpt4Mini.getTitle());
            BaseEncoder.checkResult(title, "getString(...)");
            break;
         case DEEP_SEEK:
            SelectModel.Companion.getClass();
            title = context.getString(SelectModel.modelDeepSeek.getTitle());
            BaseEncoder.checkResult(title, "getString(...)");
            break;
         case GROK_3:
            SelectModel.Companion.getClass();
            title = context.getString(SelectModel.modelGrok3.getTitle());
            BaseEncoder.checkResult(title, "getString(...)");
            break;
         case LLAMA_4:
            SelectModel.Companion.getClass();
            title = context.getString(SelectModel.modelLlama4.getTitle());
            BaseEncoder.checkResult(title, "getString(...)");
            break;
         case GEMINI_2_5:
            SelectModel.Companion.getClass();
            title = context.getString(SelectModel.modelGemini.getTitle());
            BaseEncoder.checkResult(title, "getString(...)");
            break;
         // Models without their own case, such as GPT_ART, GPT_3_5 and GHIBLI, show the GPT-4o
         // title.
         default:
            SelectModel.Companion.getClass();
            title = context.getString(SelectModel.modelGpt4o.getTitle());
            BaseEncoder.checkResult(title, "getString(...)");
      }

      return title;
   }


   /**
    * Returns the configured model value when the stored config is enabled, otherwise the
    * receiver's own value.
    */
   public static String getActiveModelValue(ModelGpt defaultModel) {
      BaseEncoder.checkParameter(defaultModel, "<this>");
      AppPreferences.Companion.getInstance();
      SharedPreferences preferences = AppPreferences.getSharedPrefs();
      String json = null;
      // With no preferences, json stays null and the default config is used.
      if(preferences != null) {
         json = preferences.getString("key_ai_model_config", null);
      }

      ModelAiConfig config;
      // An empty stored string counts the same as no stored config.
      if(json != null && json.length() != 0) {
         // The anonymous type object supplies the target Type that Gson parses the JSON into.
         Type type = (new CommonSharedPreferences$aiModelConfig$type$1()).getType();
         Object parsed = (new Gson()).fromJson(json, type);
         BaseEncoder.checkResult(parsed, "fromJson(...)");
         config = (ModelAiConfig)parsed;
      } else {
         ModelAiConfig.Companion.getClass();
         config = ModelAiConfig.default_;
      }

      // For example, a stored config with enable true and modelConfig "x" returns "x", while
      // enable false returns defaultModel.getValue().
      return config.getEnable() ? config.getModelConfig() : defaultModel.getValue();
   }
}
