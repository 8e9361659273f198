/*
 * An IOException subclass that carries only the message passed to its constructor.
 */
package app.support;

import java.io.IOException;

public final class IoFailure extends IOException {
    public IoFailure(String str) {
        super(str);
    }
}
