/*
 * setImageBitmap resets the crop window to the whole bitmap and the rotation to 0. setCropRect
 * clips a new window to the image. onDraw outlines the window by mapping it through the image
 * matrix. getCroppedImageAsync hands the bitmap, the window's four corners and the rotation to a
 * new CropImageTask, after cancelling any earlier one, and resetCropState clears cropTask once a
 * crop ends.
 */
package com.welnoren.chatgpt_openai.base.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.support.lib.CropCallback;

/**
 * The image of the crop screen, with its crop window (the whole image until one is set); a crop
 * runs off the main thread (CropImageTask) and ends in cropCallbacks.
 */
public class CropImageView extends AppCompatImageView {
   /** How the cropped image is resized to the asked output size. */
   public enum CropOptions {
      NONE, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT
   }

   /** The crop running now, if any. */
   public CropImageTask cropTask;

   /** Told each crop's result. */
   public CropCallback cropCallbacks;

   /**
    * The bitmap last set; while it is null, onDraw draws no window.
    */
   private Bitmap bitmap;
   /**
    * Kept in bitmap pixels, not view pixels; getCropRect hands out a copy, so callers cannot
    * change it.
    */
   private final Rect cropRect = new Rect();
   /**
    * Always kept in 0 to 359.
    */
   private int rotatedDegrees;
   private final Paint windowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

   public CropImageView(Context context) {
      this(context, null);
   }

   public CropImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      windowPaint.setStyle(Paint.Style.STROKE);
      windowPaint.setStrokeWidth(4f);
      windowPaint.setColor(Color.WHITE);
   }

   @Override
   public void setImageBitmap(Bitmap bm) {
      super.setImageBitmap(bm);
      bitmap = bm;
      // A new image drops the old window and rotation, which described the previous image.
      cropRect.set(getWholeImageRect());
      rotatedDegrees = 0;
      invalidate();
   }

   /** The crop window, in the image's pixels (kept inside the image). */
   public void setCropRect(Rect rect) {
      cropRect.set(rect);
      // intersect shrinks cropRect to the overlap, or returns false and leaves it unchanged when
      // there is none. For example, (500,500,600,600) on a 400x300 image falls back to the whole
      // image.
      if (!cropRect.intersect(getWholeImageRect())) {
         cropRect.set(getWholeImageRect());
      }
      invalidate();
   }

   public Rect getCropRect() {
      return new Rect(cropRect);
   }

   public Rect getWholeImageRect() {
      // Empty when there is no bitmap, so setCropRect then produces an empty window.
      return bitmap == null ? new Rect() : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
   }

   /** Turns the cropped image by degrees more (a multiple of 90). */
   public void rotateImage(int degrees) {
      // In Java, degrees % 360 can be negative, and adding 360 before the final % keeps the result
      // in range. Example: 90 followed by -180 gives (90 - 180 + 360) % 360 = 270.
      rotatedDegrees = (rotatedDegrees + degrees % 360 + 360) % 360;
   }

   public int getRotatedDegrees() {
      return rotatedDegrees;
   }

   /** The crop window's corners in the image: left-top, right-top, right-bottom, left-bottom (x, y pairs). */
   public float[] getCropPoints() {
      // For example, a window of (10,20,110,220) gives 10,20, 110,20, 110,220, 10,220.
      return new float[] {cropRect.left, cropRect.top, cropRect.right, cropRect.top,
            cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom};
   }

   /**
    * Crops the shown image off the main thread, resized to outputWidth x outputHeight by options;
    * cropCallbacks gets the result. A crop still running is cancelled.
    */
   @SuppressWarnings("deprecation")
   public void getCroppedImageAsync(int outputWidth, int outputHeight, CropOptions options) {
      if (cropTask != null) {
         // cancel(true) may interrupt the running crop, since its result is no longer wanted once
         // a new crop starts.
         cropTask.cancel(true);
      }
      // The corner array is a fresh copy taken now, so moving the window later does not change
      // this crop.
      cropTask = new CropImageTask(this, bitmap, getCropPoints(), 1, false, rotatedDegrees, 0, outputWidth, outputHeight, false, false, options);
      // The task reads its (empty) parameters as Void[].
      cropTask.execute((Object[]) new Void[0]);
   }

   /** The crop has ended: nothing runs any more. */
   public void resetCropState() {
      cropTask = null;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Without an image there is no window to draw.
      if (bitmap == null) {
         return;
      }
      // The window is drawn where the image matrix puts the crop rectangle.
      RectF window = new RectF(cropRect);
      Matrix matrix = getImageMatrix();
      // The image matrix takes bitmap pixels to where the image sits inside the content area, so
      // mapRect turns the window into those coordinates.
      matrix.mapRect(window);
      // The image matrix leaves out padding, so the window is shifted by it to line up with the
      // drawn image.
      window.offset(getPaddingLeft(), getPaddingTop());
      canvas.drawRect(window, windowPaint);
   }
}
