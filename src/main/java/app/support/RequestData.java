/*
 * NEXT_ID is a single process-wide atomic counter that starts at 0.
 */
package app.support;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The data of a request; NEXT_ID hands out request ids in order.
 */
public final class RequestData {
    public static final AtomicLong NEXT_ID = new AtomicLong();
}
