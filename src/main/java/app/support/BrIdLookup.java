/*
 * A static table from binding ids to their names, filled once when the class loads.
 */
package app.support;

import android.util.SparseArray;

/** Names of the app's binding-variable ids (BR), for DataBinderMapperImpl.convertBrIdToString. */
public final class BrIdLookup {
  public static final SparseArray<String> keys = new SparseArray<String>(3);

  static {
    keys.put(0, "_all");
    keys.put(1, "showIcon");
    keys.put(2, "title");
  }
}
