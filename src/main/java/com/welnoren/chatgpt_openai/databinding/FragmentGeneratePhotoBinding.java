package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGeneratePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RecyclerView recyclerView3;

  protected FragmentGeneratePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1,
      RecyclerView recyclerView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.recyclerView3 = recyclerView3;
  }
}
