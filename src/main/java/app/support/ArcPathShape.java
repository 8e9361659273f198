/*
 * Builds a rounded corner as a quarter arc of radius radius times factor, running from the left
 * edge up to the top.
 */
package app.support;

import com.google.android.material.shape.ShapePath;

public final class ArcPathShape extends AppContextHolder {
   @Override
   public final void buildCornerPath(ShapePath path, float factor, float radius) {
      path.reset(0.0F, radius * factor, 180.0F, 90.0F);
      // factor now holds the arc's width and height
      factor = radius * 2.0F * factor;
      path.addArc(0.0F, 0.0F, factor, factor, 180.0F, 90.0F);
   }
}
