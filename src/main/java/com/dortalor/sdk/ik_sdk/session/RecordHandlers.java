/*
 * Static steps over an EventRecord, each returning Object. Handle, apply and finish log the step
 * name with the record's name and return Unit; read returns the record's value; check reports
 * whether that value is present.
 */
package com.dortalor.sdk.ik_sdk.session;

import app.support.EventRecord;

import com.dortalor.sdk.ik_sdk.utils.SdkLogger;

import kotlin.Unit;

/** Steps of a tracked session event: each step is logged; reading gives the event's value. */
public final class RecordHandlers {
    private RecordHandlers() {
    }

    public static Object handleRecord(EventRecord record) {
        return log("handle", record);
    }

    public static Object applyRecord(EventRecord record) {
        return log("apply", record);
    }

    public static Object readRecord(EventRecord record) {
        return record.value;
    }

    public static Object checkRecord(EventRecord record) {
        // A boxed Boolean; any non-null value counts, even an empty one.
        return record.value != null;
    }

    public static Object finishRecord(EventRecord record) {
        return log("finish", record);
    }

    private static Object log(String step, EventRecord record) {
        // The line is the step name, a space, then the record's name.
        SdkLogger.debug("RecordHandlers", () -> step + " " + record.name);
        return Unit.INSTANCE;
    }
}
