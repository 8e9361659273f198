/*
 * Adapts an IteratorSource's sequence to java.util.Iterator. The sequence iterator is created on
 * the first hasNext or next and reused after that.
 */
package app.support;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Iterates the sequence an IteratorSource wraps, taking its iterator on first use.
 */
public final class DelegatingIterator implements Iterator {
    public final IteratorSource owner;
    private Iterator delegate;

    public DelegatingIterator(IteratorSource owner) {
        this.owner = owner;
    }

    private Iterator delegate() {
        if (this.delegate == null) {
            // owner.source must be a Sequence; it is read only once, so a later change to it is
            // not seen.
            this.delegate = ((Sequence) this.owner.source).iterator();
        }
        return this.delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate().hasNext();
    }

    @Override
    public Object next() {
        return delegate().next();
    }
}
