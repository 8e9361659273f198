/*
 * Concrete streaming chat binding: a static table maps each R.id to a binding slot number, and the
 * constructor hands twenty-three ready views and nested bindings, with a local field count of 0,
 * to FragmentChatBoxWithStreamChatBinding. No state is kept here; all references live in the
 * parent's final fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.feature.chat.widget.ControlVoiceView;
import com.welnoren.chatgpt_openai.feature.chat.widget.DetailImageView;
import com.welnoren.chatgpt_openai.feature.chat.widget.LayoutBottomBoxChat;

public class FragmentChatBoxWithStreamChatBindingImpl extends FragmentChatBoxWithStreamChatBinding {
  /**
   * Filled once at class load and shared by all instances; a repeated R.id key would overwrite its
   * earlier slot, so each id must be put only once.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 belong to the two nested bindings; slots 0 to 2, 8, 24 and 25 have no id
    // entry, and rootLayout has no key.
    sViewsWithIds.put(R.id.layoutModelGpt, 3);
    sViewsWithIds.put(R.id.layoutSuggestQuestion, 4);
    sViewsWithIds.put(R.id.appCompatImageView5, 5);
    sViewsWithIds.put(R.id.appCompatTextView6, 6);
    sViewsWithIds.put(R.id.appCompatImageView7, 7);
    sViewsWithIds.put(R.id.nestedScrollView, 9);
    sViewsWithIds.put(R.id.recyclerView10, 10);
    sViewsWithIds.put(R.id.constraintLayout11, 11);
    sViewsWithIds.put(R.id.appCompatImageView12, 12);
    sViewsWithIds.put(R.id.appCompatTextView13, 13);
    sViewsWithIds.put(R.id.appCompatTextView14, 14);
    sViewsWithIds.put(R.id.recyclerView15, 15);
    sViewsWithIds.put(R.id.appCompatTextView16, 16);
    sViewsWithIds.put(R.id.bottomBoxChat17, 17);
    // Unnumbered names still get slots: nestedScrollView at 9, controlVoiceView at 18 and
    // loadingView at 21.
    sViewsWithIds.put(R.id.controlVoiceView, 18);
    sViewsWithIds.put(R.id.detailImageView19, 19);
    sViewsWithIds.put(R.id.linearLayoutCompat20, 20);
    sViewsWithIds.put(R.id.loadingView, 21);
    sViewsWithIds.put(R.id.relativeLayout22, 22);
    sViewsWithIds.put(R.id.appCompatImageView23, 23);
    sViewsWithIds.put(R.id.recyclerView26, 26);
    sViewsWithIds.put(R.id.appCompatTextView27, 27);
  }

  public FragmentChatBoxWithStreamChatBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView appCompatImageView23, AppCompatTextView appCompatTextView27, RecyclerView recyclerView10, ConstraintLayout rootLayout, ControlVoiceView controlVoiceView, DetailImageView detailImageView19, FrameLayout loadingView, NestedScrollView nestedScrollView, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView12, LayoutModelGptBinding layoutModelGpt, LayoutBottomBoxChat bottomBoxChat17, ItemSuggestChatQuestionBinding layoutSuggestQuestion, LinearLayoutCompat linearLayoutCompat20, ConstraintLayout constraintLayout11, RelativeLayout relativeLayout22, RecyclerView recyclerView15, RecyclerView recyclerView26, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView13) {
    // Arguments pass through in the received order, matching the parent's parameter order position
    // for position; because types repeat, a swap here compiles silently.
    super(bindingComponent, root, 0, appCompatImageView23, appCompatTextView27, recyclerView10, rootLayout, controlVoiceView, detailImageView19, loadingView, nestedScrollView, appCompatImageView5, appCompatImageView7, appCompatImageView12, layoutModelGpt, bottomBoxChat17, layoutSuggestQuestion, linearLayoutCompat20, constraintLayout11, relativeLayout22, recyclerView15, recyclerView26, appCompatTextView14, appCompatTextView6, appCompatTextView16, appCompatTextView13);
  }
}
