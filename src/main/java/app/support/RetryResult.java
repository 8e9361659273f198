/*
 * A retry outcome with no state. Every instance equals every other, hashes alike and prints as
 * Retry, and its output data is empty.
 */
package app.support;

import androidx.work.Data;

/** The outcome of work that asks to be run again later. */
public final class RetryResult implements ResultBase {
    public final Data outputData = Data.EMPTY;

    @Override
    public boolean equals(Object object) {
        // Compares by exact class, and a null argument gives false.
        return object != null && object.getClass() == RetryResult.class;
    }

    @Override
    public int hashCode() {
        return RetryResult.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Retry";
    }
}
