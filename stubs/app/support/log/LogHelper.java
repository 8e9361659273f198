// Stand-in for a log helper of the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven
// Central), under the renamed name the code uses:
// a slot's log line, prefixed with the slot's key.
package app.support.log;

import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;
import com.bytedance.sdk.openadsdk.mediation.util.SdkKeyBuilder;

public final class LogHelper {
    private LogHelper() {
    }

    public static StringBuilder appendTo(StringBuilder builder, String slotId, String message) {
        return builder.append(SdkKeyBuilder.buildKey(slotId)).append(message);
    }

    public static void log(String slotId, String message, String tag, StringBuilder builder) {
        AdLogger.error(tag, appendTo(builder, slotId, message).toString());
    }
}
