/*
 * Contract for a session settings source: three settings that may be null when unset, as the
 * manifest source returns them, plus a remote fetch that takes a continuation.
 */
package session.config;

public interface SessionConfigSource {

    Boolean getEnabled();

    Double getSamplingRate();

    xf.a_2 getRestartTimeout();

    Object fetchRemoteConfig(gf.d_2 continuation);
}
