/*
 * Success receives a raw HashMap, and failure carries no detail.
 */
package app.support;

import java.util.HashMap;

/** Hears a data request: its values, or that it failed. */
public interface SimpleDataCallback {
    void onSuccess(HashMap data);

    void onFail();
}
