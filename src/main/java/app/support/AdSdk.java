/*
 * Holds per-slot configs in a plain map, a clock source and the settings, each created along with
 * the instance.
 */
package app.support;

import java.util.HashMap;
import java.util.Map;

/**
 * The LINE FIVE ad SDK as its slots see it (a stand-in: no ad network is reached): the slots'
 * configurations by id, the clock and the settings.
 */
public final class AdSdk {
    public final Map<String, SlotConfig> slotConfigs = new HashMap<>();
    /**
     * Each call to current() returns a clock that reads System.currentTimeMillis.
     */
    public final Environment environment = () -> System::currentTimeMillis;
    public final SdkSettings settings = new SdkSettings();

    /** Where the SDK runs: the clock its trackers time events with. */
    public interface Environment {
        Clock current();
    }
}
