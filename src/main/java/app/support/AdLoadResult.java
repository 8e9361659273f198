/*
 * Describes an ad load outcome: whether it is ready, the loaded items, and the request behind it.
 */
package app.support;

import java.util.List;

public interface AdLoadResult extends ResultBase {
    boolean isReady();

    List getItems();

    AdRequest getRequest();
}
