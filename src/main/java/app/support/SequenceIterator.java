/*
 * Drives a suspending sequence body as an Iterator. yield and yieldAll store the next value or
 * inner iterator, set the state and save the continuation before suspending. hasNext resumes that
 * continuation whenever no element is waiting. resumeWith marks the body's end, and a failure
 * thrown by the body surfaces out of hasNext. The state ties these together: NOT_READY and
 * MANY_NOT_READY mean the body must run again, READY and MANY_READY mean an element waits, DONE
 * ends iteration, and FAILED means the body threw.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.SequenceScope;

/**
 * Iterator of a sequence built by a suspending body: hasNext runs the body (nextStep) until it
 * yields a value or an iterator, or ends.
 */
public final class SequenceIterator extends SequenceScope implements Iterator, Continuation {
    private static final int NOT_READY = 0;
    private static final int MANY_NOT_READY = 1;
    private static final int MANY_READY = 2;
    private static final int READY = 3;
    private static final int DONE = 4;
    private static final int FAILED = 5;

    private int state;
    private Object nextValue;
    private Iterator nextIterator;
    /**
     * Must hold the body's start before the first hasNext, since NOT_READY resumes it; it is
     * cleared before each resume, so one step is never resumed twice.
     */
    public Continuation nextStep;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (this.state) {
                case NOT_READY:
                    break;
                case MANY_NOT_READY:
                    // An exhausted inner iterator is dropped, and the body is resumed for more
                    // elements.
                    if (this.nextIterator.hasNext()) {
                        this.state = MANY_READY;
                        return true;
                    }
                    this.nextIterator = null;
                    break;
                case DONE:
                    return false;
                case READY:
                case MANY_READY:
                    return true;
                default:
                    throw exceptionalState();
            }
            // Failed until the body yields or ends, so an exception from it leaves FAILED.
            this.state = FAILED;
            Continuation step = this.nextStep;
            this.nextStep = null;
            // Resuming runs the body to its next yield, yieldAll or end. Each of those sets the
            // state, so the loop then reads the new one.
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        switch (this.state) {
            case NOT_READY:
            case MANY_NOT_READY:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // After hasNext succeeds the state is READY or MANY_READY, so this recursion goes
                // at most one level deep.
                return next();
            case MANY_READY:
                this.state = MANY_NOT_READY;
                return this.nextIterator.next();
            case READY:
                this.state = NOT_READY;
                Object result = this.nextValue;
                // Clearing nextValue drops this iterator's reference to the element just handed
                // out.
                this.nextValue = null;
                return result;
            default:
                throw exceptionalState();
        }
    }

    private RuntimeException exceptionalState() {
        if (this.state == DONE) {
            return new NoSuchElementException();
        }
        if (this.state == FAILED) {
            return new IllegalStateException("Iterator has failed.");
        }
        return new IllegalStateException("Unexpected state of the iterator: " + this.state);
    }

    @Override
    public Object yield(Object value, Continuation continuation) {
        this.nextValue = value;
        this.state = READY;
        this.nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public Object yieldAll(Iterator iterator, Continuation continuation) {
        // An empty iterator returns Unit without suspending, so the body carries straight on.
        if (!iterator.hasNext()) {
            return Unit.INSTANCE;
        }
        this.nextIterator = iterator;
        this.state = MANY_READY;
        this.nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public void resumeWith(Object result) {
        // A failed body's exception is rethrown here, out of hasNext's resume, and the state stays
        // FAILED.
        ResultKt.throwOnFailure(result);
        this.state = DONE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
