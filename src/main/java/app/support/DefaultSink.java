/*
 * No-op ClassResultSink: both callbacks ignore their arguments, so passing it discards every
 * result.
 */
package app.support;

import java.util.ArrayList;

/**
 * The sink for callers that want none: it drops whatever it receives.
 */
public final class DefaultSink implements ClassResultSink {
    public final int kind;

    public DefaultSink(int kind) {
        this.kind = kind;
    }

    /**
     * The entries list is neither read nor changed.
     */
    @Override
    public void addEntries(ClassDescriptor classDescriptor, ArrayList annotatedElements) {
    }

    @Override
    public void addRoot(Root root) {
    }
}
