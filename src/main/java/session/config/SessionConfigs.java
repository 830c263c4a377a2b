/*
 * Value object for cached session settings, with every field nullable to mean unset. equals
 * compares all five fields in declaration order through yd.b_2.c. hashCode folds the same five
 * fields, counting null as 0, and toString prints them in the same order.
 */
package session.config;

public final class SessionConfigs {
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so the instanceof check cannot be broken by a subclass.
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        Boolean bool = this.sessionEnabled;
        if (!yd.b_2.c(bool, sessionConfigs.sessionEnabled)) {
            return false;
        }
        if (!yd.b_2.c(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate)) {
            return false;
        }
        if (!yd.b_2.c(this.sessionRestartTimeout, sessionConfigs.sessionRestartTimeout)) {
            return false;
        }
        if (!yd.b_2.c(this.cacheDuration, sessionConfigs.cacheDuration)) {
            return false;
        }
        if (!yd.b_2.c(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Boolean bool = this.sessionEnabled;
        // Standard fold with multiplier 31: h = (((e*31 + s)*31 + t)*31 + d)*31 + u, where a null
        // field contributes 0. Example: with all fields null the result is 0; with only
        // cacheDuration = 2 it is 2*31 = 62.
        int updatedTimeHash = 0;
        int enabledHash;
        if (bool == null) {
            enabledHash = 0;
        } else {
            enabledHash = bool.hashCode();
        }
        int enabledPart = enabledHash * 31;
        Double d = this.sessionSamplingRate;
        int samplingPart = (enabledPart + (d == null ? 0 : d.hashCode())) * 31;
        Integer restartTimeout = this.sessionRestartTimeout;
        int timeoutPart = (samplingPart + (restartTimeout == null ? 0 : restartTimeout.hashCode())) * 31;
        Integer duration = this.cacheDuration;
        int hashCode = (timeoutPart + (duration == null ? 0 : duration.hashCode())) * 31;
        Long l = this.cacheUpdatedTime;
        if (l != null) {
            updatedTimeHash = l.hashCode();
        }
        return hashCode + updatedTimeHash;
    }

    public final String toString() {
        // String concatenation prints null fields as "null".
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
