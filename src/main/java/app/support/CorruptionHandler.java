package app.support;

import androidx.datastore.core.CorruptionException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Replaces corrupt data with a value produced by the captured [produceNewData] callback. */
public final class CorruptionHandler extends ErrorHandler {
    public final Lambda handler;

    public CorruptionHandler(Function1 produceNewData) {
        this.handler = (Lambda) produceNewData;
    }

    @Override
    public final Object handleCorruption(CorruptionException corruptionException) {
        // Whatever the callback returns becomes the replacement data; exceptions it throws
        // propagate to the caller.
        return ((Function1) this.handler).invoke(corruptionException);
    }
}
