// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central), under the
// renamed name the code uses: a play progress in percent.
package app.support;

public final class ProgressUtils {
    private ProgressUtils() {
    }

    /** 0 when the total is unknown; at most 100. */
    public static int calculatePercent(long position, long total) {
        if (total <= 0) {
            return 0;
        }
        return (int) Math.min(100, position * 100 / total);
    }
}
