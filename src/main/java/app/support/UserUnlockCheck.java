/*
 * Reports whether the calling user is running unlocked, using the system UserManager service.
 */
package app.support;

import android.content.Context;
import android.os.UserManager;

public abstract class UserUnlockCheck {

   public static boolean isUserUnlocked2(Context ctx) {
      UserManager mgr = ctx.getSystemService(UserManager.class);
      return mgr.isUserUnlocked();
   }

}
