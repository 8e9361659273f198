/*
 * Immutable failure outcome whose output data is always Data.EMPTY. Equality and hashing both go
 * through that data, so any two instances compare equal and hash alike.
 */
package app.support;

import androidx.work.Data;

public final class FailureResult
        implements ResultBase {
    public final Data outputData;

    public FailureResult() {
        super();
        this.outputData = Data.EMPTY;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z;
        if (this == object) {
            z = true;
        } else {
            z = false;
            if (object != null) {
                Class class_0 = object.getClass();
                z = false;
                // The exact class is compared rather than using instanceof, so only another
                // FailureResult can match.
                if (FailureResult.class == class_0) {
                    FailureResult other = (FailureResult) object;
                    boolean z3 = this.outputData.equals(other.outputData);
                    z = z3;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the class name's hash with the data's hash, which keeps it consistent with
        // equals.
        return FailureResult.class.getName().hashCode() * 31 + this.outputData.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure {" + "mOutputData=" + this.outputData + '}';
    }
}
