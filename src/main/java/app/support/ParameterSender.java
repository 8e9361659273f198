/*
 * Passes a parameter map to its ResultCallback; the static send takes the sender as an argument
 * and calls onResult with the same map.
 */
package app.support;

import java.util.HashMap;

/** Sends a set of parameters to its target. */
public final class ParameterSender {
    public final ResultCallback target;

    public ParameterSender(ResultCallback target) {
        this.target = target;
    }

    public static void send(ParameterSender sender, HashMap params) {
        sender.target.onResult(params);
    }
}
