/*
 * Crops an image off the UI thread and hands the result back to a CropImageView. The constructor
 * used fixes the source: either a Uri, cropped with the requested width and height, or an
 * in-memory bitmap. doInBackground crops and then resizes through ImageCropper, and wraps any
 * exception in a CropOutcome. onPostExecute runs on the UI thread: it clears the view's pending
 * task, resets its crop state and passes the bitmap to the view's callback. The view is held
 * weakly, so if it is gone by then, nobody receives the bitmap and it is recycled.
 */
package com.welnoren.chatgpt_openai.base.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;

import app.support.lib.CropBitmapResult;
import app.support.lib.CropCallback;
import app.support.lib.CropOutcome;
import app.support.lib.CropResponseModel;
import app.support.lib.ImageCropper;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class CropImageTask extends AsyncTask {
   public final Bitmap bitmap;
   public final Context context;
   public final CropImageView.CropOptions options;
   public final boolean saveAsPng;
   public final int sampleSize;
   public final boolean flipHorizontally;
   public final boolean flipVertically;
   public final int fixAspectRatio;
   public final int reqHeight;
   public final int reqWidth;
   public final int outputWidth;
   public final int rotationDegrees;
   public final float[] cropPoints;
   public final Uri sourceUri;
   public final int outputHeight;
   /**
    * Held weakly so that a running task does not keep the view and its context alive; get() can
    * return null by the time onPostExecute runs.
    */
   public final WeakReference<CropImageView> cropImageViewRef;

   public CropImageTask(CropImageView cropImageView, Bitmap bitmap, float[] cropPoints, int sampleSize, boolean flipHorizontally, int rotationDegrees, int fixAspectRatio, int outputWidth, int outputHeight, boolean flipVertically, boolean saveAsPng, CropImageView.CropOptions options) {
      super();

      Intrinsics.checkNotNullParameter(cropImageView, "cropImageView");
      Intrinsics.checkNotNullParameter(cropPoints, "cropPoints");
      Intrinsics.checkNotNullParameter(options, "options");
      this.cropImageViewRef = new WeakReference<>(cropImageView);
      Context viewContext = cropImageView.getContext();
      Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
      this.context = viewContext;
      this.bitmap = bitmap;
      this.cropPoints = cropPoints;
      // Bitmap source: with no Uri, the request size is fixed at 0 because only the Uri branch
      // passes reqWidth and reqHeight to the cropper.
      this.sourceUri = null;
      this.sampleSize = sampleSize;
      this.flipHorizontally = flipHorizontally;
      this.rotationDegrees = rotationDegrees;
      this.fixAspectRatio = fixAspectRatio;
      this.outputWidth = outputWidth;
      this.outputHeight = outputHeight;
      this.flipVertically = flipVertically;
      this.saveAsPng = saveAsPng;
      this.options = options;
      this.reqWidth = 0;
      this.reqHeight = 0;

   }

   public CropImageTask(CropImageView cropImageView, Uri sourceUri, float[] cropPoints, int sampleSize, int reqWidth, int reqHeight, boolean flipHorizontally, int rotationDegrees, int fixAspectRatio, int outputWidth, int outputHeight, boolean flipVertically, boolean saveAsPng, CropImageView.CropOptions options) {
      super();

      Intrinsics.checkNotNullParameter(cropImageView, "cropImageView");
      Intrinsics.checkNotNullParameter(cropPoints, "cropPoints");
      Intrinsics.checkNotNullParameter(options, "options");
      this.cropImageViewRef = new WeakReference<>(cropImageView);
      Context viewContext = cropImageView.getContext();
      Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
      this.context = viewContext;
      this.sourceUri = sourceUri;
      this.cropPoints = cropPoints;
      this.sampleSize = sampleSize;
      this.flipHorizontally = flipHorizontally;
      this.rotationDegrees = rotationDegrees;
      this.fixAspectRatio = fixAspectRatio;
      this.outputWidth = outputWidth;
      this.outputHeight = outputHeight;
      this.reqWidth = reqWidth;
      this.reqHeight = reqHeight;
      this.flipVertically = flipVertically;
      this.saveAsPng = saveAsPng;
      this.options = options;
      // Uri source: the bitmap stays null, so doInBackground takes the Uri branch.
      this.bitmap = null;

   }

   /**
    * Returns null if cancelled before starting, or a CropOutcome holding the resized bitmap and
    * the result's sample size, or a CropOutcome holding the exception if any step throws.
    */
   public Object doInBackground(Object[] params) {
      Intrinsics.checkNotNullParameter((Void[])params, "params");
      CropOutcome outcome;

      try {
         boolean cancelled = this.isCancelled();
         outcome = null;
         if (!cancelled) {
            CropBitmapResult result;
            // The Uri is checked first, so a task built with a Uri never reads the bitmap field.
            if (this.sourceUri != null) {
               Rect emptyRect = ImageCropper.EMPTY_RECT;
               result = ImageCropper.cropUriSampled(this.context, this.sourceUri, this.cropPoints, this.sampleSize, this.reqWidth, this.reqHeight, this.flipHorizontally, this.rotationDegrees, this.fixAspectRatio, this.outputWidth, this.outputHeight, this.flipVertically, this.saveAsPng);
            } else {
               Bitmap source = this.bitmap;
               if (source == null) {
                  // With neither a Uri nor a bitmap, the method returns an outcome with no bitmap
                  // and sample size 1 instead of throwing.
                  return new CropOutcome((Bitmap)null, 1);
               }

               Rect emptyRect = ImageCropper.EMPTY_RECT;
               result = ImageCropper.cropBitmapSampled(source, this.cropPoints, this.sampleSize, this.flipHorizontally, this.rotationDegrees, this.fixAspectRatio, this.flipVertically, this.saveAsPng);
            }

            // The outcome carries the sample size from the crop result, not this task's sampleSize
            // field.
            int resultSampleSize = result.sampleSize;
            Bitmap cropped = result.bitmap;
            // A null cropped bitmap throws a NullPointerException here, and the catch below turns
            // it into an error outcome.
            Intrinsics.checkNotNull(cropped);
            // The resize step receives the cropped bitmap, the requested output width and height,
            // and the crop options.
            Bitmap resized = ImageCropper.resizeOutput(cropped, this.outputWidth, this.outputHeight, this.options);
            outcome = new CropOutcome(resized, resultSampleSize);
         }
      } catch (Exception e) {
         outcome = new CropOutcome(e);
      }

      return outcome;
   }

   /**
    * A null result means the task was cancelled before any work ran, so nothing is delivered or
    * recycled.
    */
   public void onPostExecute(Object result) {
      CropOutcome outcome = (CropOutcome)result;
      if (outcome != null) {
         // Cancellation is checked again because the task can be cancelled after the crop has
         // finished.
         boolean cancelled = this.isCancelled();
         Bitmap croppedBitmap = outcome.bitmap;
         if (!cancelled) {
            CropImageView view = this.cropImageViewRef.get();
            if (view != null) {
               // The view's task reference is cleared and its state is reset before the callback
               // runs.
               view.cropTask = null;
               view.resetCropState();
               CropCallback callback = view.cropCallbacks;
               if (callback != null) {
                  float[] viewCropPoints = view.getCropPoints();
                  view.getCropRect();
                  view.getWholeImageRect();
                  view.getRotatedDegrees();
                  // The callback gets the cropped bitmap together with the view's current crop
                  // points. If no callback is set, the method still returns here without recycling
                  // the bitmap.
                  callback.onCropped(new CropResponseModel(croppedBitmap, viewCropPoints));
               }
               return;
            }
         }

         // Nobody will receive the bitmap, so free it.
         if (croppedBitmap != null) {
            croppedBitmap.recycle();
         }

      }
   }
}
