/*
 * Passes a ResultData's value, unwrapped, to the relay's receiver through the static forward call.
 */
package app.support;

/** Hands results on to its receiver. */
public final class ResultRelay {
    public final ResultCallback receiver;

    public ResultRelay(ResultCallback receiver) {
        this.receiver = receiver;
    }

    public static void forward(ResultRelay relay, ResultData data) {
        // A null relay or null data throws NullPointerException here.
        relay.receiver.onResult(data.value);
    }
}
