/*
 * Draws a circular progress indicator within bounds inset 5 pixels from the view's edges. It
 * paints a filled disc, then an arc over the unfinished part, then a 5-pixel stroke over the
 * finished part. updateProgress stores the new fraction and requests a redraw. onSizeChanged
 * recomputes the bounds and sends the stack trace of any failure to each handler of the owner's
 * registry.
 */
package app.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class CircularProgressView extends View implements ProgressListener {
   public RectF bounds;
   public final Paint arcPaint;
   public float progress;
   public final Paint fillPaint;
   public final Paint strokePaint;
   public final HostContainer owner;

   public CircularProgressView(Context context, ProgressStyle style, HostContainer owner) {
      super(context);
      this.owner = owner;
      Paint paint = new Paint();
      // The colors come from the style as strings; each cast assumes the style field holds a
      // String.
      paint.setColor(AdViewLoader.parseColor((String)style.arcColor));
      paint.setStyle(Paint.Style.STROKE);
      this.arcPaint = paint;
      paint = new Paint();
      paint.setColor(AdViewLoader.parseColor((String)style.strokeColor));
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(5.0F);
      this.strokePaint = paint;
      paint = new Paint();
      paint.setColor(AdViewLoader.parseColor((String)style.fillColor));
      this.fillPaint = paint;
      // At construction the view usually has no size yet, so width and height are 0 and this rect
      // is inverted (5, 5, -5, -5) until onSizeChanged replaces it.
      RectF rect = new RectF(5.0F, 5.0F, (float)this.getWidth() - 5.0F, (float)this.getHeight() - 5.0F);
      this.bounds = rect;
      this.progress = 0.0F;
   }

   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      RectF rect = this.bounds;
      canvas.drawOval(rect, this.fillPaint);
      rect = this.bounds;
      // Both arcs start at the top, since 270 and -90 name the same angle. With progress 0.25,
      // this arc sweeps -270 degrees counter-clockwise over the unfinished part. The next one
      // sweeps +90 clockwise over the finished part, so together they close the circle.
      canvas.drawArc(rect, 270.0F, -(360.0F - this.progress * 360.0F), false, this.arcPaint);
      rect = this.bounds;
      canvas.drawArc(rect, -90.0F, this.progress * 360.0F, false, this.strokePaint);
   }

   public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      try {
         // The 5-pixel inset matches the stroke width, keeping the stroke inside the view.
         this.bounds = new RectF(5.0F, 5.0F, (float)width - 5.0F, (float)height - 5.0F);
         this.invalidate();
      } catch (Throwable error) {
         // 6 is Android's Log.ERROR priority.
         int priority = 6;
         String stackTrace = Log.getStackTraceString(error);
         Iterator iterator = ((ArrayList) ((ListenerRegistry)this.owner.registry).getHandlers()).iterator();

         while(iterator.hasNext()) {
            ErrorHandler handler = (ErrorHandler)iterator.next();
            LogDispatcher.log(priority, handler.tag, stackTrace, handler.target);
         }
      }

   }

   @Override
   public void updateProgress(ProgressEvent event) {
      // Read as a fraction from 0 to 1: at 1 the finished stroke covers the full circle and the
      // unfinished arc has zero sweep.
      this.progress = event.progress;
      this.invalidate();
   }
}
