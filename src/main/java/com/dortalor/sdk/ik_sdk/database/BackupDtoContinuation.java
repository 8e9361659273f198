/*
 * Resumption object for DtoFetcher.getBackupDto: when resumed, it records the value it was given
 * and calls that method again with itself.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupDtoContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DtoFetcher this$0;

    public BackupDtoContinuation(DtoFetcher dtoFetcher, ContinuationImpl continuation) {
        super(continuation);
        this$0 = dtoFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit and keeps the lower bits, so a state of 1 becomes 0x80000001.
        state |= Integer.MIN_VALUE;
        return this$0.getBackupDto(this);
    }
}
