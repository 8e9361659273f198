/*
 * Shows reply text written with ** markers as bold runs: the text is split on the markers, and
 * every part closed by a later marker is set bold. Any inherited typing is halted first.
 */
package com.welnoren.chatgpt_openai.base.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

/** Text view of a bot reply: types a fresh reply out, or shows markdown text, with **bold** runs drawn bold. */
public class MarkdownTextviewWriting extends CommonTextViewWriting {
   public MarkdownTextviewWriting(Context context) {
      super(context);
   }

   public MarkdownTextviewWriting(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void setMarkdownText(String markdown) {
      // A recycled row stops typing the reply it showed before.
      this.typingHandler.removeCallbacks(this.typingRunnable);
      this.isAnimating = false;
      SpannableStringBuilder builder = new SpannableStringBuilder();
      // The -1 limit keeps empty trailing parts: "**b**" splits to "", "b", "", so b goes bold;
      // without it the last "" is dropped and b counts as unpaired. Null reads as one empty part.
      String[] parts = (markdown == null ? "" : markdown).split("\\*\\*", -1);
      for (int i = 0; i < parts.length; i++) {
         int start = builder.length();
         builder.append(parts[i]);
         // Odd parts stand between a pair of ** markers; an unpaired last marker stays plain.
         if (i % 2 == 1 && i < parts.length - 1) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         } else if (i % 2 == 1) {
            // Puts back the marker the split removed: "a **b" gives parts "a ", "b" and shows "a
            // **b".
            builder.insert(start, "**");
         }
      }
      setText(builder);
   }
}
