/*
 * Full-screen viewer that starts hidden. show() stores the url, loads it into photoView3 with
 * Glide and makes the view visible. Close hides the view. Save and share both load the last shown
 * url through ImageShareLoader; save shows a toast through its callback.
 */
package com.welnoren.chatgpt_openai.feature.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.support.ImageShareLoader;
import com.bumptech.glide.Glide;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.base.util.CommonAction;
import com.welnoren.chatgpt_openai.databinding.LayoutDetailImageChatBinding;
import kotlin.Unit;

/** Full-screen view of an image in the chat (layout_detail_image_chat): close, save to the gallery, share. */
public class DetailImageView extends FrameLayout {
   private final LayoutDetailImageChatBinding binding;
   /**
    * Empty until show() is called; the buttons always use the url shown last.
    */
   private String imageUrl = "";

   public DetailImageView(Context context) {
      this(context, null);
   }

   public DetailImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      setVisibility(GONE);
      binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_detail_image_chat, this, true);
      binding.appCompatImageView1.setOnClickListener(v -> setVisibility(GONE));
      // Save and share use the same loader and differ only in the callback and the last argument;
      // only save has a callback, which shows the toast.
      binding.centerDrawableTextView4.setOnClickListener(v -> new ImageShareLoader(getContext(), 0).loadImage(imageUrl, new byte[0], new CommonAction(() -> {
         Toast.makeText(getContext(), R.string.saved_to_gallery, Toast.LENGTH_SHORT).show();
         return Unit.INSTANCE;
      }), false));
      binding.centerDrawableTextView5.setOnClickListener(v -> new ImageShareLoader(getContext(), 0).loadImage(imageUrl, new byte[0], null, true));
   }

   /** Shows the picture at [imageUrl] over the screen. */
   public void show(String imageUrl) {
      this.imageUrl = imageUrl;
      // Glide.with(this) ties the load to this view's lifecycle.
      Glide.with(this).load(imageUrl).into(binding.photoView3);
      setVisibility(VISIBLE);
   }
}
