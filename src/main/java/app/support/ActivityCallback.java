/*
 * Callback interface that receives the FragmentActivity once it is attached.
 */
package app.support;

import androidx.fragment.app.FragmentActivity;

/** Told when an activity is attached. */
public interface ActivityCallback {
    void onActivityAttached(FragmentActivity activity);
}
