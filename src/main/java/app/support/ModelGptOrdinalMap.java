package app.support;

import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt;

/**
 * Switch map for {@link ModelGpt}: maps each constant's ordinal to the index of its switch case.
 */
public abstract class ModelGptOrdinalMap {

    /** Ordinal-to-case index map. */
    public static final int[] $SwitchMap$com$welnoren$chatgpt_openai$feature$chat$widget$ModelGpt;

    static {
        // Entries for constants absent at runtime stay 0, which a switch treats as the default
        // branch.
        int[] mapping = new int[ModelGpt.values().length];
        try {
            // NoSuchFieldError is caught so that a constant missing from the loaded enum only
            // drops its case instead of failing class initialisation.
            mapping[ModelGpt.LLAMA_4.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelGpt.GROK_3.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[ModelGpt.GHIBLI.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[ModelGpt.GEMINI_2_5.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }

        $SwitchMap$com$welnoren$chatgpt_openai$feature$chat$widget$ModelGpt = mapping;
    }
}
