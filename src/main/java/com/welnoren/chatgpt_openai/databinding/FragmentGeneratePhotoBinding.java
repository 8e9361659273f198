/*
 * Holds the photo-generation screen's views. An image view and a recycler view arrive through the
 * constructor, while the prompt field and the generate and set-wallpaper text views are found by
 * id under the root.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public abstract class FragmentGeneratePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RecyclerView recyclerView3;

  /** The prompt, generate and set-wallpaper views, which the mapper does not hand in. */
  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvSetWallpaper;

  /**
   * The three findViewById lookups run after super, on _root, so they find only views inside that
   * root.
   */
  protected FragmentGeneratePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1,
      RecyclerView recyclerView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.recyclerView3 = recyclerView3;
    this.etPrompt = _root.findViewById(R.id.etPrompt);
    this.tvGenerate = _root.findViewById(R.id.tvGenerate);
    this.tvSetWallpaper = _root.findViewById(R.id.tvSetWallpaper);
  }
}
