/*
 * Unrelated static helpers: screen names for topics, radix validation delegated to Kotlin, and a
 * wrapper that lets a serializer accept nulls.
 */
package app.support;

import com.welnoren.chatgpt_openai.feature.home_new.widget.TopicConstant;

/** Names the assistant's screens are tracked by; the radix check of number parsing. */
public final class IoUtils {
    /** The screen tracked last, so that a screen shown again is not tracked twice. */
    public static String lastTrackedScreen;

    private IoUtils() {
    }

    /** The tracked name of a topic's screen: "ft_assistant_social"; BUSINESS_AND_MARKETING is "ft_assistant_business_marketing". */
    public static String screenName(TopicConstant topic) {
        return "ft_assistant_" + (topic == TopicConstant.BUSINESS_AND_MARKETING ? "business_marketing" : topic.name().toLowerCase(java.util.Locale.ROOT));
    }

    /** The radix, when digits can be read in it (2 to 36); else an IllegalArgumentException. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** The serializer that also accepts null values. */
    public static ValueSerializer nullable(ValueSerializer serializer) {
        // Wraps rather than changes the serializer; each call makes a fresh NullableSerializer.
        return new NullableSerializer(serializer);
    }
}
