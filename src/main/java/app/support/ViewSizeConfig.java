/*
 * Provides DEFAULT and ALTERNATE, separate instances both constructed from the value 24.
 */
package app.support;

public final class ViewSizeConfig extends ResultUtils {
   public static final ViewSizeConfig DEFAULT = new ViewSizeConfig(24);
   public static final ViewSizeConfig ALTERNATE = new ViewSizeConfig(24);

   public ViewSizeConfig(int value) {
      super(value);
   }
}
