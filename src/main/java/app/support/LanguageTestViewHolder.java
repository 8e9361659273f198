/*
 * Holds a language-test item binding together with a callback. A null callback fails at
 * construction.
 */
package app.support;

import com.welnoren.chatgpt_openai.databinding.ItemLanguageTestV1Binding;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageTestViewHolder extends BaseViewHolder {
    public final LanguageCallback callback;

    public LanguageTestViewHolder(ItemLanguageTestV1Binding binding, LanguageCallback callback) {
        super(binding);
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }
}
