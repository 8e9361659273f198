/*
 * Holds three HashMap references in final fields. The maps are stored as passed, not copied, and
 * stay mutable.
 */
package app.support;

import java.util.HashMap;

public final class ThreeMaps {
   public final HashMap firstMap;
   public final HashMap secondMap;
   public final HashMap thirdMap;

   public ThreeMaps(HashMap firstMap, HashMap secondMap, HashMap thirdMap) {
      super();
      this.firstMap = firstMap;
      this.secondMap = secondMap;
      this.thirdMap = thirdMap;
   }
}
