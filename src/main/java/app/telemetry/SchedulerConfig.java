/*
 * Computes retry delays from a clock and a map of per-priority ConfigValue settings. Equality and
 * hashing cover both the clock and the map.
 */
package app.telemetry;

import java.util.HashMap;

import timing.TimeSource;

import transport.EventPriority;

public final class SchedulerConfig {
    public final TimeSource clock;
    public final HashMap values;

    public SchedulerConfig(TimeSource clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    // Grows by powers of three per attempt; at least the time left, at most the priority's maximum delay.
    public final long computeDelay(EventPriority priority, long time, int attempt) {
        // remaining is how far the requested time lies ahead of the clock. It becomes a lower
        // bound on the result.
        long remaining = time - clock.getTime();
        // Every priority passed in needs an entry in the map, or reading delta throws a
        // NullPointerException.
        ConfigValue configValue = (ConfigValue) values.get(priority);
        long delta = configValue.delta;
        int retries = attempt - 1;
        long base = delta > 1L ? delta : 2L;
        // On attempt 1 retries is 0, and the log of 0 is negative infinity, so the ratio is -0.0
        // and the factor is 1. With delta 1 on attempt 2 the base is 2, so the factor is
        // log(10000)/log(2), about 13.29. With delta 30000 on attempt 3 the ratio is about 0.84,
        // so the factor stays 1.
        double factor = Math.max(1.0d, Math.log(10000.0d) / Math.log(base * retries));
        // Delta 30000, attempt 3: 9 × 30000 × 1 gives 270000, raised to remaining if that is
        // larger, then capped at maxAllowedDelay. Delta 1, attempt 2: 3 × 1 × 13.29 truncates to
        // 39.
        return Math.min(Math.max((long) (Math.pow(3.0d, retries) * delta * factor), remaining), configValue.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            if (clock.equals(schedulerConfig.clock) && values.equals(schedulerConfig.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((clock.hashCode() ^ 1000003) * 1000003) ^ values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }
}
