/*
 * Immutable per-priority scheduling setting: a base delta, a ceiling on delay, and a set of flags.
 * Equality and hashing cover all three fields, so instances can be compared as values, for example
 * when a SchedulerConfig holding them is compared.
 */
package app.telemetry;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final Set flags;
    public final long maxAllowedDelay;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) obj;
            // flags must be non-null, because equals, hashCode and the comparison here all call
            // methods on it.
            if (delta != configValue.delta || maxAllowedDelay != configValue.maxAllowedDelay || !flags.equals(configValue.flags)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long first = delta;
        long second = maxAllowedDelay;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, then mixed with the
        // multiplier 1000003. For example, delta 1000 folds to 1000, and maxAllowedDelay 0 folds
        // to 0.
        return ((((((int) (first ^ (first >>> 32))) ^ 1000003) * 1000003) ^ ((int) (second ^ (second >>> 32)))) * 1000003) ^ flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + ", flags=" + flags + "}";
    }
}
