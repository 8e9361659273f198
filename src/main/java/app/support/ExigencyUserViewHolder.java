/*
 * Passes the binding to BaseViewHolder and keeps the given ExigencyCallback in a final field.
 */
package app.support;

import com.welnoren.chatgpt_openai.databinding.ItemExigencyUserBinding;

public final class ExigencyUserViewHolder extends BaseViewHolder {
    public final ExigencyCallback callback;

    public ExigencyUserViewHolder(ItemExigencyUserBinding binding, ExigencyCallback callback) {
        super(binding);
        this.callback = callback;
    }
}
