/*
 * Two callbacks for a chat reply row, selected by kind: kind 0 forwards a tap to the holder's
 * onSeeMoreClick, and any other kind runs when typing finishes. The finishing path calls
 * onTypingDone, then for see-more items it appends the see-more text and makes the see-more phrase
 * clickable with a span whose action is a new kind-0 SeeMoreAction. Last, it shows the row's
 * actions unless the item is still typing.
 */
package app.support;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.welnoren.chatgpt_openai.base.customview.MarkdownTextviewWriting;
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto;
import com.welnoren.chatgpt_openai.databinding.ChatItemListLeftBinding;
import com.chatbot.ai.aichat.openaibot.chat.R;

import kotlin.jvm.functions.Function0;
import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SeeMoreAction implements Function0 {
    public final int kind;
    public final ChatLeftViewHolder owner;

    public SeeMoreAction(ChatLeftViewHolder obj, int dir) {
        this.kind = dir;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0;
        switch (this.kind) {
            case 0:
                function0 = this.owner.onSeeMoreClick;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                ChatLeftViewHolder holder = this.owner;
                function0 = holder.onTypingDone;
                if (function0 != null) {
                    function0.invoke();
                }
                ChatDetailDto chatItem = holder.chatItem;
                if (chatItem != null && chatItem.isSeeMore()) {
                    MarkdownTextviewWriting textView = ((ChatItemListLeftBinding) holder.binding).chatItemListLeftText;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText());
                    holder.seeMoreText = spannableStringBuilder;
                    spannableStringBuilder.append(textView.getContext().getString(R.string.str_see_more_1));
                    // LinkMovementMethod lets taps on the text reach the clickable span.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    String string = textView.getContext().getString(R.string.str_see_more);
                    Profileadapter profileadapter = new Profileadapter(new SeeMoreAction(holder, 0), 3);
                    try {
                        SpannableStringBuilder spannableStringBuilder2 = holder.seeMoreText;
                        // The span is set only when the see-more phrase is non-empty and present,
                        // covering its first occurrence, e.g. a phrase at index 40 with length 8
                        // spans 40 to 48; an IndexOutOfBoundsException is logged instead of
                        // propagating.
                        if (spannableStringBuilder2 != null && StringsKt.contains(spannableStringBuilder2, string, false) && string.length() > 0 && (spannableStringBuilder = holder.seeMoreText) != null) {
                            spannableStringBuilder.setSpan(new SeeMoreSpan(profileadapter), StringsKt.indexOf(holder.seeMoreText, string, 0, false), StringsKt.indexOf(holder.seeMoreText, string, 0, false) + string.length(), 0);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        MarkdownUtil.logError("addClickablePartTextViewResizable,2 error=".concat(ExceptionsKt.stackTraceToString(e)));
                    }
                    textView.setText(holder.seeMoreText, TextView.BufferType.SPANNABLE);
                }
                ChatDetailDto chatItem2 = holder.chatItem;
                // Actions are hidden while the item is typing and shown otherwise.
                holder.setActionsVisible(!chatItem2.isTyping());
                return Unit.INSTANCE;
        }
    }
}
