/*
 * Binds the Ghibli image chat screen by looking up ten views by id, from the back and new-chat
 * text and prompt counter to the prompt field, generate button, overlay and detail image view.
 * Callers go through inflate, which inflates the layout and hands the result to the constructor.
 * The constructor then fills every field once.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.feature.chat.widget.DetailImageView;

/** Binding of fragment_generate_art_ghibli, the Ghibli image chat; the layout is inflated here, not through the mapper. */
public class FragmentGenerateArtGhibliBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvPromptsLeft;

  @NonNull
  public final TextView tvNewChat;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView btnPickPhoto;

  @NonNull
  public final EditText edtPrompt;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final FrameLayout overlayView;

  @NonNull
  public final DetailImageView detailImageView;

  /**
   * Passes null as the binding component and 0 as the field count, then resolves each id under
   * root. Each findViewById result is cast to the field's type at assignment, so a view of another
   * class under that id throws ClassCastException here.
   */
  protected FragmentGenerateArtGhibliBinding(@NonNull View root) {
    super(null, root, 0);
    this.ivBack = root.findViewById(R.id.ivBack);
    this.tvPromptsLeft = root.findViewById(R.id.tvPromptsLeft);
    this.tvNewChat = root.findViewById(R.id.tvNewChat);
    this.rvImages = root.findViewById(R.id.rvImages);
    this.ivPhoto = root.findViewById(R.id.ivPhoto);
    this.btnPickPhoto = root.findViewById(R.id.btnPickPhoto);
    this.edtPrompt = root.findViewById(R.id.edtPrompt);
    this.btnGenerate = root.findViewById(R.id.btnGenerate);
    this.overlayView = root.findViewById(R.id.overlayView);
    this.detailImageView = root.findViewById(R.id.detailImageView);
  }

  /**
   * With attachToParent true, LayoutInflater returns parent instead of the new layout. In that
   * case parent becomes root and each lookup searches parent's whole subtree.
   */
  @NonNull
  public static FragmentGenerateArtGhibliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return new FragmentGenerateArtGhibliBinding(inflater.inflate(R.layout.fragment_generate_art_ghibli, parent, attachToParent));
  }
}
