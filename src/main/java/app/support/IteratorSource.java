/*
 * Wraps one source and builds an iterator from it by kind: an array, an Iterable, a suspend block
 * run as a coroutine sequence, a ready iterator, two wrapper kinds with kind 5 over a String, and
 * a delegate for any other kind.
 */
package app.support;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IteratorSource implements ElementSequence {
    public final Object source;
    public final int kind;

    public IteratorSource(SuspendLambda block) {
        this.kind = 2;
        this.source = (SuspendBody) block;
    }

    public IteratorSource(Object generator, int kind) {
        this.kind = kind;
        this.source = generator;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return Helpers.arrayIterator((Object[]) this.source);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                SuspendBody block = (SuspendBody) this.source;
                SequenceIterator sequenceIterator = new SequenceIterator();
                // Each call starts a new coroutine from the block, so iterations do not share
                // progress.
                sequenceIterator.nextStep = CallbackBase.createCoroutine((SuspendLambda) block, sequenceIterator, sequenceIterator);
                return sequenceIterator;
            case 3:
                // The same iterator comes back on each call, so a second call continues where the
                // first stopped.
                return (Iterator) this.source;
            case 4:
                return new SourceIterator(this.source, 0);
            case 5:
                final String source = (String) this.source;
                return new StringIterator(source);
            default:
                return new DelegatingIterator(this);
        }
    }
}
