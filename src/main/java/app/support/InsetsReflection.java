/*
 * Looks up, once when the class loads, the reflective handles needed to read a Drawable's optical
 * insets: the getOpticalInsets method and the left, top, right and bottom fields of
 * android.graphics.Insets. The lookups share one try block, so a single missing class, method or
 * field leaves all five handles null. Callers must check available before using any handle.
 */
package app.support;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {
   public static Method opticalInsetsMethod;
   public static Field insetLeftField;
   public static Field insetTopField;
   public static Field insetRightField;
   public static Field insetBottomField;
   /**
    * True only when every handle was found, in which case each static handle is non-null.
    */
   public static boolean available;

   static {
      Method method = null;
      Field left = null;
      Field top = null;
      Field right = null;
      Field bottom = null;
      boolean found;
      try {
         Class insetsClass = Class.forName("android.graphics.Insets");
         method = Drawable.class.getMethod("getOpticalInsets");
         left = insetsClass.getField("left");
         top = insetsClass.getField("top");
         right = insetsClass.getField("right");
         bottom = insetsClass.getField("bottom");
         // Reached only if all six lookups succeeded; if one fails part way, the handles already
         // found are discarded below.
         found = true;
      } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException ignored) {
         found = false;
      }

      if (found) {
         opticalInsetsMethod = method;
         insetLeftField = left;
         insetTopField = top;
         insetRightField = right;
         insetBottomField = bottom;
         available = true;
      } else {
         // Handles found before the failure are not kept.
         opticalInsetsMethod = null;
         insetLeftField = null;
         insetTopField = null;
         insetRightField = null;
         insetBottomField = null;
         available = false;
      }

   }
}
