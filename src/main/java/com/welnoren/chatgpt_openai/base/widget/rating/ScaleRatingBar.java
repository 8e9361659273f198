/*
 * Fixes the bar at five stars in whole steps, but only when it is built with attributes; the
 * one-argument constructor keeps the defaults.
 */
package com.welnoren.chatgpt_openai.base.widget.rating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** The star rating of the rate dialog. */
public class ScaleRatingBar extends AppCompatRatingBar {
   public ScaleRatingBar(Context context) {
      super(context);
   }

   public ScaleRatingBar(Context context, AttributeSet attrs) {
      super(context, attrs);
      setNumStars(5);
      setStepSize(1f);
   }
}
