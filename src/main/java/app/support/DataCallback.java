/*
 * Result callback with two paths: onSuccess gets the values as a raw HashMap, and onFail gets the
 * error.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKError;

import java.util.HashMap;

/** Hears a data request: its values, or the error. */
public interface DataCallback {
    void onSuccess(HashMap data);

    void onFail(IKError error);
}
